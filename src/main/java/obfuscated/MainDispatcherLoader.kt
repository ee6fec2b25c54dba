/*
 * Finds the Main coroutine dispatcher once, when the object is first used. It loads dispatcher
 * factories through ServiceLoaderHelper and asks the first one to create the dispatcher. If none
 * yields a dispatcher, an IllegalStateException names the missing module.
 */
package obfuscated

import kotlin.jvm.JvmField

internal object MainDispatcherLoader {

    /**
     * Exposed as a plain static field, so a failure while loading fails the object's
     * initialization.
     */
    @JvmField
    val mainDispatcher: CoroutineContext = loadMainDispatcher()

    private fun loadMainDispatcher(): CoroutineContext {
        booleanSystemProperty("kotlinx.coroutines.fast.service.loader", true)
        val factories = ServiceLoaderHelper.loadServices().asSequence().toList().iterator()
        var mainDispatcherFactory: DispatcherFactory? = null
        if (factories.hasNext()) {
            mainDispatcherFactory = factories.next()
            if (factories.hasNext()) {
                mainDispatcherFactory.cancel()
                do { factories.next().cancel() } while (factories.hasNext())
            }
        }

        // With no factory, control falls through to the exception below; a failure while creating
        // the dispatcher is rethrown as is.
        if (mainDispatcherFactory != null) {
            var dispatcher: CoroutineContext? = null
            try {
                dispatcher = mainDispatcherFactory.createDispatcher()
            } catch (e: Throwable) {
                // The factory is disposed before the error is rethrown.
                mainDispatcherFactory.dispose()
                throw e
            }
            // A null dispatcher is treated like a missing factory.
            if (dispatcher != null) {
                return dispatcher
            }
        }

        throw IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'")
    }
}
