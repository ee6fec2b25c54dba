/*
 * Reacts to each edit of the OTP field: it enables verify once the field is long enough, widens
 * letter spacing when the trimmed text is non-empty, and hides a visible error.
 */
package obfuscated

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.selravo.login.features.signup.SignUpBoardingBottomSheetFragment

class SignUpTextWatcher(
    @JvmField val binding: SignUpBoardingBinding,
    @JvmField val fragment: SignUpBoardingBottomSheetFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // The check counts raw characters, spaces included, so with defaultStep 4 the input "1 23"
        // enables the button.
        binding.verifyButton.isEnabled = s.length >= fragment.defaultStep

        val value = s.toString()

        // Skip leading and trailing whitespace
        var startIndex = 0
        var endIndex = value.length - 1
        var startFound = false

        // First moves startIndex past characters with code 32 or below, then moves endIndex back
        // the same way; for example, "  ab " ends with start 2 and end 3, giving "ab".
        while (startIndex <= endIndex) {
            val index = if (!startFound) startIndex else endIndex
            val match = value[index].code <= 32

            if(!startFound) {
                if(!match) {
                    startFound = true
                } else {
                    startIndex++
                }
            } else {
                if (!match){
                    break
                } else {
                    endIndex--
                }
            }
        }
        // For empty or all-blank input the loop ends with startIndex equal to endIndex + 1, so the
        // substring is empty.
        val withoutSpaces = value.subSequence(startIndex, endIndex + 1).toString()

        if(withoutSpaces.isEmpty()){
            binding.otpInput.letterSpacing = 0f
        } else {
            binding.otpInput.letterSpacing = 1.1f
        }

        // Any edit clears the error; INVISIBLE keeps the text's space, so the layout does not
        // shift.
        if (binding.errorText.visibility == View.VISIBLE) {
            binding.errorText.visibility = View.INVISIBLE
        }
    }

    override fun afterTextChanged(s: Editable) {}
}
