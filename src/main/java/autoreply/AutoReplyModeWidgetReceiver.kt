package autoreply

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import app.core.AnalyticsUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.core.AutoReplyManager as AutoReplyModeUseCase

/**
 * The home-screen receiver of the auto-reply mode widget: its taps go to the mode manager.
 */
@AndroidEntryPoint(GlanceAppWidgetReceiver::class)
class AutoReplyModeWidgetReceiver : Hilt_AutoReplyModeWidgetReceiver() {

    @Inject
    lateinit var autoReplyModeUseCase: AutoReplyModeUseCase

    @Inject
    lateinit var analyticsUseCase: AnalyticsUseCase

    override val glanceAppWidget: GlanceAppWidget
        get() = AutoReplyModeWidget(AutoReplyManager(autoReplyModeUseCase, analyticsUseCase))
}
