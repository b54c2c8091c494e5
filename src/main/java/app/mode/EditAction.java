/*
 * Three edit operations, Add, Edit and Delete, listed by allValues.
 */
package app.mode;

public enum EditAction {
    Add,
    Edit,
    Delete;

    public static final EditAction[] allValues() {
        return new EditAction[]{Add, Edit, Delete};
    }
}
