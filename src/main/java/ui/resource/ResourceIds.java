/*
 * Holds three fixed integer view resource ids that the static initializer assigns once.
 */
package ui.resource;

/**
 * View resource ids.
 */
public abstract class ResourceIds {

    public static final int firstId;
    public static final int secondId;
    public static final int thirdId;

    static {
        firstId = 2131362086;
        secondId = 2131362286;
        thirdId = 2131362376;
    }
}
