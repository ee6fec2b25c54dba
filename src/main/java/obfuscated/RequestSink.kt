/*
 * Declares logging of a path together with string variables, plus one shared, settable
 * RequestLogger that may be null.
 */
package obfuscated

interface RequestSink {
    fun log(path: String, vars: Map<String, String>)

    companion object {
        var logger: RequestLogger? = null
    }
}
