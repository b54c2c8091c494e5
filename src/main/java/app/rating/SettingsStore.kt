/*
 * Persists the app's small settings and one-time flags in a single Preferences DataStore file
 * named "settings", giving each value a suspend setter and getter and, for a few values, a Flow
 * that follows changes. Every getter takes one snapshot with data.first() and substitutes a
 * default when the key is absent, while each setter runs one edit transaction on that same store.
 * Values live under string keys built with the typed key factories, so a setter and its getter
 * meet only when both use the same key text and the same value type. Renaming a key string leaves
 * values already saved under the old name unread. A few pairs add rules on top: write-once
 * timestamps, a per-app counter, and a sealed SettingType mapped to boolean keys.
 */
package app.rating

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import java.util.concurrent.TimeUnit

/**
 * Takes a Context only to reach the dataStore extension below; every method goes through the
 * context getter, so they all read and write the same "settings" store.
 */
class SettingsStore(applicationContext: Context) {
    private val appContext = applicationContext
    /**
     * Key text for the flag used by setAlreadySetMcDefMessage and getAlreadySetMcDefMessage;
     * changing the string makes a flag already saved under the old text read as false.
     */
    private val alreadySetMcDefMessageKey =
        "KEY_ALREADY_SET_MC_DEF_MESSAGE"
    private val basicFeatureTutorialKey =
        "KEY_ALREADY_BASIC_FEATURE_TUTORIAL"
    private val readAllTutorialKey =
        "KEY_ALREADY_READ_ALL_TUTORIAL"

