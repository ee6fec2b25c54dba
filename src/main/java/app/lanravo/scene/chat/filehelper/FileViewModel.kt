/*
 * Downloads a chat attachment into a fixed subfolder of the given files directory and reports
 * progress through result as Loading, then Failure or Success. downloadFile chooses a file name
 * and posts Loading on the calling thread. It then switches to an IO coroutine that builds the
 * destination, rejects names that resolve outside the folder, and hands the file to
 * ChatAttachmentDownloader. Final results are posted back on the main thread.
 */
package app.lanravo.scene.chat.filehelper

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import obfuscated.Attachment2
import obfuscated.ChatAttachmentDownloader
import obfuscated.Resource2
import androidx.lifecycle.MutableLiveData
@HiltViewModel
class FileViewModel @Inject constructor(val downloader: ChatAttachmentDownloader) : ViewModel() {
    val result = MutableLiveData<obfuscated.Resource2<obfuscated.Attachment2>>()

    /**
     * Must be called on the main thread, because Loading is assigned through value rather than
     * postValue.
     */
    fun downloadFile(url: String, name: String?, mimeType: String, defaultFilesDir: String) {
        var s = name
        if (s.isNullOrBlank()) {
            s = try {
                File(url).name
            } catch (e: Exception) {
                e.message
                "file-" + System.currentTimeMillis()
            }
        }
        val fileName = s
        try {
            result.value = obfuscated.Resource2.Loading()
            viewModelScope.launch(Dispatchers.IO) {
                val baseDirectory = "$defaultFilesDir/Vantaro/Asset/Chat/"
                val baseDirDir = File(baseDirectory)
                if (!baseDirDir.exists()) {
                    baseDirDir.mkdirs()
                }
                val destinationPath = "$baseDirectory$fileName"
                val destinationFile = File(destinationPath)
                // Canonical paths resolve "..", so a name such as "../x" points outside the base
                // folder and fails here before any file is created.
                if (!isInsideDirectory(baseDirDir, destinationFile)) {
                    withContext(Dispatchers.Main) {
                        result.value = obfuscated.Resource2.Failure("Unable to load file")
                    }
                    return@launch
                }
                val fileExists = destinationFile.exists()
                val downloadResult = try {
                    if (!fileExists) {
                        destinationFile.createNewFile()
                    }
                    // fileExists tells the downloader whether the target was already there; an
                    // IOException from creating the file or downloading counts as failure.
                    downloader.downloadFile(url, destinationFile, fileExists)
                } catch (e: IOException) {
                    false
                }
                withContext(Dispatchers.Main) {
                    if (!downloadResult) {
                        result.value = obfuscated.Resource2.Failure("Unable to load file")
                    } else {
                        result.value = obfuscated.Resource2.Success(Attachment2(destinationFile.absolutePath, mimeType))
                    }
                }
            }
        } catch (e: Exception) {
            e.message
            result.value = obfuscated.Resource2.Failure("Unable to load file")
        }
    }

    private fun isInsideDirectory(directory: File, file: File): Boolean {
        return try {
            // The trailing separator keeps a sibling such as "Chat2" from matching the "Chat"
            // prefix.
            file.canonicalPath.startsWith(directory.canonicalPath + File.separator)
        } catch (e: Exception) {
            false
        }
    }
}
