/*
 * Property delegate that builds one wrapper, once, around a getter that reads the current inner
 * value. Every read returns that same wrapper. Writes only replace the inner value that the
 * wrapper's getter then sees.
 */
package obfuscated

import io.getstream.chat.android.core.internal.InternalStreamChatApi
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@InternalStreamChatApi
public class LazyWrappedDelegate<L : Any>(
    initialValue: L,
    wrap: (() -> L) -> L,
) : ReadWriteProperty<Any?, L> {

    private var value = initialValue
    /**
     * The lambda reads the field on each call, not a copy, so values set later through setValue
     * reach the wrapper.
     */
    private val wrapped: L = wrap { value }

    public override operator fun getValue(thisRef: Any?, property: KProperty<*>): L = wrapped

    public override operator fun setValue(thisRef: Any?, property: KProperty<*>, newValue: L) { value = newValue }
}
