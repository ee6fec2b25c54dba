/*
 * Invoking an instance collects the wrapped buffered flow into the given producer.
 */
package obfuscated

class CollectSuspend(private val bufferedFlow: BufferedFlow<Any>) {

    suspend operator fun invoke(producer: FlowProducer<Any>) {
        bufferedFlow.collectTo(producer)
    }
}
