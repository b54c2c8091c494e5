/*
 * A navigation option block that fits wherever a NavOptionsBuilder lambda is expected; it turns on
 * single-top launching and state restoration.
 */
package com.evberia.messagechecker.ui.main

import androidx.navigation.NavOptionsBuilder

object SingleTopNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptions: NavOptionsBuilder) {
        configure(navOptions)
    }

    fun configure(navOptions: NavOptionsBuilder) {
        navOptions.launchSingleTop = true
        navOptions.restoreState = true
    }
}
