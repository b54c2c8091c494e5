// Forwarding class for the R8-renamed name of kotlin.ranges.RangesKt (decompiled code uses it).
package al;

public final class RangesKt {
    private RangesKt() {
    }

    public static <T extends Comparable<? super T>> T coerceAtLeast(T value, T minimumValue) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimumValue);
    }
}
