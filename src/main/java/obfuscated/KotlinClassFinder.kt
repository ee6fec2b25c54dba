/*
 * Declares lookups of Kotlin class content by key and of class file data by Request, plus
 * invalidation per key.
 */
package obfuscated

interface KotlinClassFinder {
    fun findKotlinClass(key: ClassRequestKey): KotlinClassContent?
    fun findClassData(request: Request): ClassFileData?
    fun invalidate(key: ClassRequestKey)

    data class Request(
        val classId: ClassId,
        val previouslyFoundClassFileContent: ByteArray? = null,
        val outerClass: ClassFileData? = null,
    )
}
