package obfuscated

import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SerialDispatchQueue<T>{
    val queue = ConcurrentLinkedQueue<T>()
    var consumer: ((T) -> Unit)? = null //the consumer reference
    var isDraining = AtomicBoolean(true)

    /** Hands queued items to [consumer] on the main thread while draining is enabled. */
    fun drain(){
        CoroutineScope(Dispatchers.Default).launch {
            // Stops when the queue empties or draining is switched off; items added later wait for
            // the next drain call, and each is handed on the main thread.
            while(isDraining.get() && queue.isEmpty().not()){
                val item = queue.poll() ?: continue
                withContext(Dispatchers.Main){
                    consumer?.invoke(item)
                }
            }
        }
    }
}
