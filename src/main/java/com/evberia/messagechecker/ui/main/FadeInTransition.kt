/*
 * Supplies MainNavHost's default enter transition, which is a 300 ms tween fade-in applied
 * whatever the entries are.
 */
package com.evberia.messagechecker.ui.main

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry

object FadeInTransition {
    fun enterTransition(scope: AnimatedContentTransitionScope<NavBackStackEntry>) =
        fadeIn(
            animationSpec =
                tween(
                    durationMillis = 300,
                ),
        )
}
