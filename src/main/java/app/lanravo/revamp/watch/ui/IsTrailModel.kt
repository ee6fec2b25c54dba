package app.lanravo.revamp.watch.ui

import app.lanravo.revamp.watch.model.TrailModel

/** Kotlin lambda equivalent to `{ obj -> obj is TrailModel }`. */
object IsTrailModel : (Any?) -> Boolean {
    /**
     * Returns false for null, because `is` never matches null.
     */
    override fun invoke(obj: Any?): Boolean {
        return obj is TrailModel
    }
}
