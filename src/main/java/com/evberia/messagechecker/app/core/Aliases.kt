package com.evberia.messagechecker.app.core

/*
 * Names under which the first-commit files import these classes.
 */
typealias AutoReplyModeUseCase = app.core.AutoReplyManager
typealias FileUseCase = app.core.PictureStorage
