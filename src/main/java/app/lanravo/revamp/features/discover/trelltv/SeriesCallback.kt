package app.lanravo.revamp.features.discover.trelltv

/**
 * Actions a series row reports to its host: playing a promo or the series, subscribing,
 * unsubscribing and showing a promo release message.
 */
interface SeriesCallback {
    fun watchPromo(series: Series, promoTrailId: String, userState: Int)
    fun watchSeries(seriesId: String, isUserSubscribed: Int)
    fun subscribeToSeries(seriesId: String)
    fun unSubscribeSeries(seriesId: String)
    fun showPromoReleaseMessage(promoReleaseDateTime: String)
}
