package com.evberia.messagechecker.ui.imageviewer

import android.net.Uri
import app.core.FileUseCase
import java.io.File

/*
 * The file calls ImageViewerViewModel makes, under the names it uses, handed to the app's file store.
 */

internal fun FileUseCase.getFilePath(pictureId: String): String = getPicturePath(pictureId)

internal fun FileUseCase.saveToGallery(file: File, fileName: String) = savePictureToGallery(file, fileName)

internal fun FileUseCase.getUri(path: String): Uri = getUriForPath(path)
