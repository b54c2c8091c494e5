package com.evberia.messagechecker.ui.favorite

import app.ui.global.StatusEventHolder

/*
 * The holder SettingFavoritesViewModel sends its dialogs through, under the name it uses.
 */

internal val SettingFavoritesViewModel.dialogStatusManager: StatusEventHolder
    get() = globalDialogStatusManager
