/*
 * Two mode choices, Default and Manual, exposed again through allValues.
 */
package app.mode;

public enum ModeType {
    Default,
    Manual;

    public static final ModeType[] allValues() {
        return new ModeType[]{Default, Manual};
    }
}
