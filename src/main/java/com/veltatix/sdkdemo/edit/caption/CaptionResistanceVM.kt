/*
 * Holds observable visibility flags for six guide lines, three vertical and three horizontal, and
 * a flag for the no-resistance state, for a layout to bind to. setCaptionTranslationResistance
 * hides all six lines and then shows only the one that matches the given resistance. It runs its
 * callback only when a resistance other than NONE arrives that differs from the one kept in a
 * private field. The hide method can also be called by itself to clear every line.
 */
package com.veltatix.sdkdemo.edit.caption

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel

class CaptionResistanceVM : ViewModel() {

    val showVerticleCenterLineObserver = ObservableInt(View.GONE)
    val showVerticleLeftLineObserver = ObservableInt(View.GONE)
    val showVerticleRightLineObserver = ObservableInt(View.GONE)

    val showHorizontalCenterLineObserver = ObservableInt(View.GONE)
    val showHorizontalTopLineObserver = ObservableInt(View.GONE)
    val showHorizontalBottomLineObserver = ObservableInt(View.GONE)
    val isShowNoResistanceLineObserver = ObservableBoolean(true)

    /**
     * To avoid calling the onChanged callback again when the same CaptionTranslationResistance is returned
     * prevents the rapid firing of same bar again and again
     */
    private var lastCaptionResistance: CaptionTranslationResistance = CaptionTranslationResistance.NONE

    fun hideAnyCaptionTranslationResistanceBarIfVisible() {
        showVerticleCenterLineObserver.set(View.GONE)
        showVerticleLeftLineObserver.set(View.GONE)
        showVerticleRightLineObserver.set(View.GONE)
        showHorizontalCenterLineObserver.set(View.GONE)
        showHorizontalTopLineObserver.set(View.GONE)
        showHorizontalBottomLineObserver.set(View.GONE)
    }

    fun setCaptionTranslationResistance(
        captionTranslationResistance:
        CaptionTranslationResistance, onChanged: () -> Unit = {}
    ) {
        // NONE never updates the remembered value, so the sequence LEFT_VERTICLE, NONE,
        // LEFT_VERTICLE fires the callback only for the first LEFT_VERTICLE, while LEFT_VERTICLE
        // followed by TOP_HORIZONTAL fires it twice.
        if (captionTranslationResistance != lastCaptionResistance
            && captionTranslationResistance
            != CaptionTranslationResistance.NONE
        ) {
            lastCaptionResistance = captionTranslationResistance
            onChanged()
        }

        // Clearing every line first leaves at most one line visible after the when, and a NONE
        // input leaves all six hidden.
        hideAnyCaptionTranslationResistanceBarIfVisible()
        when (captionTranslationResistance) {
            CaptionTranslationResistance.CENTER_HORIZONTAL -> showHorizontalCenterLineObserver.set(
                View.VISIBLE
            )
            CaptionTranslationResistance.TOP_HORIZONTAL -> showHorizontalTopLineObserver.set(View.VISIBLE)
            CaptionTranslationResistance.BOTTOM_HORIZONTAL -> showHorizontalBottomLineObserver.set(
                View.VISIBLE
            )
            CaptionTranslationResistance.CENTER_VERTICLE -> showVerticleCenterLineObserver.set(View.VISIBLE)
            CaptionTranslationResistance.LEFT_VERTICLE -> showVerticleLeftLineObserver.set(View.VISIBLE)
            CaptionTranslationResistance.RIGHT_VERTICLE -> showVerticleRightLineObserver.set(View.VISIBLE)
            else -> isShowNoResistanceLineObserver.set(true)
        }
    }
}