    /**
     * The preferencesDataStore delegate creates the DataStore for the file named "settings"
     * lazily, on first access through a Context, and hands back that same instance on later
     * accesses. produceMigrations returns an empty list, so nothing is copied in from other
     * storage when the file is first opened.
     */
    val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = "settings",
        produceMigrations = { emptyList() }
    )

    /**
     * Exposes the stored Context so every method can call the dataStore extension as
     * context.dataStore.
     */
    val context: Context get() = appContext


    /**
     * Stores a fixed constant rather than a value passed in; until this runs,
     * getOnBoardingFinishVersionCode returns 0, so comparing its result with 0 tells whether this
     * write has happened.
     */
    suspend fun setOnBoardingFinishVersionCode() {
        val key = intPreferencesKey("OnBoardingFinishVersionCode")
        context.dataStore.edit { prefs ->
            prefs[key] = 32212192
        }
    }

    suspend fun getOnBoardingFinishVersionCode(): Int {
        val key = intPreferencesKey("OnBoardingFinishVersionCode")
        return context.dataStore.data.first()[key] ?: 0
    }

    /**
     * Flattens the list to comma-separated text because the store has no list type; for example,
     * [3, 15, 42] is saved as "3,15,42".
     */
    suspend fun setVersionCodeList(list: List<Int>) {
        val key = stringPreferencesKey("version_code_list")
        val value = list.joinToString(",")
        context.dataStore.edit { prefs ->
            prefs[key] = value
        }
    }

    suspend fun getVersionCodeList(): List<Int> {
        val key = stringPreferencesKey("version_code_list")
        val value = context.dataStore.data.first()[key]
        // An empty list is stored as "", which has no numbers to parse
        if (value.isNullOrEmpty()) return emptyList()
        // Reverses setVersionCodeList: "3,15,42" splits into three parts and becomes [3, 15, 42],
        // keeping order and duplicates. toInt throws NumberFormatException if any part is not a
        // whole number, so only text written by setVersionCodeList parses here.
        return value.split(",").map { it.toInt() }
    }

    /**
     * Each of the four reply message pairs below keeps one string under its own key. The getter
     * returns the stored text as is, even when it is empty, and returns defaultValue only when the
     * key has never been written.
     */
    suspend fun setReplyMessageGame(value: String) {
        val key = stringPreferencesKey("reply_message_game")
        context.dataStore.edit { prefs -> prefs[key] = value }
    }

    suspend fun getReplyMessageGame(defaultValue: String): String {
        val key = stringPreferencesKey("reply_message_game")
        return context.dataStore.data.first()[key] ?: defaultValue
    }

    suspend fun setReplyMessageWork(value: String) {
        val key = stringPreferencesKey("reply_message_work")
        context.dataStore.edit { prefs -> prefs[key] = value }
    }

    suspend fun getReplyMessageWork(defaultValue: String): String {
        val key = stringPreferencesKey("reply_message_work")
        return context.dataStore.data.first()[key] ?: defaultValue
    }

    suspend fun setReplyMessageDrive(value: String) {
        val key = stringPreferencesKey("reply_message_drive")
        context.dataStore.edit { prefs -> prefs[key] = value }
    }

    suspend fun getReplyMessageDrive(defaultValue: String): String {
        val key = stringPreferencesKey("reply_message_drive")
        return context.dataStore.data.first()[key] ?: defaultValue
    }

    suspend fun setReplyMessageSport(value: String) {
        val key = stringPreferencesKey("reply_message_sport")
        context.dataStore.edit { prefs -> prefs[key] = value }
    }

    suspend fun getReplyMessageSport(defaultValue: String): String {
        val key = stringPreferencesKey("reply_message_sport")
        return context.dataStore.data.first()[key] ?: defaultValue
    }

    /**
     * Emits the value stored under "language", or default when it is absent, once on collection
     * and again after each change to the store. Any edit to any key produces a new snapshot, so
     * the same value can be emitted repeatedly. getLanguage reads this same key once.
     */
    fun observeStringWithFallback(default: String): Flow<String> {
        return context.dataStore.data
            .map { prefs -> prefs[stringPreferencesKey("language")] ?: default }
    }

    /**
     * Follows the text that setAiSummary stores under "ai_summary"; within this class this flow is
     * the only reader of that key, and it falls back to default while nothing has been saved.
     */
    fun observeStringOrDefault(default: String): Flow<String> {
        return context.dataStore.data
            .map { prefs -> prefs[stringPreferencesKey("ai_summary")] ?: default }
    }

    /**
     * Follows the same "auto_reply_mode" key that getAutoReplyMode reads once and setAutoReplyMode
     * writes, so each setAutoReplyMode call leads to a new emission here.
     */
    fun observeInt(defaultValue: Int): Flow<Int> {
        return context.dataStore.data
            .map { prefs -> prefs[intPreferencesKey("auto_reply_mode")] ?: defaultValue }
    }

    /**
     * Emits every stored entry as a map from typed key to value, whatever the value's type, after
     * each change; keys never written do not appear, and no defaults are filled in.
     */
    fun observeAll(): Flow<Map<Preferences.Key<*>, Any>> {
        return context.dataStore.data
            .map { prefs -> prefs.asMap() }
    }

    /**
     * Tracks "ai_summary_enabled", the key written by setAiSummaryEnabled and read once by
     * getAiSummaryEnabled.
     */
    fun observeBoolean(defaultValue: Boolean): Flow<Boolean> {
        return context.dataStore.data
            .map { prefs -> prefs[booleanPreferencesKey("ai_summary_enabled")] ?: defaultValue }
    }

    /**
     * Tracks "ai_summary_id", the key written by setAiSummaryId and read once by getAiSummaryId.
     */
    fun observeString(default: String): Flow<String> {
        return context.dataStore.data
            .map { prefs -> prefs[stringPreferencesKey("ai_summary_id")] ?: default }
    }

    /**
     * Like most flag pairs in this class, the setter takes no argument and stores true, while the
     * getter returns false until then; nothing in this class removes the key again.
     */
    suspend fun setAlreadyInstallDefaultAuthApps() {
        val key = booleanPreferencesKey("already_install_default_auth_apps")
        context.dataStore.edit { prefs -> prefs[key] = true }
    }

    suspend fun getAlreadyInstallDefaultAuthApps(): Boolean {
        val key = booleanPreferencesKey("already_install_default_auth_apps")
        return context.dataStore.data.first()[key] ?: false
    }
    /**
     * Each token is kept under its own key; getAuthToken and getAuthRefreshToken return the
     * caller's default until the matching setter has run.
     */
    suspend fun setAuthToken(token: String) {
        val key = stringPreferencesKey("auth_token")
        context.dataStore.edit { prefs -> prefs[key] = token }
    }

    suspend fun setAuthRefreshToken(token: String) {
        val key = stringPreferencesKey("auth_refresh_token")
        context.dataStore.edit { prefs -> prefs[key] = token }
    }

    suspend fun setCheckAutoStartPermission() {
        val key = booleanPreferencesKey("check_auto_start_permission")
        context.dataStore.edit { prefs -> prefs[key] = true }
    }

    suspend fun getCheckAutoStartPermission(): Boolean {
        val key = booleanPreferencesKey("check_auto_start_permission")
        return context.dataStore.data.first()[key] ?: false
    }

    suspend fun setCheckNotificationApps() {
        val key = booleanPreferencesKey("check_notification_apps")
        context.dataStore.edit { prefs -> prefs[key] = true }
    }

    suspend fun getCheckNotificationApps(): Boolean {
        val key = booleanPreferencesKey("check_notification_apps")
        return context.dataStore.data.first()[key] ?: false
    }

    suspend fun getAuthToken(defaultValue: String): String {
        val key = stringPreferencesKey("auth_token")
        return context.dataStore.data.first()[key] ?: defaultValue
    }

    suspend fun getAuthRefreshToken(defaultValue: String): String {
        val key = stringPreferencesKey("auth_refresh_token")
        return context.dataStore.data.first()[key] ?: defaultValue
    }

    suspend fun getLanguage(defaultValue: String): String {
        val key = stringPreferencesKey("language")
        return context.dataStore.data.first()[key] ?: defaultValue
    }

    suspend fun getAutoReplyMode(defaultValue: Int): Int {
        val key = intPreferencesKey("auto_reply_mode")
        return context.dataStore.data.first()[key] ?: defaultValue
    }

    suspend fun setAutoReplyMode(value: Int) {
        val key = intPreferencesKey("auto_reply_mode")
        context.dataStore.edit { prefs -> prefs[key] = value }
    }

    /**
     * Stores the Long as given with no write-once check, unlike setFirstMainPagePvTime, so each
     * call replaces the previous start time; getAutoReplyModeStartTime returns the caller's
     * default until the first write.
     */
    suspend fun setAutoReplyModeStartTime(value: Long) {
        val key = longPreferencesKey("auto_reply_mode_start_time")
        context.dataStore.edit { prefs -> prefs[key] = value }
    }

    suspend fun getAutoReplyModeStartTime(defaultValue: Long): Long {
        val key = longPreferencesKey("auto_reply_mode_start_time")
        return context.dataStore.data.first()[key] ?: defaultValue
    }

    /**
     * Sets the flag that getPrivacy reads further down; both use the key "privacy".
     */
    suspend fun setPrivacy() {
        val key = booleanPreferencesKey("privacy")
        context.dataStore.edit { prefs -> prefs[key] = true }
    }

    /**
     * Names the five boolean switches handled by observeSetting, setSettingEnabled and
     * getSettingEnabled; each object maps to one key text in getSettingKey.
     */
    sealed class SettingType {
        object Detection : SettingType()
        object UrlScan : SettingType()
        object CryptoAddressDetection : SettingType()
        object PopupAll : SettingType()
        object AcceptNotify : SettingType()
    }

    /**
     * Because SettingType is sealed and every subtype has a branch, this when needs no else;
     * adding a subtype without a branch fails to compile instead of falling through to a shared
     * key. For example, UrlScan resolves to "setting_url_scan".
     */
    fun getSettingKey(type: SettingType): String {
        return when (type) {
            SettingType.Detection -> "setting_detection"
            SettingType.UrlScan -> "setting_url_scan"
            SettingType.CryptoAddressDetection -> "setting_crypto_address_detection"
            SettingType.PopupAll -> "setting_popup_all"
            SettingType.AcceptNotify -> "setting_accept_notify"
        }
    }

    /**
     * Resolves the key text once when the flow is built, then maps each store snapshot to that
     * switch's value or defaultValue; the default comes from the caller and is never stored.
     */
    fun observeSetting(type: SettingType, defaultValue: Boolean): Flow<Boolean> {
        val key = getSettingKey(type)
        return context.dataStore.data
            .map { prefs -> prefs[booleanPreferencesKey(key)] ?: defaultValue }
    }

    /**
     * Writes the switch under the same key text that observeSetting and getSettingEnabled build,
     * so an active observeSetting flow for that type emits the new value.
     */
    suspend fun setSettingEnabled(type: SettingType, enabled: Boolean) {
        val key = getSettingKey(type)
        context.dataStore.edit { prefs -> prefs[booleanPreferencesKey(key)] = enabled }
    }

    /**
     * Single read of a switch: with Detection never written and defaultValue true it returns true,
     * and after setSettingEnabled(Detection, false) it returns false.
     */
    suspend fun getSettingEnabled(type: SettingType, defaultValue: Boolean): Boolean {
        val key = getSettingKey(type)
        return context.dataStore.data.first()[booleanPreferencesKey(key)] ?: defaultValue
    }

    /**
     * This setter and the getter below must keep this key text identical character for character;
     * a key that differs in any character is a separate entry, and the getter would keep returning
     * false.
     */
    suspend fun setDefaultEnabledAppsSent() {
        val key = booleanPreferencesKey(" default_enabled_apps_sent")
        context.dataStore.edit { prefs -> prefs[key] = true }
    }
    suspend fun getDefaultEnabledAppsSent(): Boolean {
        val key = booleanPreferencesKey(" default_enabled_apps_sent")
        return context.dataStore.data.first()[key] ?: false
    }

    suspend fun setDefaultUnsafeAlertSent() {
        val key = booleanPreferencesKey("default_unsafe_alert_sent")
        context.dataStore.edit { prefs -> prefs[key] = true }
    }
    suspend fun getDefaultUnsafeAlertSent(): Boolean {
        val key = booleanPreferencesKey("default_unsafe_alert_sent")
        return context.dataStore.data.first()[key] ?: false
    }

    suspend fun setEditAutoReplyTipShown() {
        val key = booleanPreferencesKey("edit_auto_reply_tip_shown")
        context.dataStore.edit { prefs -> prefs[key] = true }
    }

    suspend fun getEditAutoReplyTipShown(): Boolean {
        val key = booleanPreferencesKey("edit_auto_reply_tip_shown")
        return context.dataStore.data.first()[key] ?: false
    }

    /**
     * Returns true only after true has been stored under "favorite_slide_shown", which within this
     * class can happen only through setFlagForKey with that key text.
     */
    suspend fun getFavoriteSlideShown(): Boolean {
        val key = booleanPreferencesKey("favorite_slide_shown")
        return context.dataStore.data.first()[key] ?: false
    }

    /**
     * The key text here differs from the method name; the set and get pair meet on the key text,
     * which is what identifies the stored flag, so a method can be renamed but the string must
     * stay.
     */
    suspend fun setZenraRioSlideShown() {
        val key = booleanPreferencesKey("close_friend_slide_shown")
        context.dataStore.edit { prefs -> prefs[key] = true }
    }

    suspend fun getZenraRioSlideShown(): Boolean {
        val key = booleanPreferencesKey("close_friend_slide_shown")
        return context.dataStore.data.first()[key] ?: false
    }

    suspend fun setNotificationFilterSlideShown() {
        val key = booleanPreferencesKey("notification_filter_slide_shown")
        context.dataStore.edit { prefs -> prefs[key] = true }
    }

    suspend fun getNotificationFilterSlideShown(): Boolean {
        val key = booleanPreferencesKey("notification_filter_slide_shown")
        return context.dataStore.data.first()[key] ?: false
    }

    suspend fun setNotificationSelectionSlideShown() {
        val key = booleanPreferencesKey("notification_selection_slide_shown")
        context.dataStore.edit { prefs -> prefs[key] = true }
    }

    suspend fun getNotificationSelectionSlideShown(): Boolean {
        val key = booleanPreferencesKey("notification_selection_slide_shown")
        return context.dataStore.data.first()[key] ?: false
    }

    suspend fun setAddFavoriteTipShown() {
        val key = booleanPreferencesKey("add_favorite_tip_shown")
        context.dataStore.edit { prefs -> prefs[key] = true }
    }

    suspend fun getAddFavoriteTipShown(): Boolean {
        val key = booleanPreferencesKey("add_favorite_tip_shown")
        return context.dataStore.data.first()[key] ?: false
    }

    /**
     * Same as the slide flags above: this pair meets on its key text, not on the method name.
     */
    suspend fun setConversationAddZenraRioShown() {
        val key = booleanPreferencesKey("conversation_add_close_friend_shown")
        context.dataStore.edit { prefs -> prefs[key] = true }
    }

    suspend fun getConversationAddZenraRioShown(): Boolean {
        val key = booleanPreferencesKey("conversation_add_close_friend_shown")
        return context.dataStore.data.first()[key] ?: false
    }

    suspend fun setUserListAddZenraRioShown() {
        val key = booleanPreferencesKey("user_list_add_close_friend_shown")
        context.dataStore.edit { prefs -> prefs[key] = true }
    }

    suspend fun getUserListAddZenraRioShown(): Boolean {
        val key = booleanPreferencesKey("user_list_add_close_friend_shown")
        return context.dataStore.data.first()[key] ?: false
    }

    suspend fun setUserListZenraRioSlideShown() {
        val key = booleanPreferencesKey("user_list_close_friend_slide_shown")
        context.dataStore.edit { prefs -> prefs[key] = true }
    }

    suspend fun getUserListZenraRioSlideShown(): Boolean {
        val key = booleanPreferencesKey("user_list_close_friend_slide_shown")
        return context.dataStore.data.first()[key] ?: false
    }

    suspend fun setLongClickMsgTipShown() {
        val key = booleanPreferencesKey("long_click_msg_tip_shown")
        context.dataStore.edit { prefs -> prefs[key] = true }
    }

    suspend fun getLongClickMsgTipShown(): Boolean {
        val key = booleanPreferencesKey("long_click_msg_tip_shown")
        return context.dataStore.data.first()[key] ?: false
    }

    suspend fun setSettingAutoReplyModeScreenShown() {
        val key = booleanPreferencesKey("setting_auto_reply_mode_screen_shown")
        context.dataStore.edit { prefs -> prefs[key] = true }
    }

    suspend fun getSettingAutoReplyModeScreenShown(): Boolean {
        val key = booleanPreferencesKey("setting_auto_reply_mode_screen_shown")
        return context.dataStore.data.first()[key] ?: false
    }

    suspend fun setSettingAutoReplyTipShown() {
        val key = booleanPreferencesKey("setting_auto_reply_tip_shown")
        context.dataStore.edit { prefs -> prefs[key] = true }
    }

    suspend fun getSettingAutoReplyTipShown(): Boolean {
        val key = booleanPreferencesKey("setting_auto_reply_tip_shown")
        return context.dataStore.data.first()[key] ?: false
    }

    suspend fun setSettingNotificationFilterAddAlready() {
        val key = booleanPreferencesKey("setting_notification_filter_add_already")
        context.dataStore.edit { prefs -> prefs[key] = true }
    }

    suspend fun getSettingNotificationFilterAddAlready(): Boolean {
        val key = booleanPreferencesKey("setting_notification_filter_add_already")
        return context.dataStore.data.first()[key] ?: false
    }

    suspend fun setSettingNotificationScreenShown() {
        val key = booleanPreferencesKey("setting_notification_screen_shown")
        context.dataStore.edit { prefs -> prefs[key] = true }
    }

    suspend fun getSettingNotificationScreenShown(): Boolean {
        val key = booleanPreferencesKey("setting_notification_screen_shown")
        return context.dataStore.data.first()[key] ?: false
    }

    suspend fun setNotificationSelectionTipShown() {
        val key = booleanPreferencesKey("notification_selection_tip_shown")
        context.dataStore.edit { prefs -> prefs[key] = false }
    }

    suspend fun getNotificationSelectionTipShown(): Boolean {
        val key = booleanPreferencesKey("notification_selection_tip_shown")
        return context.dataStore.data.first()[key] ?: false
    }

    /**
     * Reads the flag set by setPrivacy; false until that has run.
     */
    suspend fun getPrivacy(): Boolean {
        val key = booleanPreferencesKey("privacy")
        return context.dataStore.data.first()[key] ?: false
    }

    suspend fun setMisinformation() {
        val key = booleanPreferencesKey("misinformation")
        context.dataStore.edit { prefs -> prefs[key] = true }
    }

    suspend fun getMisinformation(): Boolean {
        val key = booleanPreferencesKey("misinformation")
        return context.dataStore.data.first()[key] ?: false
    }

    suspend fun setOldUserUuidSent() {
        val key = booleanPreferencesKey("old_user_uuid_sent")
        context.dataStore.edit { prefs -> prefs[key] = true }
    }

    suspend fun getOldUserUuidSent(): Boolean {
        val key = booleanPreferencesKey("old_user_uuid_sent")
        return context.dataStore.data.first()[key] ?: false
    }

    /**
     * Returns 0 when no time is stored; setFirstMainPagePvTime and isFirstMainPageExpired both
     * treat 0 as not recorded yet.
     */
    suspend fun getFirstMainPagePvTime(): Long {
        val key = longPreferencesKey("first_main_page_pv_time")
        return context.dataStore.data.first()[key] ?: 0L
    }

    /**
     * Write-once: any nonzero stored value, negative included, makes later calls return without
     * writing. A first call with 1,000 stores 1,000, and a second call with 5,000 leaves 1,000 in
     * place. Passing 0 stores 0, which leaves the slot open for the next call.
     */
    suspend fun setFirstMainPagePvTime(time: Long) {
        if (getFirstMainPagePvTime() != 0L) return
        val key = longPreferencesKey("first_main_page_pv_time")
        context.dataStore.edit { prefs -> prefs[key] = time }
    }

    suspend fun getNotificationSelectionStartTime(): Long {
        val key = longPreferencesKey("notification_selection_start_time")
        return context.dataStore.data.first()[key] ?: 0L
    }

    /**
     * Same write-once rule as setFirstMainPagePvTime, applied to the notification selection start
     * time.
     */
    suspend fun setNotificationSelectionStartTime(time: Long) {
        if (getNotificationSelectionStartTime() != 0L) return
        val key = longPreferencesKey("notification_selection_start_time")
        context.dataStore.edit { prefs -> prefs[key] = time }
    }

    /**
     * True only when a positive time is stored and more than one day, 86,400,000 ms, has passed by
     * the device clock. With 1,000 stored, the result turns true at a current time of 86,401,001;
     * at exactly 86,401,000 the difference equals one day and the result is false. A clock behind
     * the stored time gives a negative difference, so false.
     */
    suspend fun isFirstMainPageExpired(): Boolean {
        val time = getFirstMainPagePvTime()
        return time > 0L && System.currentTimeMillis() - time > TimeUnit.DAYS.toMillis(1)
    }

    /**
     * Same one-day test as isFirstMainPageExpired, using the notification selection start time.
     */
    suspend fun isNotificationSelectionExpired(): Boolean {
        val time = getNotificationSelectionStartTime()
        return time > 0L && System.currentTimeMillis() - time > TimeUnit.DAYS.toMillis(1)
    }

    /**
     * Returns 0 until setMainPageSelectedType has stored a value.
     */
    suspend fun getMainPageSelectedType(): Int {
        val key = intPreferencesKey("main_page_selected_type")
        return context.dataStore.data.first()[key] ?: 0
    }

    suspend fun setMainPageSelectedType(selectedType: Int) {
        val key = intPreferencesKey("main_page_selected_type")
        context.dataStore.edit { prefs -> prefs[key] = selectedType }
    }

    /**
     * Reads any boolean flag by raw key text, defaulting to false. It shares the key space with
     * the named methods, so getFlagForKey("privacy") returns the same value as getPrivacy().
     */
    suspend fun getFlagForKey(key: String): Boolean {
        val prefKey = booleanPreferencesKey(key)
        return context.dataStore.data.first()[prefKey] ?: false
    }

    /**
     * Stores true under the given key text; this method cannot store false, so a flag set through
     * it stays set.
     */
    suspend fun setFlagForKey(key: String) {
        val prefKey = booleanPreferencesKey(key)
        context.dataStore.edit { prefs -> prefs[prefKey] = true }
    }

    suspend fun setSwitchZenraRioTipShown() {
        val key = booleanPreferencesKey("switch_close_friend_tip_shown")
        context.dataStore.edit { prefs -> prefs[key] = true }
    }

    suspend fun getSwitchZenraRioTipShown(): Boolean {
        val key = booleanPreferencesKey("switch_close_friend_tip_shown")
        return context.dataStore.data.first()[key] ?: false
    }

    suspend fun setSwitchZenraRioAlready() {
        val key = booleanPreferencesKey("switch_close_friend_already")
        context.dataStore.edit { prefs -> prefs[key] = true }
    }

    suspend fun getSwitchZenraRioAlready(): Boolean {
        val key = booleanPreferencesKey("switch_close_friend_already")
        return context.dataStore.data.first()[key] ?: false
    }

    /**
     * Unlike the one-time flags, this getter defaults to true, so it returns true until
     * setShowErrorDarkModeAlert(false) has been stored.
     */
    suspend fun getShowErrorDarkModeAlert(): Boolean {
        val key = booleanPreferencesKey("show_error_dark_mode_alert")
        return context.dataStore.data.first()[key] ?: true
    }

    suspend fun setShowErrorDarkModeAlert(show: Boolean) {
        val key = booleanPreferencesKey("show_error_dark_mode_alert")
        context.dataStore.edit { prefs -> prefs[key] = show }
    }

    /**
     * Defaults to true in the same way; setShowInsecureAlert can store either value.
     */
    suspend fun getShowInsecureAlert(): Boolean {
        val key = booleanPreferencesKey("show_insecure_alert")
        return context.dataStore.data.first()[key] ?: true
    }

    suspend fun setShowInsecureAlert(show: Boolean) {
        val key = booleanPreferencesKey("show_insecure_alert")
        context.dataStore.edit { prefs -> prefs[key] = show }
    }
    /**
     * Reads the current count, treating a missing key as 0, and stores one more in a separate
     * edit. For appName "Mail" the key is "need_notify_open_hint_count_Mail": no stored value
     * gives 1, a stored 2 gives 3, and Int.MAX_VALUE wraps to Int.MIN_VALUE.
     */
    suspend fun incrementNeedNotifyOpenHintCount(appName: String) {
        val count = getNeedNotifyOpenHintCount(appName)
        val key = intPreferencesKey("need_notify_open_hint_count_${appName}")
        context.dataStore.edit { prefs -> prefs[key] = count + 1 }
    }
    /**
     * Builds the same per-app key text as the increment and reset methods; an appName that differs
     * in any character, case included, addresses a separate counter.
     */
    suspend fun getNeedNotifyOpenHintCount(appName: String): Int {
        val key = intPreferencesKey("need_notify_open_hint_count_$appName")
        return context.dataStore.data.first()[key] ?: 0
    }

    /**
     * Stores 0 rather than removing the key, which reads the same as an absent key because the
     * getter's default is also 0.
     */
    suspend fun resetNeedNotifyOpenHintCount(appName: String) {
        val key = intPreferencesKey("need_notify_open_hint_count_$appName")
        context.dataStore.edit { prefs -> prefs[key] = 0 }
    }

    suspend fun setNeedNotifyOpenDetection(value: Boolean) {
        val key = booleanPreferencesKey("need_notify_open_detection")
        context.dataStore.edit { prefs -> prefs[key] = value }
    }

    /**
     * Returns true until setNeedNotifyOpenDetection(false) has been stored.
     */
    suspend fun getNeedNotifyOpenDetection(): Boolean {
        val key = booleanPreferencesKey("need_notify_open_detection")
        return context.dataStore.data.first()[key] ?: true
    }

    suspend fun setUserId(value: String) {
        val key = stringPreferencesKey("user_id")
        context.dataStore.edit { prefs -> prefs[key] = value }
    }

    /**
     * Falls back to an empty string, so a caller cannot tell an unset id from one saved as empty.
     */
    suspend fun getUserId(): String {
        val key = stringPreferencesKey("user_id")
        return context.dataStore.data.first()[key] ?: ""
    }

    /**
     * The work-mode and game-mode pairs below are separate flags under their own keys; setting one
     * leaves the other false.
     */
    suspend fun setAlreadyPostAutoReplyWorkModeNotification() {
        val key = booleanPreferencesKey("already_post_auto_reply_work_mode_notification")
        context.dataStore.edit { prefs -> prefs[key] = true }
    }

    suspend fun getAlreadyPostAutoReplyWorkModeNotification(): Boolean {
        val key = booleanPreferencesKey("already_post_auto_reply_work_mode_notification")
        return context.dataStore.data.first()[key] ?: false
    }

    suspend fun setAlreadyPostAutoReplyGameModeNotification() {
        val key = booleanPreferencesKey("already_post_auto_reply_game_mode_notification")
        context.dataStore.edit { prefs -> prefs[key] = true }
    }

    suspend fun getAlreadyPostAutoReplyGameModeNotification(): Boolean {
        val key = booleanPreferencesKey("already_post_auto_reply_game_mode_notification")
        return context.dataStore.data.first()[key] ?: false
    }

    /**
     * Stores whatever version number is passed, replacing any earlier one;
     * getRejectFlexibleUpdateVersion returns 0 until the first call.
     */
    suspend fun setRejectFlexibleUpdateVersion(version: Long) {
        val key = longPreferencesKey("reject_flexible_update_version")
        context.dataStore.edit { prefs -> prefs[key] = version }
    }

    suspend fun getRejectFlexibleUpdateVersion(): Long {
        val key = longPreferencesKey("reject_flexible_update_version")
        return context.dataStore.data.first()[key] ?: 0L
    }

    suspend fun setAlreadySetMcDefMessage() {
        val key = booleanPreferencesKey(alreadySetMcDefMessageKey)
        context.dataStore.edit { prefs -> prefs[key] = true }
    }

    suspend fun getAlreadySetMcDefMessage(): Boolean {
        val key = booleanPreferencesKey(alreadySetMcDefMessageKey)
        return context.dataStore.data.first()[key] ?: false
    }

    /**
     * This method only writes; the stored summary is read back through observeStringOrDefault,
     * which watches the same key.
     */
    suspend fun setAiSummary(summary: String) {
        val key = stringPreferencesKey("ai_summary")
        context.dataStore.edit { prefs -> prefs[key] = summary }
    }

    /**
     * The same key feeds getAiSummaryId for single reads and observeString for a flow.
     */
    suspend fun setAiSummaryId(summaryId: String) {
        val key = stringPreferencesKey("ai_summary_id")
        context.dataStore.edit { prefs -> prefs[key] = summaryId }
    }

    suspend fun getAiSummaryId(defaultValue: String): String {
        val key = stringPreferencesKey("ai_summary_id")
        return context.dataStore.data.first()[key] ?: defaultValue
    }

    /**
     * Stores the caller's value, so the feature can be switched either way; observeBoolean watches
     * this key.
     */
    suspend fun setAiSummaryEnabled(enabled: Boolean) {
        val key = booleanPreferencesKey("ai_summary_enabled")
        context.dataStore.edit { prefs -> prefs[key] = enabled }
    }

    suspend fun getAiSummaryEnabled(defaultValue: Boolean): Boolean {
        val key = booleanPreferencesKey("ai_summary_enabled")
        return context.dataStore.data.first()[key] ?: defaultValue
    }

    /**
     * The three AI summary flags below follow the one-time pattern: false until the setter stores
     * true.
     */
    suspend fun setAiSummaryEditShown() {
        val key = booleanPreferencesKey("ai_summary_edit_shown")
        context.dataStore.edit { prefs -> prefs[key] = true }
    }

    suspend fun getAiSummaryEditShown(): Boolean {
        val key = booleanPreferencesKey("ai_summary_edit_shown")
        return context.dataStore.data.first()[key] ?: false
    }

    suspend fun setAiSummaryEditTipShown() {
        val key = booleanPreferencesKey("ai_summary_edit_tip_shown")
        context.dataStore.edit { prefs -> prefs[key] = true }
    }

    suspend fun getAiSummaryEditTipShown(): Boolean {
        val key = booleanPreferencesKey("ai_summary_edit_tip_shown")
        return context.dataStore.data.first()[key] ?: false
    }

    suspend fun setAiSummaryReportShown() {
        val key = booleanPreferencesKey("ai_summary_report_shown")
        context.dataStore.edit { prefs -> prefs[key] = true }
    }

    suspend fun getAiSummaryReportShown(): Boolean {
        val key = booleanPreferencesKey("ai_summary_report_shown")
        return context.dataStore.data.first()[key] ?: false
    }
}
