package obfuscated

/**
 * Analytics names of the audio-thumbnail editor's actions, by code: 1 edit_audio_thumbnail, 2 edit_thumbnail,
 * 3 edit_thumbnail_close, 4 thumbnail_added, 5 upload_audio (the mapping ServiceFactory2.getActionName holds).
 * Any other code throws.
 */
fun actionName(code: Int): String = when (code) {
    1 -> "edit_audio_thumbnail"
    2 -> "edit_thumbnail"
    3 -> "edit_thumbnail_close"
    4 -> "thumbnail_added"
    5 -> "upload_audio"
    else -> throw IllegalArgumentException("No thumbnail action $code")
}
