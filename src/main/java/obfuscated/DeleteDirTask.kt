package obfuscated

import java.io.File

/**
 * Deletes everything under a directory (the directory itself stays), for running off the caller's thread.
 */
class DeleteDirTask(private val dir: File) : Runnable {
    override fun run() {
        dir.listFiles()?.forEach { it.deleteRecursively() }
    }
}
