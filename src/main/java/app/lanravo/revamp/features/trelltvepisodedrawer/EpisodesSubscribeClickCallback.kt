package app.lanravo.revamp.features.trelltvepisodedrawer

/**
 * Declares three no-argument click hooks: subscribe, subscribed and close.
 */
interface EpisodesSubscribeClickCallback {

    fun onSubscribeClick()
    fun onSubscribedClick()
    fun onCloseClick()
}
