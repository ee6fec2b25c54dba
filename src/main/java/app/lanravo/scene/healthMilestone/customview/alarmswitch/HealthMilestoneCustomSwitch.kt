/*
 * Draws a rounded track and a circular thumb that is as wide as the view is tall, sized in
 * onSizeChanged and painted in onDraw. A click flips isChecked through setChecked. That starts a
 * value animation from the thumb's current left edge to its new target and then, if asked, calls
 * the toggled listener.
 */
package app.lanravo.scene.healthMilestone.customview.alarmswitch

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import obfuscated.SwitchThumbAnimatorListener

/**
 * The on/off switch of the health-alarm sheets: a rounded track with a thumb that slides to the
 * right when on. A click toggles it and reports the new state to the toggled listener.
 */
class HealthMilestoneCustomSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    @JvmField
    val thumbRect = RectF()

    @JvmField
    var thumbWidth = 0f

    var isChecked = false
        private set

    private var toggledListener: ((View, Boolean) -> Unit)? = null
    private val trackRect = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        setOnClickListener { setChecked(!isChecked, true) }
    }

    fun setOnToggledListener(listener: (View, Boolean) -> Unit) {
        toggledListener = listener
    }

    /**
     * The listener runs whenever notify is true, even when checked equals the current state and no
     * animation starts; a click always passes true.
     */
    fun setChecked(checked: Boolean, notify: Boolean = false) {
        if (checked != isChecked) {
            isChecked = checked
            val animator = ValueAnimator.ofFloat(thumbRect.left, thumbLeft())
            animator.addUpdateListener(SwitchThumbAnimatorListener(this))
            animator.start()
        }
        if (notify) toggledListener?.invoke(this, checked)
    }

    /**
     * Gives the target left edge. With width 100 and height 40 the thumb is 40 wide, so on gives
     * 60 and off gives 0. Before the first layout, width and thumbWidth are both 0, so the target
     * is 0.
     */
    private fun thumbLeft(): Float = if (isChecked) width - thumbWidth else 0f

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        trackRect.set(0f, 0f, w.toFloat(), h.toFloat())
        // The thumb rectangle is height by height, so drawOval paints it as a circle.
        thumbWidth = h.toFloat()
        val left = thumbLeft()
        thumbRect.set(left, 0f, left + thumbWidth, h.toFloat())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A radius of half the height rounds the track's ends into full semicircles.
        val radius = height / 2f
        paint.color = if (isChecked) Color.rgb(76, 175, 80) else Color.LTGRAY
        canvas.drawRoundRect(trackRect, radius, radius, paint)
        paint.color = Color.WHITE
        canvas.drawOval(thumbRect, paint)
    }
}
