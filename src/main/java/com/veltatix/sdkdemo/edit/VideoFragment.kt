package com.veltatix.sdkdemo.edit

import android.graphics.PointF
import androidx.fragment.app.Fragment
import com.veltatix.sdkdemo.edit.caption.CaptionTranslationResistance

/**
 * Written from its callers (the compound-caption editor, which plays the timeline in its own live window and uses
 * only this fragment's drag callbacks): the editor's video fragment and the listener told while a compound caption
 * is dragged over the live window.
 */
open class VideoFragment : Fragment() {
    interface ComCaptionTouchListener {
        fun onDrag(pointF: PointF, captionTranslationResistance: CaptionTranslationResistance)
        fun onStopDrag(pointF: PointF)
    }
}
