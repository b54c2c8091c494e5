package com.evberia.messagechecker.ui.setting.dectection

import app.core.DetectionViewModel
import app.core.RatingLocalization
import app.mode.OnOff
import app.ui.global.ResIdPair

/*
 * The calls the detection settings make, under the names they use.
 */

/** The regions the user can pick, each with the string resource of its label. */
internal fun RatingLocalization.getRegionLabels(): Map<String, Int> = regionLabels

/** ON for true, OFF for false. */
internal fun OnOff.OnOffFactory.fromEnabled(enabled: Boolean): OnOff = fromBoolean(enabled)

/** Shows the dialog of a detection check's result. */
internal fun DetectionViewModel.showDetectionResult(dialogType: ResIdPair, packageName: String?) =
    showDetectionsDialog(dialogType, packageName)
