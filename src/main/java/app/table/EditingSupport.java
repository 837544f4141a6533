/*
 * Ties editing to the view it shows in: view is refreshed when the edited graph changes.
 */
package app.table;

class EditingSupport {
    final View view;

    EditingSupport(View view) {
        this.view = view;
    }

    interface View {
        void refresh();
    }
}
