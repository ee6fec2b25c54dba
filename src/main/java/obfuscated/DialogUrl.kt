/*
 * Builds a dialog URI once, at construction time, from an action name and optional parameters.
 */
package obfuscated

import android.net.Uri
import android.os.Bundle
import com.facebook.FacebookSdk

open class DialogUrl(action: String, parameters: Bundle?) {
    @JvmField
    var uri: Uri

    init {
        // A null parameter Bundle becomes an empty one, so getUriForAction gets a non-null Bundle
        // from here.
        val dialogParameters: Bundle = parameters ?: Bundle()
        uri = getUriForAction(action, dialogParameters)
    }

    companion object {
        @JvmStatic
        fun getUriForAction(action: String, parameters: Bundle?): Uri =
            yx8.b(f67.a(), FacebookSdk.getGraphApiVersion() + "/dialog/" + action, parameters)
    }
}
