package obfuscated

import app.lanravo.revamp.watch.model.WatchResponse
import io.reactivex.Observable
import kotlin.Unit

/**
 * Loads the network page behind a short cached first page: each page it brings goes out on the
 * repository's events, and the subscription ends with the repository's.
 */
class CacheResultHandler(private val repository: WatchRepository) : (Observable<WatchResponse>) -> Unit {
    override fun invoke(network: Observable<WatchResponse>) {
        repository.disposables.add(network.subscribe({ repository.responseSubject.onNext(it) }, { it.printStackTrace() }))
    }
}
