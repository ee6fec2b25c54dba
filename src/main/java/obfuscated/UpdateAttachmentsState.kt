/*
 * Replaces the attachments in the view model's state by copying the current value, which keeps its
 * other fields.
 */
package obfuscated

import io.getstream.chat.android.client.models.Attachment

internal class UpdateAttachmentsState(private val viewModel: AttachmentsViewModel) {

    suspend operator fun invoke(attachments: List<Attachment>) {
        viewModel.state.value = viewModel.state.value.copy(attachments = attachments)
    }
}
