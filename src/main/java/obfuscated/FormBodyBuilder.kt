/*
 * Each a(key, value) call appends "key=value" to the caller-owned list, URL-encoding the value as
 * UTF-8 and leaving the key unencoded.
 */
package obfuscated

import com.facebook.GraphRequest
import java.net.URLEncoder
import java.util.Locale

class FormBodyBuilder(val keyValuePairs: ArrayList<String>) :
    GraphRequest.e {

    override fun a(key: String, value: String) {
        keyValuePairs.add(
            String.format(Locale.US, "%s=%s", key, URLEncoder.encode(value, "UTF-8"))
        )
    }
}
