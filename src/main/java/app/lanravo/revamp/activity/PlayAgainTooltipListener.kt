/*
 * Runs when audio playback finishes: it rewinds the shared view model's playback state and shows a
 * "Tap to play again!" tooltip that does not dismiss itself over the anchor view. The tooltip view
 * is inflated through the hosting Activity and placed inside the fragment's parent card view. The
 * shown tooltip is stored on the view model so a tap on its highlight area can dismiss it.
 */
package app.lanravo.revamp.activity

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.media.MediaPlayer
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.lanravo.R
import app.lanravo.util.tooltip.Tooltip
import app.lanravo.util.tooltip.TooltipAnimation

class PlayAgainTooltipListener(private val ratingsVm: RatingsVM,
                               private val anchorView: View) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(player: MediaPlayer?) {
        // Resetting the position to 0 and clearing isPlaying puts bound controls back in the
        // stopped state before the tooltip appears.
        ratingsVm.playbackPosition.set(0)
        ratingsVm.isPlaying.set(false)
        val tooltip = Tooltip.Builder(anchorView.context)

        // Unwrap the context until the hosting activity is reached
        var tooltipContext: Context = anchorView.context
        // Stops at the first Activity, or at a base context that is not a ContextWrapper; in the
        // second case the cast to Activity below throws.
        while (tooltipContext !is Activity && tooltipContext is ContextWrapper) {
            tooltipContext = (tooltipContext as ContextWrapper).baseContext
        }
        val tooltipView = (tooltipContext as Activity).layoutInflater.inflate(R.layout.create_tooltip_view, null)
        val titleTextView = tooltipView.findViewById<TextView>(R.id.tagsTextView)
        titleTextView.text = "Tap to play again!"
        val highlightLayout = tooltipView.findViewById<RelativeLayout>(R.id.highLightLayout)

        tooltip.anchorView = (anchorView)
        tooltip.gravity = (1)
        tooltip.animation = (TooltipAnimation(1))
        tooltip.autoAdjust = (true)
        tooltip.contentView = (tooltipView)
        tooltip.cancelable = (true)
        tooltip.showArrow = (false)
        tooltip.padding = (10)
        tooltip.setOffset(0)
        // requireView throws if the ratings fragment has no view at this point.
        tooltip.container = ratingsVm.fragment.requireView().findViewById<CardView>(R.id.parent_card_view)
        tooltip.autoDismiss = (false)
        // Kept on the view model so the click handler below, and other holders of the view model,
        // can dismiss it later.
        ratingsVm.tooltip = tooltip.show()
        highlightLayout.findViewById<View>(R.id.highLightLayout).setOnClickListener {
            ratingsVm.tooltip?.dismiss()
        }
    }
}
