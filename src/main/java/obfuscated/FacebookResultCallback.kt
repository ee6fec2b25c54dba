/*
 * Callback with cancel, FacebookException failure and typed RESULT success outcomes.
 */
package obfuscated

import com.facebook.FacebookException

public interface FacebookResultCallback<RESULT> {
    public fun onCancel()

    public fun onFailure(error: FacebookException)

    public fun onSuccess(result: RESULT)
}
