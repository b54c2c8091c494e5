package config

/**
 * The reporting configurations a CrashReporter can be taken for; records name the one they were
 * made under.
 */
enum class CrashConfig {
    DEFAULT
}
