/*
 * Type reference exposing classifier, arguments and owner, plus initialize and refresh calls.
 */
package obfuscated

interface ClassifierType : TypeReference {
    val classifier: ClassId?

    fun initialize()

    fun refresh()

    val arguments: Collection<TypeArgument>

    val owner: ClassFileData?
}
