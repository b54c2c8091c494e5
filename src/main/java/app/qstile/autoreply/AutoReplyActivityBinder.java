/*
 * Declares one method, attachActivity, for an object that takes a QSTileAutoReplyActivity.
 */
package app.qstile.autoreply;

import com.evberia.messagechecker.activity.QSTileAutoReplyActivity;

public interface AutoReplyActivityBinder {
    void attachActivity(QSTileAutoReplyActivity activity);
}
