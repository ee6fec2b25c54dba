/*
 * Selectable genders, each pairing a stored string id with a lowercase label.
 */
package app.lanravo.scene.onboarding.gender

enum class Gender(val id: String, val displayName: String) {
  FEMALE("2", "female"), MALE("1", "male")

}
