/*
 * Holds four consecutive int constants, first through fourth, read by static reference; the class
 * is never instantiated.
 */
package app.ids;

public abstract class QuadResIds {

    public static final int first = 2131558704;
    public static final int second = 2131558705;
    public static final int third = 2131558706;
    public static final int fourth = 2131558707;
}
