package obfuscated

import android.text.Editable
import android.text.TextWatcher
import android.view.View

/**
 * The sign-up sheet's phone number field: the get-OTP button is enabled once ten digits are in
 * (the length SubmitClickListener accepts), and any edit hides a shown number error (INVISIBLE
 * keeps its space), as SignUpTextWatcher does for the code field.
 */
class PhoneNumberTextWatcher(private val binding: SignUpBoardingBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        binding.submitButton.isEnabled = s.trim().length >= 10
        if (binding.phoneErrorText.visibility == View.VISIBLE) {
            binding.phoneErrorText.visibility = View.INVISIBLE
        }
    }

    override fun afterTextChanged(s: Editable) {}
}
