/*
 * Two toggle constants, returned as a fresh array by allValues.
 */
package app.mode;

public enum ToggleAction {
    A,
    B;

    public static final ToggleAction[] allValues() {
        return new ToggleAction[]{A, B};
    }
}
