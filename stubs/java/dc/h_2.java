// Forwarding class for the R8-renamed name of coil.compose.AsyncImagePainter (decompiled code reads its compose stability marker as the changed bits of a painter argument).
package dc;

public final class h_2 {
    private h_2() {
    }

    /** The changed bits of an unstable first argument: the callee compares the painter itself. */
    public static final int P = 8;
}
