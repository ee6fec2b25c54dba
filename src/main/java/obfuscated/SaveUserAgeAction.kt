/*
 * Saves the age id locally under "user_age", then submits it with the current user id.
 */
package obfuscated

import app.selravo.onboarding.age.AgeSelectionViewModel

suspend fun AgeSelectionViewModel.saveUserAge(age: AgeRange) {
    val repo = ageRepository as UserInfoRepository
    val ageId = age.id
    repo.sharedPreferenceHelper.putString("user_age", ageId)

    repo.submitUserInfo(repo.spUtils.getUserId(), ageId)
}
