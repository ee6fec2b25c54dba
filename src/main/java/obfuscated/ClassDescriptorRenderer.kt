/*
 * Presents an AdContainer as a DescribedSource, naming its class by the fully qualified name
 * reached through its ad break. abiStability is accepted but never stored.
 */
package obfuscated

internal class ClassDescriptorRenderer(descriptor: AdContainer, abiStability: Int) :
    DescribedSource {

    val descriptor: AdContainer

    init {
        this.descriptor = descriptor
    }

    override fun presentableText(): String {
        return "Class '" + descriptor.getAdBreak().classId().fqName().toString() + '\''
    }

    override fun sourceFile() {}

    override fun toString(): String {
        return ClassDescriptorRenderer::class.java.simpleName + ": " + descriptor
    }
}
