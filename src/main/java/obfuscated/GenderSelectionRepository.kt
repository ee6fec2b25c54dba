package obfuscated

/**
 * Where the onboarding gender step submits the chosen gender (written from
 * GenderSelectionViewModel): the gender sent to the server and the one reported to analytics.
 */
interface GenderSelectionRepository {
    suspend fun updateGender(gender: Gender, genderForAnalytics: Gender)
}
