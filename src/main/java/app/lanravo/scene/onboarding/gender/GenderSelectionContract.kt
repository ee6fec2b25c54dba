/*
 * Interfaces that the gender screen's fragment and view model are coded against.
 */
package app.lanravo.scene.onboarding.gender

interface GenderSelectionContract {
  interface Repository

  interface ViewModel {
    fun trackScreenView()

    fun saveGender(gender: Gender)

  }
}
