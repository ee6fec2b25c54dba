package obfuscated

import app.lanravo.revamp.selravoTV.SubscribedSeriesResponseModel
import io.reactivex.functions.Function

/**
 * A failed subscription fetch counts as an empty list, so nothing is marked and no error reaches
 * the subscriber.
 */
class SeriesErrorFallback private constructor() : Function<Throwable, SubscribedSeriesResponseModel> {
    override fun apply(error: Throwable): SubscribedSeriesResponseModel = SubscribedSeriesResponseModel()

    companion object {
        @JvmField
        val INSTANCE = SeriesErrorFallback()
    }
}
