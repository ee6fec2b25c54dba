/*
 * Holds only a log tag, exposed to Java as a static field.
 */
package app.lanravo.revamp.bindingadapters

class WatchBindingAdapters {

    companion object {
        @JvmField
        val TAG = "WatchBind"

    }
}
