/*
 * Declares four upload calls that each take a source, content type, key URI, URI and file and
 * return a LoadResult<String>. Two of them also take an UploadListener.
 */
package obfuscated

import java.io.File

interface MediaUploader {

    fun uploadFileWithListener(
        src: String, ContentType: String, keyUri: String, uri: String, srcFile: File, listener: UploadListener
    ): LoadResult<String>

    fun uploadFileAsync(
        src: String, ContentType: String, keyUri: String, uri: String, srcFile: File, listener: UploadListener
    ): LoadResult<String>

    fun uploadFile(
        src: String, ContentType: String, keyUri: String, uri: String, srcFile: File
    ): LoadResult<String>

    fun uploadFileBlocking(
        src: String, ContentType: String, keyUri: String, uri: String, srcFile: File
    ): LoadResult<String>
}
