/*
 * Positions a balloon's arrow view along the balloon's edge, relative to the anchor view. The side
 * read from balloon.u.m picks the axis. START and END set arrowView.x from index 0 of n()'s
 * results. TOP and BOTTOM set arrowView.y from index 1, less m(). ArrowRule.WRAP scales the
 * wrapper's size by u.k. MATCH aims at a point on the anchor and keeps the result between
 * minPadding and maxPadding.
 */
package obfuscated

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.skydoves.balloon.Balloon

class BalloonAnchorRunnable(
    val arrowView: AppCompatImageView,
    val balloon: Balloon,
    val anchor: View
) : Runnable {

    override fun run() {
        when (balloon.u.m) {
            ArrowSide.START, ArrowSide.END -> {
                val balloonOffset = balloon.n(balloon.binding.balloonContent)[0]
                val anchorOffset = balloon.n(anchor)[0]
                val padding = balloon.u.n
                val minPadding = balloon.u.j * padding
                // Unlike the vertical case, the horizontal maximum also subtracts u.g.
                val maxPadding = balloon.l() - minPadding - balloon.u.g
                // Subtracting half of u.j turns a target point into a start position. For example,
                // WRAP with width 200, u.k 0.5 and u.j 24 gives 100 - 12 = 88.
                val arrowSize = balloon.u.j / 2f
                val offset: Float = when (balloon.u.l) {
                    ArrowRule.WRAP -> balloon.binding.balloonWrapper.width * balloon.u.k - arrowSize
                    ArrowRule.MATCH -> when {
                        // anchor lies entirely before the balloon
                        anchor.width + anchorOffset < balloonOffset -> minPadding
                        // Reached when the anchor does not end before balloonOffset. If the anchor
                        // starts past balloonOffset + l(), the else branch pins the arrow at
                        // maxPadding.
                        balloon.l() + balloonOffset >= anchorOffset -> {
                            val anchorCenter = (anchor.width) * balloon.u.k + anchorOffset - balloonOffset
                            val distance = anchorCenter - arrowSize
                            // Example: anchorCenter 220 and arrowSize 12 give a distance of 208.
                            // With j() 10 and l() 250, 208 lies inside (10, 240] and is used as
                            // is; 5 would snap to minPadding, and 245 to maxPadding.
                            when {
                                distance <= balloon.j() -> minPadding
                                distance > balloon.l() - balloon.j() -> maxPadding
                                else -> distance
                            }
                        }
                        else -> maxPadding
                    }
                }
                arrowView.x = offset
            }
            ArrowSide.TOP, ArrowSide.BOTTOM -> {
                val balloonOffset = balloon.n(balloon.binding.balloonContent)[1] - balloon.m()
                val anchorOffset = balloon.n(anchor)[1] - balloon.m()
                val padding = balloon.u.n
                val minPadding = balloon.u.j * padding
                val maxPadding = balloon.k() - minPadding
                val arrowSize = balloon.u.j / 2
                val offset: Float = when (balloon.u.l) {
                    ArrowRule.WRAP -> balloon.binding.balloonWrapper.height * balloon.u.k - arrowSize
                    ArrowRule.MATCH -> when {
                        // anchor lies entirely before the balloon
                        anchor.height + anchorOffset < balloonOffset -> minPadding
                        balloon.k() + balloonOffset >= anchorOffset -> {
                            val anchorCenter =
                                (anchor.height) * balloon.u.k + anchorOffset - balloonOffset
                            val distance = anchorCenter - arrowSize
                            when {
                                distance <= balloon.j() -> minPadding
                                distance > balloon.k() - balloon.j() -> maxPadding
                                else -> distance
                            }
                        }
                        else -> maxPadding
                    }
                }
                arrowView.y = offset
            }
        }
    }
}
