/*
 * Keeps the active auto-reply mode and each mode's reply text in SettingsStore, and reports mode
 * changes through notifications and analytics. Mode gives each mode an integer id and string
 * resources. modeFromId maps any stored id back to one of the five objects. setActiveMode is the
 * main writer: it stores the mode id and its start time. When an active mode ends, it counts the
 * messages since that start and, in a background coroutine, posts a notification and an analytics
 * event. The other methods read stored settings, remote config and TimeProvider for the screens.
 */
package app.core

import app.auth.AuthAppRepository2
import androidx.annotation.StringRes
import com.evberia.messagechecker.R
import app.notification.MessageNotifier
import app.message.MessageRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.navigation.AppRoute
import app.mode.AutoReplyMode
import app.mode.LogScreen
import app.mode.OnOff
import keystore.ResourceHelper
import keystore.TimeProvider
import app.rating.SettingsStore
import app.core.RemoteConfigHelper as RemoteConfigUseCase

class AutoReplyManager(
    private val settingDataStorage: SettingsStore,
    private val authAppRepository: AuthAppRepository2,
    private val userMessageRepository: MessageRepository,
    private val notificationRepository: MessageNotifier,
    private val analyticsUseCase: AnalyticsUseCase,
    private val remoteConfigUseCase: RemoteConfigUseCase
) {
    /**
     * Coroutines launched here run on the IO dispatcher apart from the caller, so setActiveMode
     * returns without waiting for the off-notification work.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Each mode has a distinct id (0, 1, 2, 4, 8), and that id is what SettingsStore persists.
     * labelRes and iconRes default to 0, which only OffMode uses. The getters below are aliases:
     * titleId and titleRes both return labelRes.
     */
    sealed class Mode(val modeId: Int, @StringRes val labelRes: Int = 0 ,@StringRes val iconRes: Int = 0) {
        val id: Int get() = modeId
        val titleId: Int get() = labelRes
        val iconId: Int get() = iconRes
        val titleRes: Int get() = labelRes
        object OffMode : Mode(0)
        object DrivingMode :
            Mode(1, labelRes = R.string.auto_reply_driving_mode, iconRes = R.string.icon_drive)

        object EntertainmentMode : Mode(4, labelRes = R.string.auto_reply_entertainment_mode, iconRes = R.string.icon_game)
        object ExerciseMode : Mode(8, labelRes = R.string.auto_reply_exercise_mode, iconRes = R.string.icon_sport)
        object WorkingMode : Mode(2, labelRes = R.string.auto_reply_working_mode, iconRes = R.string.icon_work)

        /** The modes under the names the quick-settings dialog uses. */
        companion object {
            val DriveMode get() = DrivingMode
            val WorkMode get() = WorkingMode
            val GameMode get() = EntertainmentMode
            val SportMode get() = ExerciseMode
        }
    }

    companion object {}

    suspend fun setActiveMode(mode: Mode, isAutoEnabled: Boolean, logSource: LogScreen) {
        // OffMode's id is the default, so with nothing stored the current mode counts as off.
        val currentModeId =
            settingDataStorage.getAutoReplyMode(Mode.OffMode.modeId)
        // Runs before the enable/disable branch, only when the active mode is being turned off or
        // replaced by another mode.
        if (currentModeId != Mode.OffMode.modeId && (mode.modeId == currentModeId) != isAutoEnabled) {
            // Report the messages received while the previous mode was active.
            val startTime = settingDataStorage.getAutoReplyModeStartTime(0)
            // startTime is read before this launch, so it still holds the old mode's start
            // although the code below overwrites it. Example: Working (2) is active and Driving
            // (1) is enabled, so 1 == 2 is false, which differs from true, and the old mode is
            // reported. Re-enabling Working gives true == true, so nothing is reported.
            scope.launch {
                val nowTime = System.currentTimeMillis()
                val messageCount = userMessageRepository.countSince(currentModeId, startTime)

                // With no messages since the start time, neither the notification nor the
                // analytics event is sent.
                if (messageCount > 0) {
                    // The deep link covers startTime to nowTime, the span the old mode was active,
                    // and the text names the old mode through its label resource.
                    notificationRepository.showAutoReplyNotification(
                        currentModeId,
                        AppRoute.AutoReplyModeHistory.createDeepLink(currentModeId, LogScreen.Notification, startTime, nowTime),
                        ResourceHelper.getFormattedString(
                            R.string.auto_reply_mode_off,
                            ResourceHelper.getString(modeFromId(currentModeId).labelRes)
                        )
                    )

                    analyticsUseCase.sendEvent(
                        AnalyticsUseCase.AnalyticsEvent.AutoReplyModeOffPushEvent(
                            AutoReplyMode.fromId(
                            currentModeId
                        )
                        )
                    )
                }
            }
        }

        // Disabling a mode other than the active one leaves the stored state unchanged but still
        // reaches the selection event below.
        if (!isAutoEnabled) {
            // Turning off only affects the mode that is currently active.
            if (mode.modeId == currentModeId) {
                settingDataStorage.setAutoReplyMode(Mode.OffMode.modeId)
                // A start time of 0 matches the default that getLastUpdateTime returns when
                // nothing is stored.
                settingDataStorage.setAutoReplyModeStartTime(0)
            }
        } else {
            if (mode.modeId == currentModeId) {
                // Re-enabling the active mode keeps its original start time and skips the
                // selection event.
                return
            }
            settingDataStorage.setAutoReplyMode(mode.modeId)
            settingDataStorage.setAutoReplyModeStartTime(System.currentTimeMillis())
        }

        // Sent for every call except that early return, with the requested mode and on/off flag
        // rather than the resulting state.
        analyticsUseCase.sendEvent(
            AnalyticsUseCase.AnalyticsEvent.AutoReplyModeSelectionEvent(
                AutoReplyMode.fromId(
            mode.modeId
        ), OnOff.fromBoolean(isAutoEnabled), logSource)
        )
    }

    suspend fun hasAnyMessage(): Boolean {
        return isAtLeastMessageCount(1)
    }

    suspend fun hasEnoughMessages(): Boolean {
        return isAtLeastMessageCount(5)
    }

    /**
     * Does nothing when the saved mode is off or when hasAnyMessage is true. Otherwise it calls
     * setActiveMode with the saved mode and false, which stores OffMode with start time 0 and may
     * post the off-notification.
     */
    suspend fun autoEnableMode() {
        val savedModeId =
            getSavedModeId()
        if (savedModeId == Mode.OffMode.modeId) {
            return
        }
        if (hasAnyMessage()) {
            return
        }
        setActiveMode(modeFromId(savedModeId), false, LogScreen.App)
    }

    suspend fun getSavedModeId(): Int {
        return settingDataStorage.getAutoReplyMode(Mode.OffMode.modeId)
    }

    suspend fun getLastUpdateTime(): Long {
        return settingDataStorage.getAutoReplyModeStartTime(0)
    }

    /**
     * Ids are matched against each mode's modeId; any other value, including 0, falls back to
     * OffMode.
     */
    fun modeFromId(modeId: Int): Mode {
        return when(modeId) {
            Mode.DrivingMode.modeId -> Mode.DrivingMode
            Mode.WorkingMode.modeId -> Mode.WorkingMode
            Mode.EntertainmentMode.modeId -> Mode.EntertainmentMode
            Mode.ExerciseMode.modeId -> Mode.ExerciseMode
            else -> Mode.OffMode
        }
    }

    suspend fun isCurrentMode(mode: Mode): Boolean {
        return mode.modeId == settingDataStorage.getAutoReplyMode(Mode.OffMode.modeId)
    }

    /**
     * Each read calls getModeFlow again, which passes OffMode's id to observeInt.
     */
    @get:JvmName("modeFlow")
    val modeFlow: Flow<Int> get() = getModeFlow()

    fun getModeFlow(): Flow<Int> {
        return settingDataStorage.observeInt(Mode.OffMode.modeId)
    }

    /**
     * Only EntertainmentMode and WorkingMode get a time, taken from TimeProvider at hours 20 and
     * 9; every other mode gives null.
     */
    fun getModeTimeout(mode: Mode): Long? {
        return when (mode) {
            is Mode.EntertainmentMode -> TimeProvider.getTimeAtHour(20)
            is Mode.WorkingMode -> TimeProvider.getTimeAtHour(9)
            else -> null
        }
    }

    fun getRemoteConfigText(): String {
        return remoteConfigUseCase.getQuickSettingFaqUrl()
    }

    fun getRemoteConfigFlag(): Boolean {
        return remoteConfigUseCase.isAutoReplySurveyButtonEnabled()
    }

    fun getRemoteConfigValue(): String {
        return remoteConfigUseCase.getAutoReplySurveyUrl()
    }

    /**
     * Returns the stored reply message for the mode, or an empty string when none is stored;
     * OffMode always gives an empty string.
     */
    suspend fun getModeLabel(mode: Mode): String {
        return when(mode) {
            Mode.DrivingMode -> settingDataStorage.getReplyMessageDrive("")
            Mode.WorkingMode -> settingDataStorage.getReplyMessageWork("")
            Mode.EntertainmentMode -> settingDataStorage.getReplyMessageGame("")
            Mode.ExerciseMode -> settingDataStorage.getReplyMessageSport("")
            else -> ""
        }
    }

    /**
     * For EntertainmentMode and WorkingMode this returns the stored flag that resetModeState sets;
     * other modes always give true.
     */
    suspend fun canSendModeNotice(mode: Mode): Boolean {
        return when (mode) {
            is Mode.EntertainmentMode -> settingDataStorage.getAlreadyPostAutoReplyGameModeNotification()
            is Mode.WorkingMode -> settingDataStorage.getAlreadyPostAutoReplyWorkModeNotification()
            else -> true
        }
    }

    /**
     * Uses the current clock: WorkingMode checks the 9 to 10 hour window and EntertainmentMode the
     * 20 to 21 window through TimeProvider; other modes give null.
     */
    fun isModeExpired(mode: Mode): Boolean? {
        val now = System.currentTimeMillis()
        return when (mode) {
            is Mode.WorkingMode -> TimeProvider.isWithinHours(9, 10, now)
            is Mode.EntertainmentMode -> TimeProvider.isWithinHours(20, 21, now)
            else -> null
        }
    }

    suspend fun hasModeLabel(mode: Mode):Boolean {
        return getModeLabel(mode).isNotEmpty()
    }

    /**
     * Returns true only when the mode has no stored reply message, canSendModeNotice is false and
     * hasEnoughMessages holds. DrivingMode, ExerciseMode and OffMode always give false, because
     * canSendModeNotice is true for them.
     */
    suspend fun canShowModeNotice(mode: Mode):Boolean{
        if(getModeLabel(mode).isNotEmpty()){
            return false
        }
        if (!canSendModeNotice(mode)) {
            return hasEnoughMessages()
        }
        return false
    }

    /**
     * Order matters: the difference is first minus second, and it must exceed 3,600,000 ms
     * strictly. Example: first 7,200,000 and second 3,000,000 give 4,200,000, so true; swapped,
     * the difference is negative and the result is false.
     */
    fun isMoreThanOneHourApart(first: Long, second: Long): Boolean {
        return first - second > 60 * 60 * 1000L
    }

    /**
     * Compares the number returned by the repository with count, so hasAnyMessage needs at least 1
     * and hasEnoughMessages at least 5.
     */
    private suspend fun isAtLeastMessageCount(count: Int): Boolean {
        val totalCount = userMessageRepository.clearAll()
        return totalCount >= count
    }

    /**
     * OffMode has no message slot and is ignored; the saved text is what getModeLabel and
     * hasModeLabel read back.
     */
    suspend fun saveModeMessage(mode: Mode, message: String) {
        when (mode) {
            is Mode.ExerciseMode -> settingDataStorage.setReplyMessageSport(message)
            is Mode.EntertainmentMode -> settingDataStorage.setReplyMessageGame(message)
            is Mode.WorkingMode -> settingDataStorage.setReplyMessageWork(message)
            is Mode.DrivingMode -> settingDataStorage.setReplyMessageDrive(message)
            else -> Unit
        }
    }

    /**
     * Only WorkingMode and EntertainmentMode have a flag here, the one canSendModeNotice reads for
     * that mode; other modes are left alone.
     */
    suspend fun resetModeState(mode: Mode) {
        when (mode) {
            is Mode.WorkingMode -> settingDataStorage.setAlreadyPostAutoReplyWorkModeNotification()
            is Mode.EntertainmentMode -> settingDataStorage.setAlreadyPostAutoReplyGameModeNotification()
            else -> Unit
        }
    }

}
