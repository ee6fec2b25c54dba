/*
 * Declares a single lookup from a ClassFileData to an AudioElement, whose result may be null.
 */
package obfuscated

interface ClassFileResolver {
    fun resolve(classId: ClassFileData): AudioElement?
}
