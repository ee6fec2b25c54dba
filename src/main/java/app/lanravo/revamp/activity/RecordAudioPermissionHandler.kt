/*
 * Starts a new audio recording once the audio permission is granted and writes the setup straight
 * into the shared view model. It releases any previous recorder and configures a mono 8000 Hz
 * AMR-NB recorder in a 3GPP container. The output path is built from the temp directory and the
 * current time, and both the path and a File are stored for later playback and upload. If prepare
 * or start throws IOException, the recorder is dropped and the player flag, button label and
 * ripple animation are reset.
 */
package app.lanravo.revamp.activity

import android.content.Context
import android.media.MediaRecorder
import app.lanravo.revamp.utils.Utils
import app.lanravo.ui.widgets.ripple.RipplePulseLayout
import com.nabinbhandari.android.permissions.PermissionHandler
import java.io.File
import java.io.IOException

class RecordAudioPermissionHandler(private val ratingsVm: RatingsVM,
                                   private val rippleLayout: RipplePulseLayout) : PermissionHandler() {
    override fun onGranted() {
        rippleLayout.startRippleAnimation()
        val location = Utils.getTempDirectory()
        val fileName: String = location.path
        val systemTime = System.currentTimeMillis()
        // Releasing the old recorder first keeps two recorders from holding the microphone at
        // once.
        ratingsVm.recorder?.release()
        ratingsVm.recorder = MediaRecorder()
        ratingsVm.recorder?.setAudioSource(MediaRecorder.AudioSource.DEFAULT)
        ratingsVm.recorder?.setAudioChannels(1)
        ratingsVm.recorder?.setAudioSamplingRate(8000)
        ratingsVm.recorder?.setAudioEncodingBitRate(44100)
        ratingsVm.recorder?.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
        ratingsVm.recorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
        // The millisecond timestamp gives each recording its own name unless two start within the
        // same millisecond.
        ratingsVm.fileName = "$fileName/$systemTime.wav"
        ratingsVm.file = File(ratingsVm.fileName)
        ratingsVm.recorder?.setOutputFile(ratingsVm.fileName)

        try {
            ratingsVm.recorder?.prepare()
            ratingsVm.recorder?.start()
        } catch (e: IOException) {
            e.printStackTrace()
            ratingsVm.recorder?.release()
            ratingsVm.recorder = null
            ratingsVm.isPlayerVisible.set(false)
            ratingsVm.buttonLabel.set("Start")
            rippleLayout.stopRippleAnimation()
        }
    }

    override fun onDenied(context: Context, deniedPermissions: ArrayList<String>) {
        // Denial is left to the permission library's default handling.
        super.onDenied(context, deniedPermissions)
    }
}
