/*
 * Immutable value holding three resource ids for one license entry: title, subtitle and body text;
 * equality and hashing use all three ids.
 */
package about;

public final class LicenseItemData {
    public final int titleId;
    public final int subtitleId;
    public final int contentId;

    public LicenseItemData(int titleId, int subtitleId, int contentId) {
        this.titleId = titleId;
        this.subtitleId = subtitleId;
        this.contentId = contentId;
    }

    public final int getContentId() {
        return this.contentId;
    }

    public final int getSubtitleId() {
        return this.subtitleId;
    }

    public final int getTitleId() {
        return this.titleId;
    }

    /**
     * Two entries are equal only if all three ids match; any other type, including null, yields
     * false.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LicenseItemData)) {
            return false;
        }
        LicenseItemData licenseItemData = (LicenseItemData) other;
        if (this.titleId != licenseItemData.titleId || this.subtitleId != licenseItemData.subtitleId || this.contentId != licenseItemData.contentId) {
            return false;
        }
        return true;
    }

    /**
     * Uses the 31-multiplier combination; for ids (1, 2, 3) it gives ((1*31)+2)*31+3 = 1026.
     */
    public int hashCode() {
        return (((Integer.hashCode(this.titleId) * 31) + Integer.hashCode(this.subtitleId)) * 31) + Integer.hashCode(this.contentId);
    }

    public String toString() {
        return "LicenseItemData(titleId=" + this.titleId + ", subtitleId=" + this.subtitleId + ", contentId=" + this.contentId + ')';
    }
}
