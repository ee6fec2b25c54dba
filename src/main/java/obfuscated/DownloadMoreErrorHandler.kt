/*
 * Acts as a one-argument function that wraps each Throwable it receives in ResponseState.Error and
 * posts it to the LiveState it was given.
 */
package obfuscated

import app.lanravo.revamp.watch.model.WatchResponse

class DownloadMoreErrorHandler(private val downloadMoreResponseState: LiveState<ResponseState<WatchResponse>>) : Function1<Throwable, Unit> {

    override fun invoke(it: Throwable) {
        downloadMoreResponseState.post(ResponseState.Error<WatchResponse>(it))
    }
}
