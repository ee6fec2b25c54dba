/*
 * Converts network music items into RevampMusicItem, and RevampMusicItem into the player's
 * MusicInfo. The id passes through toInt() and back to a string, and a null id stays null.
 */
package com.veltatix.sdkdemo.edit.music

import com.veltatix.sdkdemo.MusicItem

fun MusicItem.mapToRevampMusicItem(): RevampMusicItem {
    return RevampMusicItem(
        id = id?.toInt()?.toString(),
        categoryName = categoryName,
        url = url,
        songName = songName,
        songAuthor = songAuthor,
        songDuration = songDuration,
        thumbImage = thumbImage,
        minDuration = minDuration,
        maxDuration = maxDuration
    )
}
// Extension function to map RevampMusicItem to MusicInfo
fun RevampMusicItem.toMusicInfo(): MusicInfo {
    // songName, url and songDuration must be set, or the !! throws, while a missing id becomes an
    // empty objectId. url fills path, url and playUrl, thumbImage fills ablum and coverImage, and
    // the duration also becomes sourceDuration.
    return MusicInfo(
        objectId = this.id ?: "",
        name = this.songName!!,
        artist = this.songAuthor,
        ablum = this.thumbImage,
        path = this.url!!,
        url = this.url!!,
        duration = this.songDuration!!.toLong(),
        size = 0,
        sourceDuration = this.songDuration!!.toLong(),
        isOriginal = false,
        coverImage = this.thumbImage,
        playUrl = this.url!!
    )
}

/**
 * Builds the same fields as mapToRevampMusicItem for each item, keeping the list order.
 */
fun List<MusicItem>.toRevampMusicItemList(): List<RevampMusicItem> {
    return this.map { musicItem ->
        RevampMusicItem(
            id = musicItem.id?.toInt()?.toString(),
            categoryName = musicItem.categoryName,
            url = musicItem.url,
            songName = musicItem.songName,
            songAuthor = musicItem.songAuthor,
            songDuration = musicItem.songDuration,
            thumbImage = musicItem.thumbImage,
            minDuration = musicItem.minDuration,
            maxDuration = musicItem.maxDuration
        )
    }
}
