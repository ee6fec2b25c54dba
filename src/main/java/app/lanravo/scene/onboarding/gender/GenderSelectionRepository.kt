/*
 * Contract repository whose only role is to expose the injected language repository to the view
 * model.
 */
package app.lanravo.scene.onboarding.gender

import app.lanravo.revamp.activity.language.LanguageRepo
import javax.inject.Inject

class GenderSelectionRepository @Inject constructor(val languageRepository: LanguageRepo) :
    GenderSelectionContract.Repository
