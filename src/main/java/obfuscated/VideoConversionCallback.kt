/*
 * Relays video conversion events to the view model's listener and releases a waiting thread
 * through the latch once conversion ends, whether it fails or succeeds.
 */
package obfuscated

import java.util.concurrent.CountDownLatch

internal class VideoConversionCallback(
    private val viewModel: VideoProcessingViewModel,
    private val result: ExportSettings,
    private val latch: CountDownLatch,
) : VideoConverter.ConversionCallback {
    override fun onError(e: Exception) {
        viewModel.listener.onError(e)
        // Counting down on failure too keeps a thread that awaits the latch from blocking forever.
        latch.countDown()
    }

    override fun onProgress(progress: Double) {
        viewModel.listener.onProgress(progress)
    }

    override fun onCompleted() {
        // The URI is stored before countDown, so the released thread sees it.
        viewModel.videoState.editor.setConvertedVideoUri(result.copy)
        latch.countDown()
    }
}
