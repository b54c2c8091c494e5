package app.context

/**
 * The application as a whole, for code that reports on its behalf rather than for one screen or
 * component (CrashReporter.getInstance(AppContextHolder)).
 */
object AppContextHolder {
    override fun toString(): String = "app"
}
