package obfuscated

/**
 * AdButler ads and in-house ads each report loading through their own method.
 */
interface AdViewState {
        fun onAdButlerAdLoaded(model: AdButlerAdWrapper)
        fun onInHouseAdLoaded(model: AdClickHandler)
        fun onAdStarted()
        fun onAdEnded()
        fun bindAdButlerItem(item: AdButlerItemViewHolder)
        fun bindAdNotifyButton(item: AdNotifyButtonHolder)
        fun updateAdButlerItem(item: AdButlerItemViewHolder)
        fun updateAdAttributes(attributes: AdAttributes)
        fun onAdDismissed()
        fun onSubscribeClick()
        /** A series-promo ad page's feature or ad title was tapped (AdNotifyButtonBinding). */
        fun onTitleClick()
        /** A series-promo ad page's content block was tapped, with the page's holder when one is bound. */
        fun onItemClick(holder: AdNotifyButtonHolder?)
}
