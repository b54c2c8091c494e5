/*
 * An immutable pair of an unread count and an icon path, with value equality, a matching hash and
 * a text form.
 */
package app.risk;

import kotlin.jvm.internal.Intrinsics;

public final class UnreadInfo {

    public final int notReadCount;

    public final String iconPath;

    /**
     * iconPath must be non-null, since hashCode calls its hashCode without a guard.
     */
    public UnreadInfo(int notReadCount, @org.jetbrains.annotations.NotNull String iconPath) {
        super();
        this.notReadCount = notReadCount;
        this.iconPath = iconPath;
    }

    @org.jetbrains.annotations.NotNull
    public final String getIconPath() {
        return this.iconPath;
    }

    public final int getNotReadCount() {
        return this.notReadCount;
    }

    /**
     * Equal only to another UnreadInfo with the same count and an equal icon path; null or any
     * other type gives false.
     */
    public boolean equals(@org.jetbrains.annotations.Nullable Object p0) {
        if (this == p0) {
            return true;
        } else {
            if (p0 instanceof UnreadInfo) {
                UnreadInfo other = ((UnreadInfo) p0);
                if (this.notReadCount != other.notReadCount) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.iconPath, other.iconPath)) {
                    return false;
                }
                return true;
            } else {
                return false;
            }
        }
    }

    public int hashCode() {
        // For example, count 2 and icon path "a" give 2 * 31 + 97 = 159.
        return Integer.hashCode(this.notReadCount) * 31 + this.iconPath.hashCode();
    }

    @org.jetbrains.annotations.NotNull
    public String toString() {
        return "UnreadInfo(notReadCount=" + this.notReadCount + ", iconPath=" + this.iconPath + ')';
    }
}
