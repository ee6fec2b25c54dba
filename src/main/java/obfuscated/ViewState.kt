package obfuscated

/**
 * States a view can be in.
 */
sealed class ViewState {
    /**
     * Each state is a singleton object, so checks by type and by equality agree.
     */
    object Idle    : ViewState()
    object Loading : ViewState()
    object Success : ViewState()
    object Paused  : ViewState()
    object Empty   : ViewState()
    object Error   : ViewState()
    object AutoPlay : ViewState()
}
