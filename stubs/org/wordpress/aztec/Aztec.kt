// Stand-in for the Aztec editor's entry point (org.wordpress.aztec, JitPack only): joins the editor view,
// its source view and toolbar, and hands the editor the image getter and listeners the caller sets.
package org.wordpress.aztec

import android.text.Html
import android.view.View
import org.wordpress.aztec.source.SourceViewEditText
import org.wordpress.aztec.toolbar.AztecToolbar
import org.wordpress.aztec.toolbar.IAztecToolbarClickListener

class Aztec private constructor(
    val visualEditor: AztecText,
    val sourceEditor: SourceViewEditText,
    val formattingToolbar: AztecToolbar,
    val toolbarClickListener: IAztecToolbarClickListener
) {
    init {
        // Only gives the toolbar its click listener. The library's Aztec also binds the toolbar to
        // the visual and source editors.
        formattingToolbar.toolbarListener = toolbarClickListener
    }

    fun setImageGetter(imageGetter: Html.ImageGetter): Aztec {
        visualEditor.imageGetter = imageGetter
        return this
    }

    fun setOnImeBackListener(listener: AztecText.OnImeBackListener): Aztec {
        visualEditor.onImeBackListener = listener
        return this
    }

    fun setOnTouchListener(listener: View.OnTouchListener): Aztec {
        visualEditor.setOnTouchListener(listener)
        return this
    }

    fun setOnImageTappedListener(listener: AztecText.OnImageTappedListener): Aztec {
        visualEditor.onImageTappedListener = listener
        return this
    }

    fun setOnMediaDeletedListener(listener: AztecText.OnMediaDeletedListener): Aztec {
        visualEditor.onMediaDeletedListener = listener
        return this
    }

    companion object {
        @JvmStatic
        fun with(visualEditor: AztecText, sourceEditor: SourceViewEditText, toolbar: AztecToolbar,
                 toolbarClickListener: IAztecToolbarClickListener): Aztec =
            Aztec(visualEditor, sourceEditor, toolbar, toolbarClickListener)
    }
}
