/*
 * Setting keys WindowPlacement looks up, the classes their values must have (loaded once), and the
 * hint under which TextItemEditor takes the pop-up row and column counts (the force-combo hint).
 */
package app.editor;

final class ClassCache {
    static final String COMPONENT_SETTING = "WindowPlacement.component";
    static final String PLACEMENT_SETTING = "WindowPlacement.placement";
    static final Object FORCE_COMBO = ComboTools.forceComboKey;
    static Class componentClass;
    static Class placementClass;

    static Class loadClass(String name) {
        return TextItemEditor.loadClass(name);
    }
}
