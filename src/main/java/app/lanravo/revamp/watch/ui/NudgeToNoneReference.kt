package app.lanravo.revamp.watch.ui

/** Kotlin equivalent of the reference `fragment::cancelPendingAdvance`. */
class NudgeToNoneReference(private val receiver: WatchFragment) : (Int) -> Unit {
    /**
     * The Int argument is ignored; every call runs cancelPendingAdvance.
     */
    override fun invoke(value: Int) {
        receiver.cancelPendingAdvance()
    }
}
