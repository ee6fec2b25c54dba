package obfuscated

/**
 * Taps on the watch feed's ads and on the selravo_tv series promo (SelravoTvSeriesPromoItemBinding
 * calls onItemClick, onSubscribeClick and onUnsubscribeClick); WatchAdClickHandler handles them.
 */
interface AdActions {
    fun resumeAfterAd()
    fun onSelravoTvAdClick(selravoTvAdItemVM: AdClickHandler)
    fun onSelravoTvAdButlerClick(selravoTvAdButlerItemVM: AdButlerAdWrapper)
    fun onPromoSeriesAdAction(promoSeriesAdItemVM: AdNotifyButtonHolder)
    fun onPromoSeriesButlerAction(promoSeriesAdButlerItemVM: AdButlerItemViewHolder)
    fun onPromoSeriesButlerDismissed(promoSeriesAdButlerItemVM: AdButlerItemViewHolder)
    fun onItemClick()
    fun onAdSeekBarToggle(adSeekBarVM: AdAttributes)
    fun onSubscribeClick()
    fun onUnsubscribeClick()
}
