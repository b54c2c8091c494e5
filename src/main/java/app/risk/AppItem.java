/*
 * Holds one immutable entry of per-app message data: the app's name, package and icon path, an
 * unread count, a sender, one message with its id and creation time, risk data and display flags.
 * The constructor stores each argument as given, except that a null creation time becomes 0. All
 * fields are final and there are no setters, so an instance never changes after construction.
 * equals, hashCode and toString cover all eighteen fields in the same order, which keeps equals
 * and hashCode consistent for use as keys in sets and maps.
 */
package app.risk;

import com.evberia.messagechecker.data.response.UrlRiskLevel;

import kotlin.jvm.internal.Intrinsics;

public final class AppItem {

    /**
     * Compared first in equals; two items with the same id are still unequal if any other field
     * differs.
     */
    public final long id;

    public final String appName;

    public final String appPackage;

    public final String appIconFilePath;

    /**
     * Kept as a long, unlike the int unread counts in UnreadInfo and UnreadInfoByUserId.
     */
    public final long notReadCount;

    public final boolean hasUnsafeMessage;

    public final String userId;

    public final String userName;

    public final String userIconPath;

    public final Long messageId;

    public final String message;

    /**
     * Never null after construction, even though its type and getter allow it, because the
     * constructor replaces null with 0.
     */
    public final Long msgCreateTime;

    public final UrlRiskLevel urlRiskLevels;

    /**
     * Must be non-null, since hashCode calls its hashCode directly with no null guard, unlike the
     * nullable fields.
     */
    public final RiskLevel messageShowInfo;

    public final boolean isPin;

    public final boolean isZenraRio;

    public final String pictureId;

    public final int replyMode;

    /**
     * Callers must pass non-null appName, appPackage, appIconFilePath and messageShowInfo, because
     * hashCode dereferences them without a guard; every other reference argument may be null.
     */
    public AppItem(long id, @org.jetbrains.annotations.NotNull String appName, @org.jetbrains.annotations.NotNull String appPackage, @org.jetbrains.annotations.NotNull String appIconFilePath, long notReadCount, boolean hasUnsafeMessage, @org.jetbrains.annotations.Nullable String userId, @org.jetbrains.annotations.Nullable String userName, @org.jetbrains.annotations.Nullable String userIconPath, @org.jetbrains.annotations.Nullable Long messageId, @org.jetbrains.annotations.Nullable String message, @org.jetbrains.annotations.Nullable Long msgCreateTime, @org.jetbrains.annotations.Nullable UrlRiskLevel urlRiskLevels, @org.jetbrains.annotations.NotNull RiskLevel messageShowInfo, boolean isPin, boolean isZenraRio, @org.jetbrains.annotations.Nullable String pictureId, int replyMode) {
        super();
        this.id = id;
        this.appName = appName;
        this.appPackage = appPackage;
        this.appIconFilePath = appIconFilePath;
        this.notReadCount = notReadCount;
        this.hasUnsafeMessage = hasUnsafeMessage;
        this.userId = userId;
        this.userName = userName;
        this.userIconPath = userIconPath;
        this.messageId = messageId;
        this.message = message;
        // Because null is replaced with 0, an item built with a null time equals and hashes like
        // one built with 0L; e.g. two items that differ only in null versus 0L creation time
        // compare equal.
        this.msgCreateTime = msgCreateTime == null ? Long.valueOf(0L) : msgCreateTime;
        this.urlRiskLevels = urlRiskLevels;
        this.messageShowInfo = messageShowInfo;
        this.isPin = isPin;
        this.isZenraRio = isZenraRio;
        this.pictureId = pictureId;
        this.replyMode = replyMode;
    }

    @org.jetbrains.annotations.NotNull
    public final String getAppName() {
        return this.appName;
    }

    @org.jetbrains.annotations.NotNull
    public final String getAppPackage() {
        return this.appPackage;
    }

    public final boolean hasUnsafeMessage() {
        return this.hasUnsafeMessage;
    }

    @org.jetbrains.annotations.Nullable
    public final String getUserId() {
        return this.userId;
    }

    @org.jetbrains.annotations.Nullable
    public final String getMessage() {
        return this.message;
    }

    @org.jetbrains.annotations.Nullable
    public final Long getMessageId() {
        return this.messageId;
    }

    @org.jetbrains.annotations.NotNull
    public final RiskLevel getMessageShowInfo() {
        return this.messageShowInfo;
    }

    @org.jetbrains.annotations.Nullable
    public final Long getMsgCreateTime() {
        return this.msgCreateTime;
    }

    public final long getNotReadCount() {
        return this.notReadCount;
    }

    public final boolean isZenraRio() {
        return this.isZenraRio;
    }

    public final boolean isPin() {
        return this.isPin;
    }

    @org.jetbrains.annotations.Nullable
    public final String getPictureId() {
        return this.pictureId;
    }

