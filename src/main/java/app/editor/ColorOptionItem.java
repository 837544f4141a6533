/*
 * Option item with a Color value. Its attributes say whether a null (default) colour is allowed,
 * whether the colour dialog is preferred and whether the pop-up chooser is disabled.
 */
package app.editor;

import java.awt.Color;

public class ColorOptionItem extends NamedOptionItem {
    public static final String allowDefaultKey = "ColorOptionItem.ATTRIBUTE_ALLOW_DEFAULT";
    public static final String preferDialogKey = "ColorOptionItem.ATTRIBUTE_PREFER_DIALOG";
    public static final String disablePopupKey = "ColorOptionItem.ATTRIBUTE_DISABLE_POPUP";

    public ColorOptionItem(String name, String label, Color value) {
        super(name, label, Color.class, value);
    }

    public boolean isDefaultAllowed() {
        return Boolean.TRUE.equals(getAttribute(allowDefaultKey));
    }

    public boolean isDialogPreferred() {
        return Boolean.TRUE.equals(getAttribute(preferDialogKey));
    }

    public boolean isPopupDisabled() {
        return Boolean.TRUE.equals(getAttribute(disablePopupKey));
    }
}
