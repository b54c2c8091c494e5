/*
 * An immutable record of a package name, a message id and the message text, with value equality
 * over all three, a matching hash and a text form.
 */
package app.risk;

import kotlin.jvm.internal.Intrinsics;

public final class UnreadInfoByMessageId {

    public final String packageName;

    public final long messageId;

    public final String message;

    /**
     * packageName and message must be non-null, because hashCode dereferences both without a
     * guard.
     */
    public UnreadInfoByMessageId(@org.jetbrains.annotations.NotNull String packageName, long messageId, @org.jetbrains.annotations.NotNull String message) {
        super();
        this.packageName = packageName;
        this.messageId = messageId;
        this.message = message;
    }

    @org.jetbrains.annotations.NotNull
    public final String getMessage() {
        return this.message;
    }

    public final long getMessageId() {
        return this.messageId;
    }

    @org.jetbrains.annotations.NotNull
    public final String getPackageName() {
        return this.packageName;
    }

    /**
     * Returns true at once for the same object, then compares package name, id and message in that
     * order, returning false at the first difference.
     */
    public boolean equals(@org.jetbrains.annotations.Nullable Object p0) {
        if (this == p0) {
            return true;
        } else {
            if (p0 instanceof UnreadInfoByMessageId) {
                UnreadInfoByMessageId other = ((UnreadInfoByMessageId) p0);
                if (!Intrinsics.areEqual(this.packageName, other.packageName)) {
                    return false;
                }
                if (this.messageId != other.messageId) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.message, other.message)) {
                    return false;
                }
                return true;
            } else {
                return false;
            }
        }
    }

    public int hashCode() {
        // A fold with multiplier 31; e.g. package "a", id 1 and message "b" give (97 * 31 + 1) *
        // 31 + 98 = 93346, since Long.hashCode(1) is 1.
        return (this.packageName.hashCode() * 31 + Long.hashCode(this.messageId)) * 31 + this.message.hashCode();
    }

    @org.jetbrains.annotations.NotNull
    public String toString() {
        return "UnreadInfoByMessageId(packageName=" + this.packageName + ", messageId=" + this.messageId + ", message=" + this.message + ')';
    }
}
