/*
 * Implements bb9.c by passing the bundle and exception, both nullable and unchanged, to the
 * fragment's H method.
 */
package obfuscated

import android.os.Bundle
import com.facebook.FacebookException
import com.facebook.internal.FacebookDialogFragment

class DialogCompletionListener(
    @JvmField val dialogFragment: FacebookDialogFragment
) : bb9.c {

    override fun a(
        bundle: Bundle?,
        exception: FacebookException?,
    ) {
        dialogFragment.H(bundle, exception)
    }
}
