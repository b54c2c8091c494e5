package autoreply

import com.evberia.messagechecker.activity.BaseActivity

/**
 * The base of the app's dialog-like activities (the permission guide): the app's plain activity.
 */
abstract class AutoReplyBaseActivity : BaseActivity()
