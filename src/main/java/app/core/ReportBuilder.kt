package app.core

import javax.inject.Inject
import android.os.Build

class ReportBuilder @Inject constructor(
    private val idUseCase: RequestIdProvider,
    private val appInfoUseCase: AppPackageResolver,
    private val regionUseCase: RatingLocalization
) {
    suspend fun buildReport(): String {
        val stringBuilder = StringBuilder()

        val userId: String = idUseCase.loadId()
        stringBuilder.append("User ID: $userId\n")
        stringBuilder.append("Device Model: ${Build.MODEL}\n")
        stringBuilder.append("Device Brand: ${Build.BRAND}\n")
        stringBuilder.append("App Version Name: ${appInfoUseCase.getVersionName()}\n")
        stringBuilder.append("App Version Code: ${appInfoUseCase.getVersionCode()}\n")
        stringBuilder.append("Android API: ${Build.VERSION.SDK_INT}\n")
        val deviceLanguage = regionUseCase.getLanguage2()
        stringBuilder.append("System Language: $deviceLanguage\n")
        val countryCode = regionUseCase.getSavedRegion()
        stringBuilder.append("User Country: $countryCode\n")
        return stringBuilder.toString()
    }
}
