/*
 * Draws a full-screen tutorial overlay that tints the whole screen except a rounded cutout over
 * the target `rect`, and pops in a content panel just below the top of that target. Each step
 * composable keeps a `MutableTransitionState` that starts hidden and is switched to visible on
 * first composition. A tap anywhere records the click and starts the exit animation. When
 * recomposition sees that the exit has settled and a click was recorded, it calls `onClick`.
 * `TutorialStepView` chooses the variant from the `TutorialKey`; the variants differ only in
 * cutout geometry and in which content object they show.
 */
package tutorial

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors as localAppColors
import app.theme.toDpFromFloat
import app.theme.toPx

/**
 * Favorite step: the cutout is `rect` with only its left edge moved 24dp inward. The other three
 * edges stay the same, so the right side of the cutout keeps square corners.
 */
@Composable
fun TutorialStepMyFavoriteView(rect: Rect, onClick: () -> Unit) {
    // Read here because a composition local can only be read in composable scope, and the `Canvas`
    // draw lambda below is not composable.
    val fillColor = localAppColors.current.highlight

    // The highlight starts 24dp to the right of the given rect's left edge
    val modRect = rect.copy(
        left = rect.left + 24.dp.toPx()
    )
    val roundRadius = 16.dp.toPx()

    // Remembered so the animation state survives recomposition. It starts `false`, so the panel is
    // first composed hidden and the enter animation can run from scale zero.
    val visibleState = remember {
        MutableTransitionState(false)
    }

    // Needed because current and target are also both `false` before the enter animation starts;
    // without this flag, the first composition would already meet the condition below and call
    // `onClick`.
    val clicked = remember {
        mutableStateOf(false)
    }

    // The constant key makes this effect run once when the step enters composition. Setting the
    // target after that first composition is what makes `AnimatedVisibility` play `scaleIn` rather
    // than appear already shown.
    LaunchedEffect(true) {
        visibleState.targetState = true
    }

    // Both states are `false` only after the 200ms exit has finished, or before the enter starts,
    // which `clicked` excludes. `currentState` is observable state, so the end of the exit
    // triggers the recomposition that reaches this check.
    if (!visibleState.currentState && !visibleState.targetState && clicked.value) {
        onClick()
    }

    // The clickable box fills the screen, so a tap anywhere dismisses the step, including a tap
    // inside the cutout. The transparent background draws nothing itself.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Transparent)
            .clickable {
                // `onClick` is not called here; flipping the target only starts `scaleOut`, and
                // the callback waits for the check above.
                clicked.value = true
                visibleState.targetState = false
            },
        contentAlignment = Alignment.TopStart
    ) {
        // Declared before the `Column`, so the tint is drawn beneath the panel.
        Canvas(modifier = Modifier.fillMaxSize()) {
            // Only the left corners are rounded
            val shapeClip = Path().apply {
                // Only the two left corner radii are passed, so the right corners keep the default
                // zero radius.
                addRoundRect(RoundRect(
                        rect = modRect,
                        topLeft = CornerRadius(roundRadius, roundRadius),
                        bottomLeft = CornerRadius(roundRadius, roundRadius)
                    )
                )
            }
            // Fill everything except the highlighted area
            clipPath(path = shapeClip, clipOp = ClipOp.Difference) {
                // Covers the whole canvas `size`, but the Difference clip leaves the pixels inside
                // `shapeClip` untouched, so the target shows through uncovered.
                drawRect(
                    color = fillColor,
                    topLeft = Offset.Zero,
                    size = size
                )
            }
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // `rect.top` is in pixels and is converted back to dp, so the panel starts 24dp below
            // the top edge of the target. This places it correctly only if `rect` uses the same
            // origin as this overlay.
            Spacer(Modifier.height(rect.top.toDpFromFloat() + 24.dp))
            // Both animations scale from the top-left corner (origin 0,0) over 200ms. Reaching the
            // end of `scaleOut` is what drives `currentState` to `false`.
            AnimatedVisibility(
                visibleState = visibleState,
                enter = scaleIn(animationSpec = tween(200), transformOrigin = TransformOrigin(0f, 0f)),
                exit = scaleOut(animationSpec = tween(200), transformOrigin = TransformOrigin(0f, 0f))
            ) {
                FavoriteContent.show()
            }
        }
    }
}

/**
 * Search step: the cutout is `rect` shrunk by 8dp on every side, with all four corners rounded at
 * 12dp. For example, if `8.dp.toPx()` is 16, a 200×100 px rect becomes 168×68 px.
 */
@Composable
fun TutorialStepSearchView(rect: Rect, onClick: () -> Unit) {
    val fillColor = localAppColors.current.highlight

    val modRect = rect.deflate(8.dp.toPx())
    val roundRadius = 12.dp.toPx()

    val visibleState = remember {
        MutableTransitionState(false)
    }

    val clicked = remember {
        mutableStateOf(false)
    }

    // Runs once on entry and starts the enter animation, as in the favorite step.
    LaunchedEffect(true) {
        visibleState.targetState = true
    }

    // Fires only after a tap and a finished exit animation, as in the favorite step.
    if (!visibleState.currentState && !visibleState.targetState && clicked.value) {
        onClick()
    }

    // A full-screen tap target, so any tap begins the dismissal.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Transparent)
            .clickable {
                clicked.value = true
                visibleState.targetState = false
            },
        contentAlignment = Alignment.TopStart
    ) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            val shapeClip = Path().apply {
                // The single `cornerRadius` argument rounds all four corners alike.
                addRoundRect(RoundRect(
                    rect = modRect,
                    cornerRadius = CornerRadius(roundRadius, roundRadius)
                )
                )
            }
            // Fill everything except the highlighted area
            clipPath(path = shapeClip, clipOp = ClipOp.Difference) {
                drawRect(
                    color = fillColor,
                    topLeft = Offset.Zero,
                    size = size
                )
            }
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The panel's vertical offset follows the target's top edge plus 24dp.
            Spacer(Modifier.height(rect.top.toDpFromFloat() + 24.dp))
            AnimatedVisibility(
                visibleState = visibleState,
                enter = scaleIn(animationSpec = tween(200), transformOrigin = TransformOrigin(0f, 0f)),
                exit = scaleOut(animationSpec = tween(200), transformOrigin = TransformOrigin(0f, 0f))
            ) {
                SearchContent.show()
            }
        }
    }
}

