/*
 * Two content kinds, Text and Image, with a fresh-array allValues.
 */
package app.mode;

public enum ContentType {
    Text,
    Image;

    public static final ContentType[] allValues() {
        return new ContentType[]{Text, Image};
    }
}
