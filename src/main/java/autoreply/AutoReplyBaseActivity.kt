package autoreply

/**
 * The base of the app's dialog-like activities (the permission guide): the app's plain activity.
 */
typealias AutoReplyBaseActivity = com.evberia.messagechecker.activity.BaseActivity
