/*
 * Tells the hosting WatchActivity, through isBuffering and isPlaying, which vertical edge this
 * view has hit, so NestedRecyclerView can decide which drags to take.
 */
package app.lanravo.revamp.watch.util

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

import app.lanravo.revamp.watch.ui.WatchActivity

class ObservableWebView: WebView {

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle)

    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)

        // clampedY marks a vertical bound, where scrollY 0 is the top and any other value is the
        // bottom. Away from both edges both flags are cleared, so no drag is taken.
        if (clampedY) {
            if (scrollY == 0) {
                (context as WatchActivity).isBuffering.set(true)
                (context as WatchActivity).isPlaying.set(false)
            }
            else {
                (context as WatchActivity).isBuffering.set(false)
                (context as WatchActivity).isPlaying.set(true)
            }
        } else {
            (context as WatchActivity).isBuffering.set(false)
            (context as WatchActivity).isPlaying.set(false)
        }
    }
}
