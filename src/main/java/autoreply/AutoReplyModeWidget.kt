/*
 * Draws a home-screen app widget with Glance that lists four auto-reply modes and highlights the
 * active one. provideGlance composes showWidgetContent inside WidgetTheme. showWidgetContent
 * builds one ModeItem per mode, wiring its row tap and arrow tap to AutoReplyManager, and then
 * lays out a title row above the mode list. showModeList collects the manager's modeFlow as state,
 * so the highlighted row follows whatever mode id the flow last emitted. showModeItem and
 * showTitleItem each draw a single row, and every click goes back to AutoReplyManager with the
 * context read from LocalContext.
 */
@file:OptIn(androidx.glance.ExperimentalGlanceApi::class)

package autoreply

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.layout.wrapContentHeight
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.cornerRadius
import androidx.glance.appwidget.provideContent
import androidx.glance.unit.ColorProvider
import app.core.AutoReplyManager.Mode
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.WidgetTheme
import util.glanceStringResource
import com.evberia.messagechecker.R
import kotlinx.coroutines.flow.Flow
import androidx.compose.ui.unit.dp

/**
 * The injected AutoReplyManager supplies both the current mode, through modeFlow, and every action
 * the widget can trigger.
 */
class AutoReplyModeWidget(private val viewModel: AutoReplyManager) : GlanceAppWidget() {
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // Everything below that reads LocalAppColors or LocalAppTypography is composed inside
        // WidgetTheme.
        provideContent {
            WidgetTheme {
                showWidgetContent()
            }
        }
    }

    @Composable
    fun showWidgetContent() {
        // The context is captured during composition so the click lambdas built below can hand it
        // to the manager later.
        val context = LocalContext.current
        // List order sets the row order on screen. Each onItemClick receives the isSelected value
        // that showModeItem passes in, so launchAutoReplyWithFlag is told whether the tapped mode
        // was the active one. For example, tapping Working while it is highlighted calls it with
        // WorkingMode.id and true.
        val modeItems = listOf(
            ModeItem(
                title = glanceStringResource(Mode.DrivingMode.labelRes),
                id = Mode.DrivingMode.id,
                unselectedIconRes = R.drawable.icon_widget_drive_nonselected,
                selectedIconRes = R.drawable.icon_widget_drive_selected,
                onItemClick = {
                    viewModel.launchAutoReplyWithFlag(context, Mode.DrivingMode.id, it)
                },
                onDetailClick = { viewModel.launchAutoReply(context, Mode.DrivingMode.id) },
            ),
            ModeItem(
                title = glanceStringResource(Mode.WorkingMode.labelRes),
                id = Mode.WorkingMode.id,
                unselectedIconRes = R.drawable.icon_widget_work_nonselected,
                selectedIconRes = R.drawable.icon_widget_work_selected,
                onItemClick = {
                    viewModel.launchAutoReplyWithFlag(context, Mode.WorkingMode.id, it)
                },
                onDetailClick = { viewModel.launchAutoReply(context, Mode.WorkingMode.id) },
            ),
            ModeItem(
                title = glanceStringResource(Mode.EntertainmentMode.labelRes),
                id = Mode.EntertainmentMode.id,
                unselectedIconRes = R.drawable.icon_widget_game_nonselected,
                selectedIconRes = R.drawable.icon_widget_game_selected,
                onItemClick = {
                    viewModel.launchAutoReplyWithFlag(context, Mode.EntertainmentMode.id, it)
                },
                onDetailClick = { viewModel.launchAutoReply(context, Mode.EntertainmentMode.id) },
            ),
            ModeItem(
                title = glanceStringResource(Mode.ExerciseMode.labelRes),
                id = Mode.ExerciseMode.id,
                unselectedIconRes = R.drawable.icon_widget_sport_nonselected,
                selectedIconRes = R.drawable.icon_widget_sport_selected,
                onItemClick = {
                    viewModel.launchAutoReplyWithFlag(context, Mode.ExerciseMode.id, it)
                },
                onDetailClick = { viewModel.launchAutoReply(context, Mode.ExerciseMode.id) },
            ),
        )

        // A rounded card fills the widget, uses the theme background colour and keeps a 20dp inset
        // around the title and the rows.
        Column(
            modifier = GlanceModifier
                .fillMaxSize()
                .wrapContentHeight()
                .cornerRadius(16.dp)
                .background(ColorProvider(LocalAppColors.current.background))
                .padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Tapping anywhere on the title row opens the app's main page, not a specific mode.
            showTitleItem(glanceStringResource(R.string.application_name)) {
                viewModel.openMainPage(context)
            }
            Spacer(modifier = GlanceModifier.height(20.dp))
            // The flow itself is passed in rather than a value, so only showModeList collects it.
            showModeList(modeItems, viewModel.modeFlow)
        }
    }

    @Composable
    fun showModeList(modeList: List<ModeItem>, currentModeFlow: Flow<Int>) {
        // Until the flow emits, the mode is taken as 0, and a row is highlighted only if its id
        // equals that value. Once the flow emits, for example ExerciseMode.id, only that row shows
        // the selected colours and icons.
        val currentMode = currentModeFlow.collectAsState(initial = 0).value
        modeList.forEach { item ->
            showModeItem(
                isSelected = currentMode == item.id,
                title = item.title,
                id = item.id,
                unselectedIconRes = item.unselectedIconRes,
                selectedIconRes = item.selectedIconRes,
                onItemClick = item.onItemClick,
                onDetailClick = item.onDetailClick
            )
            // Spacers go only between rows. With four items, three 12dp gaps are added and none
            // follows the last row.
            if (item != modeList.last()) {
                Spacer(modifier = GlanceModifier.height(12.dp))
            }
        }
    }

    /**
     * isSelected drives the pill colour, both icons and the text colour. The pill's click reports
     * that same flag, so one handler can tell an activate tap from a tap on the mode that is
     * already on.
     */
    @Composable
    fun showModeItem(
        isSelected: Boolean,
        title: String,
        id: Int,
        unselectedIconRes: Int,
        selectedIconRes: Int,
        onItemClick: (Boolean) -> Unit,
        onDetailClick: () -> Unit,
    ) {
        // Pill-shaped row: tapping it toggles the mode, the arrow opens the mode's details.
        Box(
            modifier = GlanceModifier
                .fillMaxWidth()
                .cornerRadius(100.dp)
                .background(
                    ColorProvider(
                        if (isSelected) LocalAppColors.current.selectedBackground
                        else LocalAppColors.current.unselectedBackground
                    )
                )
                .clickable { onItemClick(isSelected) },
        ) {
            // The inner row repeats the pill's rounding and adds the padding, so the content sits
            // inside the rounded shape.
            Row(
                modifier = GlanceModifier
                    .fillMaxWidth()
                    .cornerRadius(100.dp)
                    .padding(horizontal = 20.dp, vertical = 18.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The leading icon swaps between selected and unselected drawables, and it has an
                // empty content description.
                Image(
                    provider = ImageProvider(if (isSelected) selectedIconRes else unselectedIconRes),
                    contentDescription = "",
                    modifier = GlanceModifier.size(24.dp)
                )
                Spacer(modifier = GlanceModifier.width(12.dp))
                // defaultWeight lets the title take all width left between the two icons, which
                // pushes the arrow to the right edge. Selected text uses the background colour so
                // it stands out on the selected pill colour.
                Text(
                    text = title,
                    modifier = GlanceModifier.defaultWeight(),
                    style = TextStyle(
                        color = ColorProvider(
                            if (isSelected) LocalAppColors.current.background
                            else LocalAppColors.current.itemIconUnselected
                        ),
                        fontSize = LocalAppTypography.current.body.fontSize,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center
                    )
                )
                Spacer(modifier = GlanceModifier.width(12.dp))
                // The arrow has its own click keyed by the mode id as text, so each of the four
                // arrows gets a distinct action. A tap on it calls onDetailClick rather than the
                // pill's toggle.
                Image(
                    provider = ImageProvider(
                        if (isSelected) R.drawable.icon_widget_arrow_right_selected
                        else R.drawable.icon_widget_arrow_right_nonselected
                    ),
                    contentDescription = "",
                    modifier = GlanceModifier
                        .size(24.dp)
                        .clickable(id.toString()) { onDetailClick() }
                )
            }
        }
    }

    /**
     * The header row shows the logo, the app name and an arrow. The whole row is one click target
     * with the fixed key "title".
     */
    @Composable
    fun showTitleItem(title: String, onClick: () -> Unit) {
        Row(
            modifier = GlanceModifier.fillMaxWidth().clickable("title") { onClick() },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                provider = ImageProvider(R.drawable.ic_widget_app_logo),
                contentDescription = "",
                modifier = GlanceModifier.size(32.dp)
            )
            Spacer(modifier = GlanceModifier.width(8.dp))
            // The name keeps its natural width, so the arrow sits right after the text rather than
            // at the far edge.
            Text(
                text = title,
                modifier = GlanceModifier,
                style = TextStyle(
                    color = ColorProvider(LocalAppColors.current.titleText),
                    fontSize = LocalAppTypography.current.body.fontSize,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                )
            )
            Spacer(modifier = GlanceModifier.width(8.dp))
            // The trailing arrow has no click of its own, so a tap on it is handled by the row's
            // click.
            Image(
                provider = ImageProvider(R.drawable.icon_arrow_right),
                contentDescription = "",
                modifier = GlanceModifier.size(20.dp)
            )
        }
    }
}
