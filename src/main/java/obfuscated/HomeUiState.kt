package obfuscated

/**
 * Which sections of the Selravo TV home page have content to show (SelravoTvPageHomeVm
 * recomputes it from the home content and the new episodes). All sections start hidden.
 */
data class HomeUiState(
    val isComingSoon: Boolean = false,
    val isLanguageList: Boolean = false,
    val isReadyToBinge: Boolean = false,
    val isTrendingNow: Boolean = false,
    val isNewEpisode: Boolean = false,
    /** The page's background image is hidden (SelravoTvHomeBinding); nothing in this version hides it. */
    val isHidden: Boolean = false,
)
