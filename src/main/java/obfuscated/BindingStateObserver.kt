package obfuscated

/**
 * Observers of the sign-up sheet's view model that write into its views (SignUpBoardingBinding).
 * Kind 1 watches the code an incoming SMS brought (SignUpOnboardingViewModel.phoneNumber, set by
 * startSmsAuth) and puts it into the code field.
 */
class BindingStateObserver(private val binding: SignUpBoardingBinding, private val kind: Int) : ValueObserver<String?> {
    override fun onChanged(value: String?) {
        if (kind == 1 && value != null) {
            binding.otpInput.setText(value)
        }
    }
}
