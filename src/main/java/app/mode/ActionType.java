/*
 * Declares the action kinds; allValues returns a fresh array of them.
 */
package app.mode;

public enum ActionType {
    OpenMainPage;

    public static final ActionType[] allValues() {
        return new ActionType[]{OpenMainPage};
    }
}
