/*
 * Hosts the Compose main screen and carries out one-shot ShareAction requests that other code
 * posts to DirectionsStore. While the activity is started it collects those directions, dispatches
 * each in handleAction, then resets the store to None so an action is not replayed. Several
 * actions open another app or settings screen and, 500 ms later on the shared handler, open a
 * PermissionGuideDialogActivity on top of it. The notification-access flow also polls until the
 * listener is enabled and then brings this app back. Each onResume rebinds the listener service,
 * rechecks access and runs the update flow, whose result arrives in activityResultLauncher.
 */
package com.evberia.messagechecker.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.evberia.messagechecker.activity.BaseActivity
import app.core.AdjustHelper
import app.core.AnalyticsUseCase
import app.core.AppUpdateManager
import app.core.NotificationAccessHelper
import app.core.NotificationServiceManager
import app.core.PictureStorage
import app.core.RemoteConfigHelper
import app.keyboard.KeyboardEventManager
import app.mode.ScreenName
import app.navigation.AppRoute
import app.navigation.DirectionsStore
import app.navigation.SelectedItemStore
import app.navigation.ShareAction
import app.theme.MCTheme
import app.ui.global.StatusEventHolder
import com.evberia.messagechecker.ui.main.MainScreen
import com.evberia.messagechecker.ui.main.MainViewModel
import com.evberia.messagechecker.ui.util.global.GlobalStatusEvent
import com.evberia.messagechecker.ui.util.global.GlobalStatusEventManager
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

