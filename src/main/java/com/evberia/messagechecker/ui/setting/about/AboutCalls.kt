package com.evberia.messagechecker.ui.setting.about

import app.core.AppPackageResolver

/*
 * The calls the about view models make, under the names they use.
 */

/** The version name the app was built with. */
internal val AppPackageResolver.versionName: String
    get() = getVersionName()

/** The version code the app was built with. */
internal val AppPackageResolver.versionCode: Int
    get() = getVersionCode()
