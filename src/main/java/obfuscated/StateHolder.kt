/*
 * Resolves services through the container's providers. getService returns null when no provider is
 * found, and getAllServices returns the provider's set. Subclasses supply the current chat User.
 */
package obfuscated

import io.getstream.chat.android.client.models.User

abstract class StateHolder : ComponentContainer {
    public override fun getService(serviceClass: Class<*>): Any? {
        return findProvider(serviceClass)?.get()
    }

    public override fun getAllServices(serviceClass: Class<*>): Set<Any> {
        return findAllProviders(serviceClass).get()
    }

    abstract fun getCurrentUser(): User
}
