/*
 * An immutable record of one link: its SearchEvent type, its url, and start and end positions. Two
 * records are equal only when all four fields match.
 */
package app.ui.text;

import kotlin.jvm.internal.Intrinsics;

public final class LinkInfo {
    public final SearchEvent type;
    public final String url;
    public final int start;
    public final int end;

    /**
     * type and url must be non-null or Intrinsics throws. start and end are stored unchecked, so
     * nothing enforces start <= end or a non-negative range.
     */
    public LinkInfo(SearchEvent type, String url, int start, int end) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(url, "url");
        this.type = type;
        this.url = url;
        this.start = start;
        this.end = end;
    }

    public final int getEnd() {
        return this.end;
    }

    public final int getStart() {
        return this.start;
    }

    public final SearchEvent getType() {
        return this.type;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkInfo)) {
            return false;
        }
        LinkInfo linkInfo = (LinkInfo) obj;
        if (!Intrinsics.areEqual(this.type, linkInfo.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, linkInfo.url)) {
            return false;
        }
        if (this.start != linkInfo.start) {
            return false;
        }
        // The fields are compared in order: type and url by equals, then the two positions by
        // value.
        return this.end == linkInfo.end;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field, and Integer.hashCode returns the int
        // itself. Type hash 1, url hash 2, start 3 and end 4 give ((1*31+2)*31+3)*31+4 = 31810.
        // Large values wrap under int overflow.
        return (((((this.type.hashCode() * 31) + this.url.hashCode()) * 31) + Integer.hashCode(this.start)) * 31) + Integer.hashCode(this.end);
    }

    @Override
    public String toString() {
        return "LinkInfo(type=" + this.type + ", url=" + this.url + ", start=" + this.start + ", end=" + this.end + ")";
    }
}