@AndroidEntryPoint(BaseActivity::class)
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var navigationManager: SelectedItemStore

    @Inject
    lateinit var activityActionManager: DirectionsStore

    @Inject
    lateinit var globalStatusEventManager: GlobalStatusEventManager

    @Inject
    lateinit var eventUseCase: StatusEventHolder

    @Inject
    lateinit var keyBoardEventManager: KeyboardEventManager

    @Inject
    lateinit var serviceUseCase: NotificationServiceManager

    @Inject
    lateinit var permissionUseCase: NotificationAccessHelper

    @Inject
    lateinit var settingsUseCase: RemoteConfigHelper

    @Inject
    lateinit var appUpdateUseCase: AppUpdateManager

    @Inject
    lateinit var analyticsUseCase: AnalyticsUseCase

    @Inject
    lateinit var adjustUseCase: AdjustHelper

    @Inject
    lateinit var fileUseCase: PictureStorage

    private val uriNavigator = UriNavigationListener()

    /**
     * Built on the main looper during construction. It is shared by every delayed guide dialog and
     * by the access poller, so removeCallbacksAndMessages(null) cancels all of them at once.
     */
    val handler: Handler = Handler(Looper.myLooper()!!)

    private val viewModel: MainViewModel by viewModels()

    /**
     * Registered as a field initializer because a result launcher has to be registered before the
     * activity reaches STARTED. OK dismisses the update prompt; any other result code records the
     * check inside a coroutine, since markChecked is called from a coroutine.
     */
    private val activityResultLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                appUpdateUseCase.dismiss()
            } else {
                lifecycleScope.launch {
                    appUpdateUseCase.markChecked()
                }
            }
        }

    private fun handleIntent(intent: Intent?) {
        intent ?: return
        viewModel.handleIntent(this, intent)
    }

    private fun launchPackage(packageName: String) {
        // Drops earlier guide dialogs and any running access poller so they cannot pop up over the
        // app being launched.
        handler.removeCallbacksAndMessages(null)
        try {
            // A package with no launch intent or a failed start throws here; the catch skips the
            // guide dialog, and checkAccessAndLoad still runs in finally either way.
            startActivity(packageManager.getLaunchIntentForPackage(packageName))
            handler.postDelayed({ PermissionGuideDialogActivity.startWithPermission2(this) }, 500)
        } catch (e: Exception) {
            // Launch failures are ignored
        } finally {
            viewModel.checkAccessAndLoad()
        }
    }

    /**
     * Unlike launchPackage and startPermissionFlow, this does not clear callbacks already pending
     * on the handler.
     */
    private fun startIntent(intent: Intent) {
        startActivity(intent)
        handler.postDelayed({
            PermissionGuideDialogActivity.startWithPermission3(this)
        }, 500)
    }

    private fun startIntentWithGuide(intent: Intent, isApi: Boolean) {
        startActivity(intent)
        handler.postDelayed({
            // isApi picks between the two guide variants shown over the started screen.
            if (isApi)
                PermissionGuideDialogActivity.startWithPermission4(this)
            else
                PermissionGuideDialogActivity.startWithPermission5(this)
        }, 500)
    }

    private fun startPermissionFlow() {
        // Clearing first leaves only one poller and one guide pending for this flow.
        handler.removeCallbacksAndMessages(null)
        startActivity(permissionUseCase.getListenerSettingsIntent())
        relaunchWhenReady {
            permissionUseCase.isListenerEnabled()
        }
        handler.postDelayed({ PermissionGuideDialogActivity.startWithPermission1(this) }, 500)
    }

    private fun collectEvents() {
        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and restarts when it
            // is started again, so no action starts an activity while this one is in the
            // background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                activityActionManager.directions.collect(::handleAction)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen has to run before super.onCreate; the always-false condition lets
        // the splash leave on the first frame.
        val splashScreen: SplashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        splashScreen.setKeepOnScreenCondition { false }
        collectEvents()
        registerKeyboardListener()
        setContent {
            MCTheme {
                // Links opened through Compose's UriHandler go to the in-app browser route instead
                // of an external app.
                CompositionLocalProvider(LocalUriHandler provides uriNavigator) {
                    MainScreen(
                        viewModel = viewModel,
                        closeApp = object : () -> Unit {
                            override fun invoke() {
                                android.os.Process.killProcess(android.os.Process.myPid())
                            }
                        }
                    )
                }
            }
        }
        // Handles the launching intent; intents delivered later arrive through onNewIntent.
        handleIntent(intent)
    }

    private fun registerKeyboardListener() {
        KeyboardVisibilityEvent.setEventListener(this) { isOpen ->
            keyBoardEventManager.onVisibilityChanged(isOpen)
        }
    }

    // Polls the condition every 200 ms for up to 30 s and brings this app back to the front once it holds
    private fun relaunchWhenReady(condition: () -> Boolean) {
        handler.postDelayed(object : Runnable {
            // Captured once, and the same runnable reposts itself, so the 30 s window counts from
            // the first run: about 150 checks at 200 ms each, after which polling stops without
            // relaunching.
            private val startTime = System.currentTimeMillis()
            override fun run() {
                if (condition()) {
                    packageManager.getLaunchIntentForPackage(packageName)?.let { intent ->
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        startActivity(intent)
                    }
                } else if (System.currentTimeMillis() - startTime < 30_000) {
                    handler.postDelayed(this, 200)
                }
            }
        }, 200)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resetting the route and directions keeps a recreated activity from acting on stale
        // values; clearing the handler also stops the poller and any guide still pending.
        viewModel.requestPermission()
        navigationManager.setItem(AppRoute.None)
        activityActionManager.setDirections(ShareAction.None)
        handler.removeCallbacksAndMessages(null)
        fileUseCase.deleteCacheFolder(this, "cs_tool_tmp")
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Passes the intent's data Uri to the deeplink tracker before the view model handles the
        // intent.
        adjustUseCase.trackDeeplink(this, intent?.data)
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the listener settings screen rechecks access
        // straight away.
        serviceUseCase.ensureListenerBound()
        viewModel.checkNotificationAccess()
        viewModel.dismissHint()
        lifecycleScope.launch {
            // Passes the launcher for the update flow's result and setSliderValue as a callback.
            appUpdateUseCase.startUpdateFlow(activityResultLauncher, viewModel::setSliderValue)
        }
    }

    private suspend fun handleAction(action: ShareAction) {
        when (action) {
            is ShareAction.LaunchApp -> {
                // Runs only when the action carries forgetPermission, and before the package is
                // launched.
                if (action.forgetPermission) {
                    permissionUseCase.forget(2)
                }
                launchPackage(action.packageName)
            }

            is ShareAction.OpenApp -> {
                // If the package has no launch intent nothing is started, but ClearEvent is still
                // posted.
                packageManager.getLaunchIntentForPackage(action.packageName)?.let { this.startActivity(it) }
                globalStatusEventManager.post(GlobalStatusEvent.ClearEvent)
            }

            ShareAction.RequestNotificationAccess -> {
                analyticsUseCase.sendEvent(AnalyticsUseCase.AnalyticsEvent.ScreenViewEvent(ScreenName.NotificationAccess))
                startPermissionFlow()
            }

            is ShareAction.OpenUrl -> {
                // Unlike UriNavigationListener, this opens the URL in an external app through
                // ACTION_VIEW.
                val browserIntent = Intent().apply {
                    this.action = Intent.ACTION_VIEW
                    setData(Uri.parse(action.url))
                }
                this.startActivity(browserIntent)
            }

            ShareAction.OpenStorePage -> {
                appUpdateUseCase.openStorePage(this)
            }

            is ShareAction.StartIntentWithGuide -> {
                startIntentWithGuide(action.intent, action.isApi)
            }

            is ShareAction.RequestReview -> {
                val review = ReviewManagerFactory.create(this)
                review.launchReviewFlow(this, action.reviewInfo)
                    .addOnCompleteListener { action.onComplete() }
            }

            is ShareAction.ShareText -> {
                val sendIntent = Intent().apply {
                    this.action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, action.text)
                    type = "text/plain"
                }
                // A null title gives the system chooser its default heading.
                val shareIntent = Intent.createChooser(sendIntent, null)
                this.startActivity(shareIntent)
            }

            is ShareAction.StartIntent -> {
                startIntent(action.intent)
            }

            is ShareAction.OpenSettingInfoDetection -> {
                // Navigates within the app by setting a route; no activity is started.
                navigationManager.setItem(AppRoute.SettingInfoDetection)
            }

            is ShareAction.None -> {}
        }
        // Runs after every branch, None included, so each posted action is handled once.
        activityActionManager.setDirections(ShareAction.None)
    }

    // Uri Navigation Listener
    private inner class UriNavigationListener : UriHandler {
        override fun openUri(uri: String) {
            // Every URI, whatever its scheme, is turned into an InAppBrowser route.
            navigationManager.setItem(AppRoute.InAppBrowser(uri))
        }
    }

    companion object
}
