package obfuscated

/**
 * AdButler ads and in-house ads each report loading through their own method.
 */
interface AdViewState {
        fun onAdButlerAdLoaded(model: AdButlerAdWrapper)
        fun onInHouseAdLoaded(model: InHouseAdWrapper)
        fun onAdStarted()
        fun onAdEnded()
        fun bindAdButlerItem(item: AdButlerItemViewHolder)
        fun bindAdNotifyButton(item: AdNotifyButtonHolder)
        fun updateAdButlerItem(item: AdButlerItemViewHolder)
        fun updateAdAttributes(attributes: PlayerProgressPresenter)
        fun onAdDismissed()
        fun onSubscribeClick()
}
