// Stand-in for the Aztec editor's formatting toolbar (org.wordpress.aztec.toolbar, JitPack only): a row
// with a media button, which asks the listener Aztec.with gave it (onToolbarMediaButtonClicked).
package org.wordpress.aztec.toolbar

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout

class AztecToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    var toolbarListener: IAztecToolbarClickListener? = null

    val mediaButton: Button = Button(context).apply {
        text = "Image"
        setOnClickListener { toolbarListener?.onToolbarMediaButtonClicked() }
    }

    init {
        orientation = HORIZONTAL
        addView(mediaButton)
    }
}
