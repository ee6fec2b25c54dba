/*
 * Suspend callback that copies the owner's UI state with userInput replaced by the text.
 */
package obfuscated

class UpdateTextAction(
    private val owner: GameStateViewModel
) : suspend (String) -> Unit {
    override suspend operator fun invoke(text: String) {
        owner._uiState.value = owner._uiState.value.copy(
            userInput = text
        )
    }
}
