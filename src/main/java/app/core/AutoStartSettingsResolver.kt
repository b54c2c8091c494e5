/*
 * Decides whether to offer the user a vendor auto-start settings screen. The constructor maps the
 * brand string to one of a fixed set of brand profiles, and each profile can build an explicit
 * Intent for a vendor activity. isAutoStartAvailable first checks a stored flag in SettingsStore,
 * then asks PackageManager whether that Intent resolves. When it does not resolve, the flag is
 * recorded, so later calls return false without querying again.
 */
package app.core

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.annotation.DrawableRes
import app.rating.SettingsStore
import com.evberia.messagechecker.R

class AutoStartSettingsResolver(
    private val context: Context,
    private val brand: String,
    private val settingDataStorage: SettingsStore
) {
    /**
     * Each profile pairs a lowercase brand name with the package and activity of that vendor's
     * auto-start screen; the three intermediate sealed classes let several brands share one
     * target.
     */
    sealed class BrandProfile(
        val brand: String,
        private val packageName: String,
        private val activityName: String,
        @DrawableRes val iconRes: Int = R.drawable.img_auto_start
    ) {

        sealed class MiuiBrandProfile(brand: String) : BrandProfile(
            brand,
            "com.miui.securitycenter",
            "com.miui.permcenter.autostart.AutoStartManagementActivity"
        )

        sealed class HuaweiBrandProfile(brand: String) : BrandProfile(
            brand,
            "com.huawei.systemmanager",
            "com.huawei.systemmanager.optimize.process.ProtectActivity"
        )

        sealed class ColorOsBrandProfile(brand: String) : BrandProfile(
            brand,
            "com.coloros.safecenter",
            "com.coloros.safecenter.permission.startup.StartupAppListActivity"
        )

        object XiaomiBrandProfile : MiuiBrandProfile("xiaomi")
        object PocoBrandProfile : MiuiBrandProfile("poco")
        object RedmiBrandProfile : MiuiBrandProfile("redmi")
        object OppoBrandProfile : ColorOsBrandProfile("oppo")
        object RealmeBrandProfile : ColorOsBrandProfile("realme")
        object HonorBrandProfile : HuaweiBrandProfile("honor")

        fun createAutoStartIntent(): Intent {
            return Intent().apply {
                component = ComponentName(packageName, activityName)
            }
        }
    }

    /**
     * Matching is on the lowercased brand, so "Redmi" resolves to RedmiBrandProfile, while any
     * unlisted brand, such as "samsung", yields null and no intent.
     */
    val brandProfile: BrandProfile? = when (brand.lowercase()) {
        BrandProfile.XiaomiBrandProfile.brand -> BrandProfile.XiaomiBrandProfile
        BrandProfile.PocoBrandProfile.brand -> BrandProfile.PocoBrandProfile
        BrandProfile.RedmiBrandProfile.brand -> BrandProfile.RedmiBrandProfile
        BrandProfile.OppoBrandProfile.brand -> BrandProfile.OppoBrandProfile
        BrandProfile.RealmeBrandProfile.brand -> BrandProfile.RealmeBrandProfile
        BrandProfile.HonorBrandProfile.brand -> BrandProfile.HonorBrandProfile
        else -> null
    }

    suspend fun isAutoStartAvailable(): Boolean {
        if (settingDataStorage.getCheckAutoStartPermission()) return false
        val intent = brandProfile?.createAutoStartIntent()
        // An empty result means no installed activity matches the component, so the vendor screen
        // cannot be opened on this device.
        val hasAutoStart = intent != null && context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isNotEmpty()
        // When the activity does resolve, the flag is not set here, so the PackageManager query
        // runs again on each call.
        if (!hasAutoStart) {
            settingDataStorage.setCheckAutoStartPermission()
        }
        return hasAutoStart
    }
}
