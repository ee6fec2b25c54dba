/*
 * Extends TypeDescriptor with a nullable source plus startFlow and stopFlow properties.
 */
package obfuscated

public interface FlowProvider : TypeDescriptor {
    val source: AudioElement?
    val startFlow: AbstractAnnotatedType
    val stopFlow: AbstractAnnotatedType
}
