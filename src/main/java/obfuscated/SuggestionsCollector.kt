package obfuscated

/**
 * Hands [suggestions] to the host's suggestion list state and reports the resulting visibility
 * to the host's listener.
 *
 * Returns `null` when the host has no listener.
 */
internal suspend fun CoroutineScope.collectSuggestions(
    host: SuggestionsHost,
    suggestions: Suggestions,
): Unit? {
    // The state is updated before the listener check, so it changes even when no listener is set.
    host.suggestionListState.updateSuggestions(suggestions)
    val listener = host.listener ?: return null
    listener.onVisibilityChanged(host.suggestionListState.isVisible())
    return Unit
}
