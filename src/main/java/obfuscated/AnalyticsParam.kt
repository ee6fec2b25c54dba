package obfuscated

/** The analytics parameter keys under the name the Kotlin callers use (the same keys as AnalyticsKey). */
typealias AnalyticsParam = AnalyticsKey
