/*
 * Tells the trail layout's click handler, if one is set, that the coach mark was dismissed.
 */
package obfuscated

class NudgeOverlayClickAction(private val receiver: TrailNudgeViewModel) : Function0<kotlin.Unit> {

    override fun invoke() {
        receiver.binding.trailLayout.mClickHandler?.onCoachMarkDismissed(receiver)
    }
}
