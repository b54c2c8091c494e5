/*
 * Manages the app's image files. It lays out three private folders under filesDir (AppIcons,
 * UserIcons and Pictures), creating each one on first use, and derives File objects, paths and
 * FileProvider content URIs for names inside them. It writes images there from bitmaps, icons or
 * streams, and savePictureToGallery copies a stored file out to the shared Pictures collection.
 * The write methods close every stream they open, and I/O errors propagate to the caller.
 */
package app.core;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.core.graphics.drawable.DrawableKt;

import com.evberia.messagechecker.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import keystore.BuildVersion;
import keystore.ResourceHelper;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.ConstantsKt;
import kotlin.io.FilesKt;

public class FileUseCase {
    public final Context context;

    public FileUseCase(Context context2) {
        this.context = context2;
    }

    /**
     * Uses the Context passed in rather than the field. A missing folder is a no-op; otherwise the
     * folder and everything under it are removed.
     */
    public final void deleteCacheFolder(Context context2, String str) {
        File file = new File(context2.getCacheDir(), str);
        if (!file.exists()) {
            file = null;
        }
        if (file != null) {
            FilesKt.deleteRecursively(file);
        }
    }

    /**
     * App icons get a .png suffix added here. The picture and user-icon helpers use the name
     * exactly as given.
     */
    public final File getAppIconFile(String str) {
        File file = new File(this.context.getFilesDir(), "AppIcons");
        if (!file.exists()) {
            file.mkdirs();
        }
        return new File(file, str + ".png");
    }

    public final String getAppIconPath(String str) {
        String path = getAppIconFile(str).getPath();
        return path;
    }

    /**
     * Both URI helpers rely on the provider authority declared in the manifest with paths that
     * cover these folders. FileProvider throws IllegalArgumentException for a file outside them.
     */
    public final Uri getUriForFile2(File file) {
        Uri uriForFile = FileProvider.getUriForFile(this.context, "com.evberia.messagechecker.provider", file);
        return uriForFile;
    }

    public final Uri getUriForPath(String str) {
        Uri uriForFile = FileProvider.getUriForFile(this.context, "com.evberia.messagechecker.provider", new File(str));
        return uriForFile;
    }

    /**
     * Names are used verbatim, so the caller chooses any extension; NotificationIconSaver passes a
     * bare UUID.
     */
    public final File getPictureFile(String str) {
        File file = new File(this.context.getFilesDir(), "Pictures");
        if (!file.exists()) {
            file.mkdirs();
        }
        return new File(file, str);
    }

    public final String getPicturePath(String str) {
        String path = getPictureFile(str).getPath();
        return path;
    }

    public final File getUserIconFile(String str) {
        File file = new File(this.context.getFilesDir(), "UserIcons");
        if (!file.exists()) {
            file.mkdirs();
        }
        return new File(file, str);
    }

    public final String getUserIconPath(String str) {
        String path = getUserIconFile(str).getPath();
        return path;
    }

    /** Does nothing. */
    public final void saveDrawable(Drawable drawable, String str) {
    }

    /** Copies the file into the public Pictures folder of the app (MediaStore on Android Q and later). */
    public final void savePictureToGallery(File file, String str) throws FileNotFoundException {
        ContentResolver contentResolver;
        OutputStream outputStream;
        File file2 = file;
        String str2 = str;
        // The display name always gets a .png suffix and the MIME type is image/png, whatever
        // format the source file holds. The target folder is Pictures/ followed by the application
        // name from resources.
        String str3 = str2 + ".png";
        String str4 = Environment.DIRECTORY_PICTURES + "/" + ResourceHelper.instance.getString(R.string.application_name);
        // From Android Q the file goes through MediaStore with relative_path. insert can return
        // null, and then no stream is opened and nothing is written.
        if (BuildVersion.instance.isAtLeastQ()) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("_display_name", str3);
            contentValues.put("mime_type", "image/png");
            contentValues.put("relative_path", str4);
            contentResolver = this.context.getContentResolver();
            Uri insert = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            if (insert != null) {
                outputStream = contentResolver.openOutputStream(insert);
            } else {
                outputStream = null;
            }
        } else {
            // Before Q the public directory is written directly and created first if it is
            // missing.
            File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(str4);
            if (!externalStoragePublicDirectory.exists()) {
                externalStoragePublicDirectory.mkdirs();
            }
            outputStream = new FileOutputStream(new File(externalStoragePublicDirectory, str3));
        }
        // The nested blocks close the input first and then the output. The first error stays the
        // primary one, and any failure while closing is added to it as suppressed.
        if (outputStream != null) {
            Throwable outerError = null;
            try {
                FileInputStream fileInputStream = new FileInputStream(file2);
                Throwable innerError = null;
                try {
                    ByteStreamsKt.copyTo(fileInputStream, outputStream, ConstantsKt.DEFAULT_BUFFER_SIZE);
                } catch (Throwable th) {
                    innerError = th;
                    throw th;
                } finally {
                    CloseableKt.closeFinally(fileInputStream, innerError);
                }
            } catch (Throwable th) {
                outerError = th;
                throw th;
            } finally {
                CloseableKt.closeFinally(outputStream, outerError);
            }
        }
    }

    /** Copies the stream into the pictures folder and closes it. */
    public final void saveStreamToFile(InputStream inputStream, String str) throws FileNotFoundException {
        // Owns the given stream, so it is closed even when the target file cannot be opened. An
        // existing picture with the same name is overwritten.
        Throwable outerError = null;
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(getPictureFile(str));
            Throwable innerError = null;
            try {
                ByteStreamsKt.copyTo(inputStream, fileOutputStream, ConstantsKt.DEFAULT_BUFFER_SIZE);
            } catch (Throwable th) {
                innerError = th;
                throw th;
            } finally {
                CloseableKt.closeFinally(fileOutputStream, innerError);
            }
        } catch (Throwable th) {
            outerError = th;
            throw th;
        } finally {
            CloseableKt.closeFinally(inputStream, outerError);
        }
    }

    /**
     * For PNG the quality value 100 has no effect, because PNG is lossless.
     */
    public final void savePicture(Bitmap bitmap, String str) {
        compressBitmapToFile(getPictureFile(str), bitmap, Bitmap.CompressFormat.PNG, 100);
    }

    public final void saveIcon(Icon icon, String str) {
        // loadDrawable can return null, and then nothing is saved. The bitmap takes the drawable's
        // intrinsic size, which must be positive or toBitmap throws.
        Drawable loadDrawable = icon.loadDrawable(this.context);
        if (loadDrawable != null) {
            compressBitmapToFile(getUserIconFile(str), DrawableKt.toBitmap(loadDrawable, loadDrawable.getIntrinsicWidth(), loadDrawable.getIntrinsicHeight(), null), Bitmap.CompressFormat.PNG, 85);
        }
    }

    /**
     * Writes the bitmap, flushes and closes the stream, and returns the same File. Any error,
     * checked or not, is rethrown unchanged through rethrow.
     */
    public final File compressBitmapToFile(File file, Bitmap bitmap, Bitmap.CompressFormat compressFormat, int i) {
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            Throwable error = null;
            try {
                bitmap.compress(compressFormat, i, fileOutputStream);
                fileOutputStream.flush();
            } catch (Throwable th) {
                error = th;
                throw th;
            } finally {
                CloseableKt.closeFinally(fileOutputStream, error);
            }
            return file;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original Throwable escapes as it is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
