package app.core

/*
 * The checks DetectionViewModel runs, under the names it uses. All three honour the stored "show
 * insecure alert" setting.
 */

/**
 * True on a device with USB debugging on, unless the user has turned the insecure warning off.
 */
suspend fun RootDetector.checkDebugState(): Boolean = checkAdbEnabled(true)

/**
 * True on a rooted device, unless the user has turned the insecure warning off.
 */
suspend fun RootDetector.checkRootState(): Boolean = delegateCheck(true)

/**
 * Stores whether the insecure warning may be shown again.
 */
suspend fun RootDetector.saveSettingAsync(enabled: Boolean) {
    setSecurityCheckEnabled(enabled)
}
