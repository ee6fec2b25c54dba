/*
 * Abstract factory contract. isReady is annotated for worker threads and isValid for the main
 * thread. createInstance declares the reflection exceptions that implementations may throw.
 */
package obfuscated

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import java.lang.reflect.InvocationTargetException

abstract class ComponentFactory {
    @WorkerThread
    abstract fun isReady(): Boolean
    @Throws(InvocationTargetException::class, IllegalAccessException::class, InstantiationException::class)
    abstract fun createInstance(): Any?
    @MainThread
    abstract fun isValid(frameSize: FrameSize): Boolean
}
