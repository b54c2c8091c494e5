/*
 * Three filter choices; allValues returns them in declaration order.
 */
package app.mode;

public enum FilterType {
    All,
    App,
    Keywords;

    public static final FilterType[] allValues() {
        return new FilterType[]{All, App, Keywords};
    }
}
