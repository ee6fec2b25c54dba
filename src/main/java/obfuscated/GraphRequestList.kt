/*
 * Keeps an ordered, editable list of GraphRequest objects that share one batch id, along with an
 * optional callback Handler and a list of batch listeners. Every list operation forwards to the
 * backing requests ArrayList, and AbstractMutableList builds iteration, contains and the rest from
 * get, set, add, removeAt and size. Each constructor copies its input and takes the next value of
 * the shared companion counter as the batch id.
 */
package obfuscated

import android.os.Handler
import com.facebook.GraphRequest
import java.util.concurrent.atomic.AtomicInteger

class GraphRequestList : AbstractMutableList<GraphRequest> {
    var requests: ArrayList<GraphRequest>
    /**
     * Decimal text of the counter value at construction: the first list built in a process gets
     * "1" and the next gets "2", because incrementAndGet returns the raised value.
     */
    val batchId: String
    var callbackHandler: Handler? = null
    var callbacks = ArrayList<BatchStartListener>()

    constructor(collection: Collection<GraphRequest>) {
        // The collection is copied, so later edits to the caller's collection do not reach this
        // list.
        this.requests = ArrayList(collection)
        this.batchId = Integer.valueOf(idCounter.incrementAndGet()).toString()
    }

    constructor(vararg requests: GraphRequest) {
        this.requests = ArrayList(requests.asList())
        this.batchId = Integer.valueOf(idCounter.incrementAndGet()).toString()
    }

    override fun add(element: GraphRequest): Boolean {
        return requests.add(element)
    }

    override fun add(index: Int, element: GraphRequest) {
        requests.add(index, element)
    }

    override operator fun set(index: Int, element: GraphRequest): GraphRequest {
        return requests.set(index, element)
    }

    override fun removeAt(index: Int): GraphRequest {
        return requests.removeAt(index)
    }

    override operator fun get(index: Int): GraphRequest {
        return requests[index]
    }

    override fun clear() {
        return requests.clear()
    }

    override val size: Int
        get() = requests.size


    /**
     * Extends the start callback, so one object stored in callbacks can receive both the start and
     * the completion calls.
     */
    interface BatchCompleteListener : BatchStartListener {
        fun onBatchCompleted()
    }

        interface BatchStartListener {
        fun onBatchStarted(graphRequestList: GraphRequestList)
    }


    companion object{
        /**
         * Shared by all instances; the atomic increment keeps ids distinct even when lists are
         * built on several threads.
         */
        val idCounter = AtomicInteger()
    }
}
