// Stand-in for the long-press popup library's builder (rm.com.longpresspopup, JitPack only; the app
// calls it under com.selravo.longpresspopup): the view pressed, the popup's layout, the listener told
// the inflated popup view, the press time before it shows, whether releasing the press hides it,
// the listener told when it shows and hides, and the popup's tag. Written from its callers
// (MediaAdapter, MediaAdapter2).
package com.selravo.longpresspopup

import android.content.Context
import android.view.View
import obfuscated.Callbacks
import obfuscated.ViewAction

class PopupBuilder(val context: Context) {
    var anchorView: View? = null
    var layoutResId: Int = 0
    var callback: ViewAction? = null
    var delayMillis: Int = 500
    var dismissOnTouch: Boolean = true
    var blurBackground: Boolean = false
    var showOnLongPress: Boolean = true
    var actionListener: Callbacks? = null
    var text: String? = null
    var offsetDp: Int = 0
}
