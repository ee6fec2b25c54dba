/*
 * Singleton holding String-keyed maps of callbacks and of listener lists.
 */
package app.lanravo

object VlogProCompileState {

    val callbacks = HashMap<String, VlogProCompileCallback>()
    /**
     * Each key maps to a list, so several listeners can share one key.
     */
    val listeners = HashMap<String, ArrayList<VlogProCompileListener>>()

}
