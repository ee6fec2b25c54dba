/*
 * Wraps one required userSpecificReview flag, which has no default value.
 */
package app.lanravo.revamp.model

data class AppOpenEventModel(
    val userSpecificReview: Boolean
)
