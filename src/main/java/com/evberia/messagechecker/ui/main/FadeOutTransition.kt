/*
 * Supplies MainNavHost's default exit transition, which is a 300 ms tween fade-out, the
 * counterpart of the fade-in.
 */
package com.evberia.messagechecker.ui.main

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry

object FadeOutTransition {
    fun exitTransition(scope: AnimatedContentTransitionScope<NavBackStackEntry>) =
        fadeOut(
            animationSpec =
                tween(
                    durationMillis = 300,
                ),
        )
}
