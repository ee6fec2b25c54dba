/*
 * Holds size-length parallel arrays of values and pending results, plus a count.
 */
package obfuscated

import kotlin.jvm.JvmField

class CallBuffer(@JvmField val callback: CoroutineContext2, size: Int) {

    val values: Array<Any?> = arrayOfNulls(size)
    val pendingResults: Array<StateProducer<Any>?> = arrayOfNulls(size)
    var count: Int = 0

}
