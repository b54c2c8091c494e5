package com.evberia.messagechecker.app.core

/*
 * Names under which other files of the app import these classes.
 */
typealias AutoReplyModeUseCase = app.core.AutoReplyManager
typealias FileUseCase = app.core.PictureStorage
