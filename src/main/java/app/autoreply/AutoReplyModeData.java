/*
 * Value object for one auto-reply mode row: a title, an int mode type, an icon-font string and two
 * callbacks. The constructor rejects null for all four reference arguments. equals, hashCode and
 * toString cover all five fields. Several getters are aliases for the same field, so rows can read
 * modeType, showIconFont and onModeClick under either name.
 */
package app.autoreply;

import kotlin.jvm.internal.Intrinsics;

public final class AutoReplyModeData {
    public final int modeType;
    public final String title;
    public final String showIconFont;
    public final tk.l_2 onModeClick;
    public final tk.a_2 onDetailClick;

    /**
     * The parameter order puts title before modeType, which differs from the field order. Each
     * checkNotNullParameter throws on null before any field is assigned, so a rejected call never
     * yields a half-built object.
     */
    public AutoReplyModeData(String title, int modeType, String showIconFont, tk.l_2 onModeClick, tk.a_2 onDetailClick) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(showIconFont, "showIconFont");
        Intrinsics.checkNotNullParameter(onModeClick, "onModeClick");
        Intrinsics.checkNotNullParameter(onDetailClick, "onDetailClick");
        this.title = title;
        this.modeType = modeType;
        this.showIconFont = showIconFont;
        this.onModeClick = onModeClick;
        this.onDetailClick = onDetailClick;
    }

    /** The constructor, for Kotlin callers that also see a factory of this name. */
    public static AutoReplyModeData of(String title, int modeType, String showIconFont, tk.l_2 onModeClick, tk.a_2 onDetailClick) {
        return new AutoReplyModeData(title, modeType, showIconFont, onModeClick, onDetailClick);
    }

    /**
     * getModeId returns this same field.
     */
    public final int getModeType() {
        return modeType;
    }

    /** The mode id, as the list rows read it. */
    public final int getModeId() {
        return modeType;
    }

    /** The icon-font glyph, as the list rows read it. */
    public final String getIcon() {
        return showIconFont;
    }

    /** The toggle, as the row's select action reads it. */
    public final tk.l_2 getOnToggle() {
        return onModeClick;
    }

    public final tk.a_2 getOnDetailClick() {
        return onDetailClick;
    }

    /**
     * getOnToggle returns this same callback.
     */
    public final tk.l_2 getOnModeClick() {
        return onModeClick;
    }

    public final String getShowIconFont() {
        return showIconFont;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof AutoReplyModeData)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.title, ((AutoReplyModeData)other).title)) {
            return false;
        }
        if(this.modeType != ((AutoReplyModeData)other).modeType) {
            return false;
        }
        if(!Intrinsics.areEqual(this.showIconFont, ((AutoReplyModeData)other).showIconFont)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.onModeClick, ((AutoReplyModeData)other).onModeClick)) {
            return false;
        }
        return Intrinsics.areEqual(this.onDetailClick, ((AutoReplyModeData)other).onDetailClick);
    }

    @Override
    public int hashCode() {
        // Folds the fields as h = h * 31 + next, starting from the title's hash and using the same
        // five fields as equals, so equal objects hash alike. Overflow wraps silently in int
        // arithmetic. Because the fields are checked non-null at construction, no null guard is
        // needed here.
        return (((this.title.hashCode() * 0x1F + Integer.hashCode(this.modeType)) * 0x1F + this.showIconFont.hashCode()) * 0x1F + this.onModeClick.hashCode()) * 0x1F + this.onDetailClick.hashCode();
    }

    @Override
    public String toString() {
        return "AutoReplyModeData(title=" + this.title + ", modeType=" + this.modeType + ", showIconFont=" + this.showIconFont + ", onModeClick=" + this.onModeClick + ", onDetailClick=" + this.onDetailClick + ")";
    }
}
