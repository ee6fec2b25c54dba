// Stand-in for the Aztec editor's HTML source view (org.wordpress.aztec.source, JitPack only): a plain
// EditText; the blog editor never switches to it.
package org.wordpress.aztec.source

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

class SourceViewEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    EditText(context, attrs)
