/*
 * Suspends the caller until the flow completes, with every value collected by NopCollector.
 */
package obfuscated

internal suspend fun <T> Flow<T>.launchInBlock(): Unit = collect(NopCollector)
