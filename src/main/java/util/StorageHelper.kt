package util

import android.os.Build

object StorageHelper {
    /**
     * From Android 10 pictures are saved to the gallery through MediaStore, which needs no storage
     * permission.
     */
    fun isPermissionNotRequired(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
