/*
 * Records objects whose code raised an exception in a set backed by a WeakHashMap, so an entry
 * goes away once its object is otherwise unreachable. recordException does nothing until enabled
 * is true.
 */
package obfuscated

import com.facebook.FacebookSdk
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.InstrumentData
import java.util.Collections
import java.util.WeakHashMap
import kotlin.jvm.JvmStatic

object ExceptionShield {
    @JvmField
    var enabled: Boolean = false
    @JvmField
    val reportedObjects: MutableSet<Any>

    init {
        val set: MutableSet<*> = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())
        reportedObjects = set as MutableSet<Any>
    }

    @JvmStatic
    fun isReported(obj: Any): Boolean {
        return reportedObjects.contains(obj)
    }

    @JvmStatic
    fun recordException(throwable: Throwable?, target: Any) {
        if (!enabled) {
            return
        }
        // The target is marked before the SDK check, so isReported becomes true even when the
        // Facebook SDK's auto-logging of app events is off. In that case nothing is analysed or
        // saved.
        reportedObjects.add(target)
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            ExceptionAnalyzer.execute(throwable)
            InstrumentData.Builder.build(throwable, InstrumentData.Type.CrashShield).save()
        }
    }
}