/**
 * Setting step: it has the same 8dp inset and 12dp corners as the search step and differs only in
 * the content it shows.
 */
@Composable
fun TutorialStepSettingView(rect: Rect, onClick: () -> Unit) {
    val fillColor = localAppColors.current.highlight

    val modRect = rect.deflate(8.dp.toPx())
    val roundRadius = 12.dp.toPx()

    val visibleState = remember {
        MutableTransitionState(false)
    }

    val clicked = remember {
        mutableStateOf(false)
    }

    LaunchedEffect(true) {
        visibleState.targetState = true
    }

    // Dismissal waits for the exit animation to settle, as in the other steps.
    if (!visibleState.currentState && !visibleState.targetState && clicked.value) {
        onClick()
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Transparent)
            .clickable {
                clicked.value = true
                visibleState.targetState = false
            },
        contentAlignment = Alignment.TopStart
    ) {
        // Tints everything outside the inset rounded cutout.
        Canvas(modifier = Modifier.fillMaxSize()) {
            val shapeClip = Path().apply {
                addRoundRect(RoundRect(
                    rect = modRect,
                    cornerRadius = CornerRadius(roundRadius, roundRadius)
                )
                )
            }
            // Fill everything except the highlighted area
            clipPath(path = shapeClip, clipOp = ClipOp.Difference) {
                drawRect(
                    color = fillColor,
                    topLeft = Offset.Zero,
                    size = size
                )
            }
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The panel's vertical offset follows the target's top edge plus 24dp.
            Spacer(Modifier.height(rect.top.toDpFromFloat() + 24.dp))
            AnimatedVisibility(
                visibleState = visibleState,
                enter = scaleIn(animationSpec = tween(200), transformOrigin = TransformOrigin(0f, 0f)),
                exit = scaleOut(animationSpec = tween(200), transformOrigin = TransformOrigin(0f, 0f))
            ) {
                SettingContent.show()
            }
        }
    }
}

/**
 * Switch-favorite step: the cutout is `rect` inset by only 2dp per side, so it hugs the target
 * edges more closely than the 8dp steps; corners are 12dp.
 */
@Composable
fun TutorialStepSwitchMyFavoriteView(rect: Rect, onClick: () -> Unit) {
    val fillColor = localAppColors.current.highlight

    val modRect = rect.deflate(2.dp.toPx())
    val roundRadius = 12.dp.toPx()

    val visibleState = remember {
        MutableTransitionState(false)
    }

    val clicked = remember {
        mutableStateOf(false)
    }

    LaunchedEffect(true) {
        visibleState.targetState = true
    }

    // Same rule as the other steps: a recorded tap plus a settled exit calls `onClick`.
    if (!visibleState.currentState && !visibleState.targetState && clicked.value) {
        onClick()
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Transparent)
            .clickable {
                clicked.value = true
                visibleState.targetState = false
            },
        contentAlignment = Alignment.TopStart
    ) {
        // Tints everything outside the thin-inset cutout.
        Canvas(modifier = Modifier.fillMaxSize()) {
            val shapeClip = Path().apply {
                addRoundRect(RoundRect(
                    rect = modRect,
                    cornerRadius = CornerRadius(roundRadius, roundRadius)
                )
                )
            }
            // Fill everything except the highlighted area
            clipPath(path = shapeClip, clipOp = ClipOp.Difference) {
                drawRect(
                    color = fillColor,
                    topLeft = Offset.Zero,
                    size = size
                )
            }
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The panel's vertical offset follows the target's top edge plus 24dp.
            Spacer(Modifier.height(rect.top.toDpFromFloat() + 24.dp))
            AnimatedVisibility(
                visibleState = visibleState,
                enter = scaleIn(animationSpec = tween(200), transformOrigin = TransformOrigin(0f, 0f)),
                exit = scaleOut(animationSpec = tween(200), transformOrigin = TransformOrigin(0f, 0f))
            ) {
                SwitchContent.show()
            }
        }
    }
}

/**
 * Maps each handled key to its step: `FavoriteSlideShownKey` shows the setting step. Any other key
 * matches the empty `else` branch, so nothing is drawn and this function never calls `onClick` for
 * it.
 */
@Composable
fun TutorialStepView(stepType: TutorialKey, rect: Rect, onClick: () -> Unit) {
    when (stepType) {
        is TutorialKey.MyFavoriteShownKey -> {
            TutorialStepMyFavoriteView(rect = rect, onClick = onClick)
        }
        is TutorialKey.SwitchFavoriteShownKey -> {
            TutorialStepSwitchMyFavoriteView(rect = rect, onClick = onClick)
        }
        is TutorialKey.SearchShownKey -> {
            TutorialStepSearchView(rect = rect, onClick = onClick)
        }
        is TutorialKey.FavoriteSlideShownKey -> {
            TutorialStepSettingView(rect = rect, onClick = onClick)
        }
        else -> {}
    }
}
