/*
 * Defaults leave the A/B test off, with version and UI type 1.
 */
package app.lanravo.revamp.watch.model

data class ABTestConfig(
        val abTestEnabled: Boolean = false,
        val abTestVersion: Int = 1,
        val abUIType: Int = 1
)
