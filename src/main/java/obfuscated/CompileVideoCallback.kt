/*
 * Holds a compiled video path; enabled stays out of equality and toString.
 */
package obfuscated

data class CompileVideoCallback(val compileVideoPath: String) {
    var enabled: Boolean = false

    override fun toString(): String = "VlogProCompileCallback(compileVideoPath=$compileVideoPath)"
}
