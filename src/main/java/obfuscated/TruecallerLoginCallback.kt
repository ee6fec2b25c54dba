package obfuscated

import app.selravo.login.features.language.LanguageVM

/**
 * Hands the answer of the login screen's Truecaller login (ApiUtils) to its view model as action type 3:
 * the status (1 success, 0 failure) and the user or error. Written from its caller (LanguageActivity).
 */
class TruecallerLoginCallback(private val viewModel: LanguageVM) : ActivityResultListener<Any> {
    override fun onResult(requestCode: Int, info: Int, result: Int, item: Any?) {
        viewModel.handleLoginResult(item, info, 3)
    }
}
