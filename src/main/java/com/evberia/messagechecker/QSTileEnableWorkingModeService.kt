/*
 * Provides a Quick Settings tile that switches the auto-reply working mode on and off. When the
 * tile is shown or added, it reads the current mode from AutoReplyManager and sets the tile's
 * state and subtitle. A tap first sends the user to setup screens if no reply message or mode
 * label exists; otherwise it flips the mode and mirrors the result on the tile. All work runs in
 * coroutines on the main thread under one Job, which is cancelled when the service is destroyed.
 */
package com.evberia.messagechecker

import android.content.Intent
import android.net.Uri
import android.service.quicksettings.Tile
import android.service.quicksettings.TileService
import app.mode.LogScreen
import com.evberia.messagechecker.activity.QSTileAutoReplyActivity
import app.core.AutoReplyManager
import app.core.AutoReplyManager.Mode
import dagger.hilt.android.AndroidEntryPoint
import keystore.BuildVersion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.AppLogger
import app.navigation.AppRoute
import javax.inject.Inject

@AndroidEntryPoint(TileService::class)
class QSTileEnableWorkingModeService : Hilt_QSTileEnableWorkingModeService() {

    @Inject
    lateinit var autoReplyModeUseCase: AutoReplyManager

    /**
     * Parent of every coroutine started here, so cancelling it in onDestroy stops any pending tile
     * update.
     */
    private val serviceJob = Job()
    private val scope by lazy {
        // Uses the Main dispatcher because qsTile must be changed and updated from the main
        // thread.
        CoroutineScope(Dispatchers.Main + serviceJob)
    }

    private fun refreshTileState() {
        scope.launch {
            try {
                // A null result is treated the same as false and shows the tile as inactive.
                if (autoReplyModeUseCase.isCurrentMode(Mode.WorkingMode) == true) {
                    qsTile.state = Tile.STATE_ACTIVE
                    // Tile subtitles exist only from API 29, so older devices show the state
                    // alone.
                    if (BuildVersion.isAtLeastQ()) qsTile.subtitle = getString(R.string.on)
                } else {
                    qsTile.state = Tile.STATE_INACTIVE
                    if (BuildVersion.isAtLeastQ()) qsTile.subtitle = getString(R.string.off)
                }
                qsTile.updateTile()
            } catch (e: Exception) {
                AppLogger.error("checkModeStatus error: $e")
            }
        }
    }

    private fun startAutoReplyEditor(mode: Mode) {
        // Carries the mode id and the QuickSetting origin in a route URI, so the editor opens on
        // this mode.
        val intent = Intent(
            "com.evberia.messagechecker.setting.auto.reply.mode.edit",
            Uri.parse(AppRoute.SettingAutoReplyModeEdit.route(mode.id, LogScreen.QuickSetting)),
        )
        // NEW_TASK is needed to start an activity from a service context, and CLEAR_TASK replaces
        // any task the editor already had open.
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivityAndCollapse(intent)
    }

    override fun onClick() {
        super.onClick()
        scope.launch {
            val mode = Mode.WorkingMode
            // Checks run in order: missing messages, then a missing label, then the toggle; a null
            // result here does not redirect and falls through.
            if (autoReplyModeUseCase.hasAnyMessage() == false) {
                startActivityAndCollapse(QSTileAutoReplyActivity.createIntent(this@QSTileEnableWorkingModeService))
                return@launch
            }

            // Both false and null send the user to label this mode before it can be switched on.
            if (autoReplyModeUseCase.hasModeLabel(mode) != true) {
                startAutoReplyEditor(mode)
                return@launch
            }

            // The tile's shown state decides the direction, not a fresh query; ACTIVE, or any
            // state other than INACTIVE, turns the mode off.
            if (qsTile.state != Tile.STATE_INACTIVE) {
                autoReplyModeUseCase.setActiveMode(
                    mode,
                    false,
                    LogScreen.QuickSetting,
                )
                // The tile changes only after setActiveMode returns, so a failure there leaves the
                // old state showing.
                qsTile.state = Tile.STATE_INACTIVE
                if (BuildVersion.isAtLeastQ()) qsTile.subtitle = getString(R.string.off)
                qsTile.updateTile()
            } else {
                autoReplyModeUseCase.setActiveMode(
                    mode,
                    true,
                    LogScreen.QuickSetting,
                )
                qsTile.state = Tile.STATE_ACTIVE
                if (BuildVersion.isAtLeastQ()) qsTile.subtitle = getString(R.string.on)
                qsTile.updateTile()
            }
        }
    }

    override fun onStartListening() {
        super.onStartListening()
        // Refreshes each time the panel opens, so the tile picks up mode changes made elsewhere in
        // the app.
        refreshTileState()
    }

    override fun onStopListening() {
        super.onStopListening()
    }

    override fun onTileAdded() {
        super.onTileAdded()
        refreshTileState()
    }

    override fun onTileRemoved() {
        super.onTileRemoved()
    }

    override fun onDestroy() {
        // Cancels running coroutines before the service is torn down, so none touch qsTile
        // afterwards.
        serviceJob.cancel()
        super.onDestroy()
    }
}
