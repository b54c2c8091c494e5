/*
 * Saves the picture attached to a notification into the app's Pictures folder through FileUseCase
 * and returns the generated file name for later lookup. The picture may be a Bitmap, a content Uri
 * or a remote URL. Each one is written under a fresh UUID, so saves do not overwrite each other.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import app.notification2.NotificationData;
import config.CrashConfig;
import java.io.InputStream;
import java.net.URL;
import java.util.UUID;
import javax.inject.Inject;
import logging.AppLogger;
import app.crash.CrashReporter;

public final class NotificationIconSaver {
    public final Context context;
    public final FileUseCase fileUseCase;

    @Inject
    public NotificationIconSaver(Context context, FileUseCase fileUseCase) {
        this.context = context;
        this.fileUseCase = fileUseCase;
    }

    /** Stores the notification's picture under a random file name and returns it, or "" on failure. */
    public final String saveNotificationIcon(NotificationData pn) {
        Object picture = pn.getPicture();
        String result = "";
        if (picture != null) {
            // The random name has no extension, and FileUseCase stores it as given.
            String fileName = UUID.randomUUID().toString();
            // A Bitmap is encoded as PNG, while stream sources are copied byte for byte, so the
            // stored file keeps the source's format.
            if (picture instanceof Bitmap) {
                this.fileUseCase.savePicture((Bitmap) picture, fileName);
            } else if (picture instanceof Uri) {
                try {
                    InputStream stream = this.context.getContentResolver().openInputStream((Uri) picture);
                    // openInputStream may return null, and that is treated like a failure,
                    // returning the empty string.
                    if (stream == null) {
                        return result;
                    }
                    this.fileUseCase.saveStreamToFile(stream, fileName);
                } catch (Exception e) {
                    AppLogger.log("save notification Uri to bitmap error: " + e);
                    CrashReporter.getInstance(CrashConfig.DEFAULT).recordException(e);
                    return result;
                }
            } else if (picture instanceof URL) {
                try {
                    // The URL is opened through the Firebase Performance wrapper so the download
                    // is measured. It is network I/O on the calling thread, so the caller must not
                    // be on the main thread.
                    InputStream stream = FirebasePerfUrlConnection.openStream((URL) picture);
                    this.fileUseCase.saveStreamToFile(stream, fileName);
                } catch (Exception e) {
                    AppLogger.log("save notification URL to bitmap error: " + e);
                    CrashReporter.getInstance(CrashConfig.DEFAULT).recordException(e);
                    return result;
                }
            }
            result = fileName;
        }
        return result;
    }
}
