/*
 * An immutable pair of a user id and an unread count, with value equality, a matching hash and a
 * text form.
 */
package app.risk;

import kotlin.jvm.internal.Intrinsics;

public final class UnreadInfoByUserId {

    public final String userId;

    public final int notReadCount;

    /**
     * userId must be non-null, because hashCode calls its hashCode directly.
     */
    public UnreadInfoByUserId(@org.jetbrains.annotations.NotNull String userId, int notReadCount) {
        super();
        this.userId = userId;
        this.notReadCount = notReadCount;
    }

    public final int getNotReadCount() {
        return this.notReadCount;
    }

    @org.jetbrains.annotations.NotNull
    public final String getUserId() {
        return this.userId;
    }

    /**
     * Equal only when both user id and count match; null or a different type gives false.
     */
    public boolean equals(@org.jetbrains.annotations.Nullable Object p0) {
        if (this == p0) {
            return true;
        } else {
            if (p0 instanceof UnreadInfoByUserId) {
                UnreadInfoByUserId other = ((UnreadInfoByUserId) p0);
                if (!Intrinsics.areEqual(this.userId, other.userId)) {
                    return false;
                }
                if (this.notReadCount != other.notReadCount) {
                    return false;
                }
                return true;
            } else {
                return false;
            }
        }
    }

    public int hashCode() {
        // For example, user id "a" with count 3 gives 97 * 31 + 3 = 3010, and the same pair always
        // hashes alike.
        return this.userId.hashCode() * 31 + Integer.hashCode(this.notReadCount);
    }

    @org.jetbrains.annotations.NotNull
    public String toString() {
        return "UnreadInfoByUserId(userId=" + this.userId + ", notReadCount=" + this.notReadCount + ')';
    }
}
