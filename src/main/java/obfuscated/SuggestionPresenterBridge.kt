/*
 * Turns URL taps in message text into UrlClick events that carry the view holder's isMine flag.
 */
package obfuscated

class SuggestionPresenterBridge(
    val presenter: MessageContentViewHolder
) : UrlClickMovementMethod() {
    override fun onUrlClicked(url: String) {
        presenter.dataFlow.accept(ChatEvent2.UrlClick(presenter.isMine, url))
    }
}
