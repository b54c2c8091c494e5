package com.evberia.messagechecker.ui.setting.reportproblem

import app.core.AutoStartSettingsResolver

/*
 * The calls the report-problem view models make, under the names they use.
 */

/** The auto-start profile of this device's brand, null when the brand has none. */
internal fun AutoStartSettingsResolver.getBrandProfile(): AutoStartSettingsResolver.BrandProfile? = brandProfile
