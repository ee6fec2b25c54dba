package obfuscated

import android.view.GestureDetector

/** The gesture listener of the TV card's player area (TrailViewHolder3), given the card's holder. */
class TrailGestureListener(val holder: TrailViewHolder3) : GestureDetector.SimpleOnGestureListener()
