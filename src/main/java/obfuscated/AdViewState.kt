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
}
