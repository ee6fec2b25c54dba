/*
 * Declares the integer itemType that feed items report, and keeps the codes it can take as
 * constants in the companion object.
 */
package app.lanravo.revamp.watch.model

interface WatchableModel {

    /**
     * Expected to hold one of the companion codes below.
     */
    val itemType: Int

    companion object {
        const val TRAIL_MODEL = 0
        const val INTERNAL_SELRAVO_AD = 1
        const val PROMO_SERIES_AD = 3
        const val SELRAVO_TV_AD = 4
        const val SELRAVO_TV_SERIES_PROMO = 6
        const val AD_BUTLER_IN_FEED_ADS = 7
        const val AD_BUTLER_TRELLTV_PROMO_ADS = 8
        const val AD_BUTLER_TRELLTV_ADS = 9
        const val SCHEDULED_POST = 10
        const val INFLUENCER_ADS = 11
    }
}
