package app.lanravo.revamp.watch.ui

/** Kotlin equivalent of the reference `fragment::updateGuidingNudgeToNone`. */
class NudgeToNoneReference(private val receiver: WatchFragment) : (Int) -> Unit {
    /**
     * The Int argument is ignored; every call runs updateGuidingNudgeToNone.
     */
    override fun invoke(value: Int) {
        receiver.updateGuidingNudgeToNone()
    }
}
