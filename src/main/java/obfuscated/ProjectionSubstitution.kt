/*
 * Maps Projectable keys to their projection, turning a star projection into an out-variance value
 * of its type; other keys give null.
 */
package obfuscated

class ProjectionSubstitution : TypeSubstitutionBase() {

    override fun findSubstitution(key: Key2): Value? {
        val wc = key as? Projectable ?: return null
        return if (wc.projection.isStarProjection()) {
            cm8(Variance2.OUT_VARIANCE, wc.projection.type)
        }
        else {
            wc.projection
        }
    }

}
