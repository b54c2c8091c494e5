/*
 * Holds two int constants, first and second, that differ by one and are read by static reference.
 */
package app.ids;

public abstract class PairResIds {

    public static final int first = 2131886881;
    public static final int second = 2131886882;
}
