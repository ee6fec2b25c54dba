/*
 * The two outcomes of a gender change submission: success or failure.
 */
package obfuscated

enum class GenderChangeResult {

    GENDER_CHANGE_SUBMISSION_SUCCESS,

    GENDER_CHANGE_SUBMISSION_FAILURE
}
