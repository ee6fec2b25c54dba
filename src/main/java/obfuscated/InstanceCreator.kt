/*
 * Sets the contract for building an instance of a given class. Subclasses implement instantiate
 * and may override validateData. They can call checkInstantiable first, which rejects interfaces
 * and abstract classes with UnsupportedOperationException.
 */
package obfuscated

import android.content.Context
import java.lang.reflect.Modifier

abstract class InstanceCreator {
    constructor(context: Context)

    constructor()

    @Throws(Exception::class)
    abstract fun instantiate(injectionClass: Class<*>): Any?

    open fun validateData(data: String) {
        // No validation by default.
    }

    companion object {
        @JvmStatic
        fun checkInstantiable(clz: Class<*>?) {
            // The !! throws NullPointerException when clz is null.
            val modifiers = clz!!.modifiers
            // Interfaces also carry the abstract modifier, so this check must come first to get
            // the interface-specific message.
            if (Modifier.isInterface(modifiers)) {
                throw UnsupportedOperationException(
                    "Interface can't be " +
                            "instantiated! Interface name: "
                            + clz.name
                )
            }
            if (Modifier.isAbstract(modifiers)) {
                throw UnsupportedOperationException(
                    "Abstract class can't be " +
                            "instantiated! Class name: "
                            + clz.name
                )
            }
        }
    }
}
