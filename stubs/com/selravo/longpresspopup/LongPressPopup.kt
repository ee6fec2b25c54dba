// Stand-in for the long-press popup library's popup (rm.com.longpresspopup, JitPack only; the app
// calls it under com.selravo.longpresspopup): attach() makes a press held on the builder's view for
// its delay show the popup's layout over the screen (the inflate listener gets the popup view,
// the state listener show()); releasing the press hides it again (state listener hide()) when the
// builder says so. Written from its callers (MediaAdapter, MediaAdapter2, ImagePopupActions).
package com.selravo.longpresspopup

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

class LongPressPopup(private val builder: PopupBuilder) {
    val anchorView: View = builder.anchorView ?: throw IllegalArgumentException("No view to attach the popup to")
    val popupContainer = PopupContainer()
    var isShowing = false
    private val handler = Handler(Looper.getMainLooper())
    private val showTask = Runnable { show() }

    @SuppressLint("ClickableViewAccessibility")
    fun attach() {
        anchorView.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> handler.postDelayed(showTask, builder.delayMillis.toLong())
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    handler.removeCallbacks(showTask)
                    if (isShowing && builder.dismissOnTouch) {
                        // The press that showed the popup is no tap: the view's click does not run.
                        anchorView.isPressed = false
                        dismiss()
                        return@setOnTouchListener true
                    }
                }
            }
            false
        }
    }

    fun show() {
        if (isShowing || builder.layoutResId == 0) return
        val popupView = LayoutInflater.from(builder.context).inflate(builder.layoutResId, null)
        builder.callback?.perform(popupView)
        popupContainer.show(anchorView, popupView)
        isShowing = true
        builder.actionListener?.show()
    }

    fun dismiss() {
        if (!isShowing) return
        popupContainer.hide()
        isShowing = false
        builder.actionListener?.hide()
    }

    /** Drops a show still waiting for the press time. */
    fun release() {
        handler.removeCallbacks(showTask)
    }

    /** The window the popup's view shows in, over the middle of the screen. */
    class PopupContainer {
        private var window: PopupWindow? = null

        fun show(anchor: View, content: View) {
            window = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
                it.showAtLocation(anchor, Gravity.CENTER, 0, 0)
            }
        }

        fun hide() {
            window?.dismiss()
            window = null
        }
    }
}
