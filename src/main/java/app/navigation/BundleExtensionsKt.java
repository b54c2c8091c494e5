/*
 * Reads navigation arguments from a back-stack entry, with one static getter per argument key.
 * Each getter reads a single typed value from the entry's argument bundle, so the getters share no
 * state and can be called in any order. When the entry has no bundle, String and boxed Long
 * getters return null, int and long getters return 0, the boolean getter returns false, and the
 * region getter returns an empty string.
 */
package app.navigation;

import android.os.BaseBundle;

import androidx.navigation.NavBackStackEntry;

import uk.Intrinsics;

public abstract class BundleExtensionsKt {
  public static final String getAppName(NavBackStackEntry holder) {
    Intrinsics.i(holder, "<this>");
    BaseBundle data = holder.getArguments();
    // A missing bundle and a bundle without appName both give null here, because
    // BaseBundle.getString also returns null for an absent key.
    return data != null ? data.getString("appName") : null;
  }

  public static final String getConversationId(NavBackStackEntry holder) {
    Intrinsics.i(holder, "<this>");
    BaseBundle data = holder.getArguments();
    return data != null ? data.getString("conversationId") : null;
  }

  public static final String getKeyword(NavBackStackEntry holder) {
    Intrinsics.i(holder, "<this>");
    BaseBundle data = holder.getArguments();
    return data != null ? data.getString("keyword") : null;
  }

  public static final String getLocation(NavBackStackEntry holder) {
    Intrinsics.i(holder, "<this>");
    BaseBundle data = holder.getArguments();
    return data != null ? data.getString("location") : null;
  }

  public static final Long getMessageId(NavBackStackEntry holder) {
    Intrinsics.i(holder, "<this>");
    BaseBundle data = holder.getArguments();
    // The result is boxed so that a missing bundle shows up as null. A bundle without messageId
    // still gives 0, since BaseBundle.getLong defaults to 0; getScrollToId below behaves the same
    // way.
    return data != null ? Long.valueOf(data.getLong("messageId")) : null;
  }

  public static final int getModeType(NavBackStackEntry holder) {
    Intrinsics.i(holder, "<this>");
    BaseBundle data = holder.getArguments();
    // A missing bundle and a bundle without modeType both return 0, so callers see the same value
    // in either case.
    return data != null ? data.getInt("modeType") : 0;
  }

  public static final String getPackageName(NavBackStackEntry holder) {
    Intrinsics.i(holder, "<this>");
    BaseBundle data = holder.getArguments();
    return data != null ? data.getString("packageName") : null;
  }

  public static final String getRegion(NavBackStackEntry holder) {
    String string;
    Intrinsics.i(holder, "<this>");
    BaseBundle data = holder.getArguments();
    // This is the only String getter that never returns null: an absent bundle, an absent key or a
    // null value all become the empty string.
    return (data == null || (string = data.getString("region")) == null) ? "" : string;
  }

  public static final long getReplyHistoryEndTime(NavBackStackEntry holder) {
    Intrinsics.i(holder, "<this>");
    BaseBundle data = holder.getArguments();
    // An absent bundle and an absent key both give 0L, so a stored 0 looks the same as no value;
    // the start-time getter below works the same way.
    if (data != null) {
      return data.getLong("replyHistoryEndTime");
    }
    return 0L;
  }

  public static final long getReplyHistoryStartTime(NavBackStackEntry holder) {
    Intrinsics.i(holder, "<this>");
    BaseBundle data = holder.getArguments();
    if (data != null) {
      return data.getLong("replyHistoryStartTime");
    }
    return 0L;
  }

  public static final Long getScrollToId(NavBackStackEntry holder) {
    Intrinsics.i(holder, "<this>");
    BaseBundle data = holder.getArguments();
    return data != null ? Long.valueOf(data.getLong("scrollToId")) : null;
  }

  public static final boolean getShowCheckProblemDialog(NavBackStackEntry holder) {
    Intrinsics.i(holder, "<this>");
    BaseBundle data = holder.getArguments();
    if (data != null) {
      // A missing bundle or key reads as false, so the flag is off unless a true value was put in
      // the arguments.
      return data.getBoolean("showCheckProblemDialog");
    }
    return false;
  }

  public static final String getSummaryId(NavBackStackEntry holder) {
    Intrinsics.i(holder, "<this>");
    BaseBundle data = holder.getArguments();
    return data != null ? data.getString("summaryId") : null;
  }

  public static final String getTitle(NavBackStackEntry holder) {
    Intrinsics.i(holder, "<this>");
    BaseBundle data = holder.getArguments();
    return data != null ? data.getString("title") : null;
  }

  public static final String getUrl(NavBackStackEntry holder) {
    Intrinsics.i(holder, "<this>");
    BaseBundle data = holder.getArguments();
    return data != null ? data.getString("url") : null;
  }

  public static final String getUserId(NavBackStackEntry holder) {
    Intrinsics.i(holder, "<this>");
    BaseBundle data = holder.getArguments();
    return data != null ? data.getString("userId") : null;
  }
}
