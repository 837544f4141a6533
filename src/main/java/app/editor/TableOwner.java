/* The owner of an option table: its component, its property map and its OptionSupport. */
package app.editor;

import java.awt.Component;
import java.util.Map;

interface TableOwner {
    Component getComponent();

    Map getProperties();

    OptionSupport getOptionSupport();
}
