/*
 * setTextSize resizes both name views together in raw pixels, and the ?. calls skip any name view
 * the layout lacks.
 */
package app.lanravo.scene.chat.channeldetails

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import app.lanravo.R

class ChannelHeaderView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    fun setTextSize(value: Float) {
        findViewById<TextView>(R.id.et_name)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
        findViewById<TextView>(R.id.tv_name)?.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
    }
}
