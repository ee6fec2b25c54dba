/*
 * Turns a qualified-name index into text by following parent links through NameResolverProto
 * entries and reading each short name from the StringTable. splitQualifiedName does the walk for
 * both getLocalized, which joins packages with "/" and classes with ".", and hasValue, which
 * reports whether the chain held a LOCAL entry.
 */
package obfuscated

import java.util.LinkedList

import obfuscated.NameResolverProto.QualifiedName

class QualifiedNameResolver(
    val strings: StringTable,
    val qualifiedNames: NameResolverProto
) : StringResolver {

    override fun getString(index: Int): String {
        return strings.getString(index)
    }

    override fun hasValue(index: Int): Boolean {
        val (_, _, isLocal) = splitQualifiedName(index)
        return isLocal
    }

    override fun getLocalized(index: Int): String {
        val (packageNames, classNames) = splitQualifiedName(index)

        val className = classNames.joinToString(".")
        return if (packageNames.isEmpty()) className else packageNames.joinToString("/") + "/" + className
    }

    fun splitQualifiedName(index: Int): Triple<List<String>, List<String>, Boolean> {
        val packageNames = LinkedList<String>()
        val classNames = LinkedList<String>()
        var local = false

        var currentIndex = index
        // The walk stops at parent index -1, so a starting index of -1 gives two empty lists and
        // false.
        while (currentIndex != -1) {
            val proto = qualifiedNames.getQualifiedName(currentIndex)
            val name = strings.getString(proto.shortName)
            when (proto.kind) {
                // Entries arrive innermost first, so addFirst restores outer-to-inner order: class
                // C under class B under package a gives [B, C] and [a], which getLocalized renders
                // as "a/B.C".
                QualifiedName.Kind.CLASS -> classNames.addFirst(name)
                QualifiedName.Kind.PACKAGE -> packageNames.addFirst(name)
                QualifiedName.Kind.LOCAL -> {
                    classNames.addFirst(name)
                    local = true
                }
                else -> {}
            }
            currentIndex = proto.parentQualifiedName
        }

        return Triple(packageNames, classNames, local)
    }
}
