/*
 * Adapts a chat client's event bus into a function that subscribes a listener and returns the
 * resulting Subscription.
 */
package obfuscated

class ListenerSubscriber(private val client: ChatClient) : Function1<EventListener2<Event>, Subscription> {
    override fun invoke(listener: EventListener2<Event>): Subscription {
        return client.eventBus.subscribe(listener)
    }
}
