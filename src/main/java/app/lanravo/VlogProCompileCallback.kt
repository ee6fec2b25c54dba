/*
 * Records an output path and whether the work has finished.
 */
package app.lanravo

data class VlogProCompileCallback(
    val compileVideoPath : String
){

    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var compileDone = false

}
