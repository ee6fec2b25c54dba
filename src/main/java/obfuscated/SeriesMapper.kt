package obfuscated

import app.lanravo.revamp.selravoTV.SubscribedSeriesResponseModel
import io.reactivex.functions.Function

/**
 * Marks each series of the user's subscription list as subscribed in SeriesFlagStore, which the
 * TV pages read, and passes the list on.
 */
class SeriesMapper private constructor() : Function<SubscribedSeriesResponseModel, SubscribedSeriesResponseModel> {
    override fun apply(response: SubscribedSeriesResponseModel): SubscribedSeriesResponseModel {
        response.seriesList?.forEach { SeriesFlagStore.setSeriesFlag(it.seriesId.toString(), true) }
        return response
    }

    companion object {
        @JvmField
        val INSTANCE = SeriesMapper()
    }
}
