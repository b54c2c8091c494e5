/*
 * Holds one int constant, value, which callers read by static reference without creating an
 * instance.
 */
package app.ids;

public abstract class DimenResId {

    public static final int value = 2131230890;
}
