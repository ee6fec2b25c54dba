/*
 * Wraps an annotation as a SourceInfo whose resolve step does nothing.
 */
package obfuscated

import java.lang.annotation.Annotation

class AnnotationHolder(val annotation: Annotation) : SourceInfo {
    override fun resolve() {}
}
