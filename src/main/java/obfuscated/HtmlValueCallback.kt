/*
 * Stores each received value, cast to String, in owner.htmlByKey under entry.key.
 */
package obfuscated

import android.webkit.ValueCallback

class HtmlValueCallback<T>(private val owner: HtmlCache, private val entry: HtmlCache.HtmlEntry):
    ValueCallback<Any> {
    override fun onReceiveValue(html: Any?) {
        owner.htmlByKey[entry.key] = html as String
    }
}
