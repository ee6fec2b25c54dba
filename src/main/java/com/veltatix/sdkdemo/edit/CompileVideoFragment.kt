package com.veltatix.sdkdemo.edit

import android.app.Fragment
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsTimeline
import java.io.File

/**
 * Written from its callers (the PiP screen): compiles a timeline into an MP4 under files/compile (named pip_<time>
 * for the PiP screen, compile_<time> otherwise; judgement, as the editor names its own edit_<time>) and shows the
 * percentage. The end goes to the listener: finished, or cancelled when the compile fails or can't start (no
 * timeline, or no streaming context while the SDK is not authorised).
 */
class CompileVideoFragment : Fragment() {

    interface OnCompileVideoListener {
        fun onCompileVideoFinish()
        fun onCompileVideoCancel()
    }

    var isPipMode: Boolean = false
    var timeline: NvsTimeline? = null
    var compileListener: OnCompileVideoListener? = null

    /** The file the last compile writes. */
    var outputPath: String? = null
        private set

    private var progressText: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val text = TextView(inflater.context)
        text.gravity = Gravity.CENTER
        text.text = "0%"
        progressText = text
        return text
    }

    fun compileVideo() {
        val context = NvsStreamingContext.getInstance()
        val line = timeline
        if (context == null || line == null) {
            compileListener?.onCompileVideoCancel()
            return
        }
        val folder = File(activity.filesDir, "compile")
        folder.mkdirs()
        val path = File(folder, (if (isPipMode) "pip_" else "compile_") + System.currentTimeMillis() + ".mp4").absolutePath
        outputPath = path
        var ended = false
        context.setCompileCallback(object : NvsStreamingContext.CompileCallback {
            override fun onCompileProgress(timeline: NvsTimeline, progress: Int) {
                progressText?.text = "$progress%"
            }

            override fun onCompileFinished(timeline: NvsTimeline) {
                ended = true
                context.setCompileCallback(null)
                compileListener?.onCompileVideoFinish()
            }

            override fun onCompileFailed(timeline: NvsTimeline) {
                ended = true
                context.setCompileCallback(null)
                compileListener?.onCompileVideoCancel()
            }
        })
        if (!context.compileTimeline(line, 0, line.duration, path,
                NvsStreamingContext.COMPILE_VIDEO_RESOLUTION_GRADE_720, NvsStreamingContext.COMPILE_BITRATE_GRADE_HIGH, 0)) {
            context.setCompileCallback(null)
            if (!ended) compileListener?.onCompileVideoCancel()
        }
    }
}
