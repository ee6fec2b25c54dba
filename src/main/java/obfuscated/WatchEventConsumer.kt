package obfuscated

import app.lanravo.revamp.watch.model.WatchResponse
import app.lanravo.revamp.watch.vm.WatchVM
import io.reactivex.functions.Consumer

/** Posts the trails of each page the repository's events bring (a null trail list posts nothing). */
class WatchEventConsumer(private val viewModel: WatchVM) : Consumer<WatchResponse> {
    override fun accept(response: WatchResponse) {
        response.trails?.let { viewModel.trailsResult.postValue(Result.success(Pair(it, null))) }
    }
}
