/*
 * Fixed notification identities, each pairing a group key with a title resource.
 */
package app.messagecheck

import com.evberia.messagechecker.R

sealed class NotificationUser(val groupKey: String, val titleId: Int) {
    object SystemUser : NotificationUser("mc_notify_user_system", R.string.application_username)
    object FcmUser : NotificationUser("mc_notify_fcm", R.string.application_username)
}
