/*
 * Records each logged request as a RequestRecord stamped with the current time, grouped under its
 * name. requestsByName keeps names in first-logged order and each list in call order.
 */
package obfuscated

import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale

class RequestLogger : RequestSink {
    private val simpleDateFormat = SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault())
    val requestsByName = LinkedHashMap<String, MutableList<RequestRecord>>()

    override fun log(requestName: String, params: Map<String, String>) {
        val request = RequestRecord(requestName, Date(), params)
        val requests = requestsByName[requestName]
        if (requests != null) {
            requests.add(request)
        } else {
            requestsByName[requestName] = mutableListOf(request)
        }
    }
}
