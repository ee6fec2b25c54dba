/*
 * Provides one shared user-data key that Java code can read as a static field.
 */
package obfuscated

class Defaults {
    companion object {
        @JvmField
        val EMPTY: CallableDescriptor.UserDataKey<Any> = object : CallableDescriptor.UserDataKey<Any>() {}
    }
}
