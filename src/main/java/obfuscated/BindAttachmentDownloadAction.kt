/*
 * Turns a download call into a no-argument action that posts a DownloadAttachment event to its
 * host.
 */
package obfuscated

private class BindAttachmentDownloadAction(
    private val thisBindView: BindingHost,
    private val downloadAttachmentCall: () -> Call<Unit>,
) : () -> Unit {
    override fun invoke() {
        thisBindView.onEvent(BindingHost.Event.DownloadAttachment(downloadAttachmentCall))
    }
}
