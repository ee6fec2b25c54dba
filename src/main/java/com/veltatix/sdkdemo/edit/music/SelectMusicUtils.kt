/*
 * Maps a music id to a cached mp3 under the app's files directory, creating the folder on each
 * call. setDownloaded uses that path to flag an item and repoint its url, and the Int overload
 * delegates to the String version.
 */
package com.veltatix.sdkdemo.edit.music

import android.content.Context

import java.io.File

object SelectMusicUtils {

    /**
     * 获取音频缓存文件
     */
    fun getMusicFile(context: Context, id: String): File {
        val folder = File(context.filesDir, "Selravo/_music")

        folder.mkdirs()
        // For id "42" the file is filesDir/Selravo/_music/music_42.mp3. mkdirs() returning false for
        // an existing folder is ignored.
        return File(folder.getAbsolutePath().toString() + File.separator + "music_" + id + ".mp3")
    }

    fun setDownloaded(context: Context,revampMusicItem: RevampMusicItem){
         // A null id throws here before any file check.
         val musicFile = getMusicFile(context,revampMusicItem.id!!)
         // If the file is missing the item is left as it was, since nothing is set back to false.
         if (musicFile.exists()){
             revampMusicItem.isDownloaded.set(true)
             revampMusicItem.url = musicFile.path
         }
    }

    fun getMusicFile(context: Context, id: Int): File {
        return getMusicFile(context, id.toString())
    }
}