    public final int getReplyMode() {
        return this.replyMode;
    }

    @org.jetbrains.annotations.Nullable
    public final UrlRiskLevel getUrlRiskLevels() {
        return this.urlRiskLevels;
    }

    @org.jetbrains.annotations.Nullable
    public final String getUserIconPath() {
        return this.userIconPath;
    }

    @org.jetbrains.annotations.Nullable
    public final String getUserName() {
        return this.userName;
    }

    /**
     * Checks identity first, then each field in declaration order, and returns false at the first
     * mismatch. Reference fields go through Intrinsics.areEqual, which treats two nulls as equal
     * and otherwise calls equals, so boxed Longs compare by value and urlRiskLevels and
     * messageShowInfo compare by their own equals.
     */
    public boolean equals(@org.jetbrains.annotations.Nullable Object p0) {
        if (this == p0) {
            return true;
        } else {
            // Any object that is not an AppItem, including null, is unequal.
            if (p0 instanceof AppItem) {
                AppItem other = ((AppItem) p0);
                if (this.id != other.id) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.appName, other.appName)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.appPackage, other.appPackage)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.appIconFilePath, other.appIconFilePath)) {
                    return false;
                }
                // Counts and flags are primitives compared with !=, so no boxing or null handling
                // is involved.
                if (this.notReadCount != other.notReadCount) {
                    return false;
                }
                if (this.hasUnsafeMessage != other.hasUnsafeMessage) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.userId, other.userId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.userName, other.userName)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.userIconPath, other.userIconPath)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.messageId, other.messageId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.message, other.message)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.msgCreateTime, other.msgCreateTime)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.urlRiskLevels, other.urlRiskLevels)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.messageShowInfo, other.messageShowInfo)) {
                    return false;
                }
                if (this.isPin != other.isPin) {
                    return false;
                }
                if (this.isZenraRio != other.isZenraRio) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.pictureId, other.pictureId)) {
                    return false;
                }
                if (this.replyMode != other.replyMode) {
                    return false;
                }
                return true;
            } else {
                return false;
            }
        }
    }

    public int hashCode() {
        // A fold with multiplier 31, seeded with the id hash. Each later field is added after the
        // running value is multiplied by 31, and int overflow wraps silently, so changing the
        // field order changes the result.
        int result = Long.hashCode(this.id);
        result = 31 * result + this.appName.hashCode();
        result = 31 * result + this.appPackage.hashCode();
        result = 31 * result + this.appIconFilePath.hashCode();
        result = 31 * result + Long.hashCode(this.notReadCount);
        // Booleans add 1 or 0 and null references add 0, so a null userId contributes exactly what
        // a field with hash 0 would.
        result = 31 * result + (this.hasUnsafeMessage ? 1 : 0);
        result = 31 * result + (this.userId == null ? 0 : this.userId.hashCode());
        result = 31 * result + (this.userName == null ? 0 : this.userName.hashCode());
        result = 31 * result + (this.userIconPath == null ? 0 : this.userIconPath.hashCode());
        result = 31 * result + (this.messageId == null ? 0 : this.messageId.hashCode());
        result = 31 * result + (this.message == null ? 0 : this.message.hashCode());
        result = 31 * result + (this.msgCreateTime == null ? 0 : this.msgCreateTime.hashCode());
        result = 31 * result + (this.urlRiskLevels == null ? 0 : this.urlRiskLevels.hashCode());
        result = 31 * result + this.messageShowInfo.hashCode();
        result = 31 * result + (this.isPin ? 1 : 0);
        result = 31 * result + (this.isZenraRio ? 1 : 0);
        result = 31 * result + (this.pictureId == null ? 0 : this.pictureId.hashCode());
        // replyMode is the last step; two equal items always produce the same result because every
        // step depends only on field values.
        result = 31 * result + Integer.hashCode(this.replyMode);
        return result;
    }

    @org.jetbrains.annotations.NotNull
    public String toString() {
        // Prints every field in declaration order, with null values written as null and message
        // text included as-is.
        return "AppItem(id=" + this.id + ", appName=" + this.appName + ", appPackage=" + this.appPackage + ", appIconFilePath=" + this.appIconFilePath + ", notReadCount=" + this.notReadCount + ", hasUnsafeMessage=" + this.hasUnsafeMessage + ", userId=" + this.userId + ", userName=" + this.userName + ", userIconPath=" + this.userIconPath + ", messageId=" + this.messageId + ", message=" + this.message + ", msgCreateTime=" + this.msgCreateTime + ", urlRiskLevels=" + this.urlRiskLevels + ", messageShowInfo=" + this.messageShowInfo + ", isPin=" + this.isPin + ", isZenraRio=" + this.isZenraRio + ", pictureId=" + this.pictureId + ", replyMode=" + this.replyMode + ')';
    }
}
