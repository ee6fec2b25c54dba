package obfuscated

import kotlin.jvm.internal.Ref.BooleanRef

/**
 * An [AdContainer.AdSessionFactory] that marks [flag] as true when [createSession] is called with
 * [ClassIds.MARKER]. It never creates a session.
 *
 * @property flag A [BooleanRef] that gets marked true when [ClassIds.MARKER] is seen.
 */
internal class ConsentFlagListener(private val flag: BooleanRef) : AdContainer.AdSessionFactory {
    override fun onAdBreakStart() = Unit

    override fun createSession(classId: ClassId, sourceInfo: SourceInfo): AdContainer.AdSession? {
        // Other class ids leave the flag unchanged; it is never reset to false here.
        if (classId == ClassIds.MARKER) {
            flag.element = true
        }
        // Always null, so no ad session is ever created.
        return null
    }
}
