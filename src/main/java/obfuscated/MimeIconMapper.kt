/*
 * Turns a MIME type string into a drawable resource id for a file icon. An exact match in a fixed
 * table comes first. Unmatched types starting with audio or video then get a generic audio or
 * video icon, and everything else, including null, gets the plain file icon. The table is built
 * once per instance and never changes.
 */
package obfuscated

import io.getstream.chat.android.ui.R

public class MimeIconMapper public constructor() : MimeTypeIconProvider {

    /**
     * Keys match exactly and case-sensitively. Several keys, including the bare "quicktime" and
     * "mp4", share the mov icon, while "video/mp4" gets its own mp4 icon.
     */
    private val mimeToIconRes: Map<String, Int> = mapOf(
        "application/pdf" to R.drawable.stream_ui_ic_file_pdf,
        "text/comma-separated-values" to R.drawable.stream_ui_ic_file_csv,
        "application/tar" to R.drawable.stream_ui_ic_file_tar,
        "application/zip" to R.drawable.stream_ui_ic_file_zip,
        "application/vnd.rar" to R.drawable.stream_ui_ic_file_rar,
        "application/x-7z-compressed" to R.drawable.stream_ui_ic_file_7z,
        "application/msword" to R.drawable.stream_ui_ic_file_doc,
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document" to R.drawable.stream_ui_ic_file_docx,
        "text/plain" to R.drawable.stream_ui_ic_file_txt,
        "application/rtf" to R.drawable.stream_ui_ic_file_rtf,
        "text/html" to R.drawable.stream_ui_ic_file_html,
        "text/markdown" to R.drawable.stream_ui_ic_file_md,
        "application/vnd.oasis.opendocument.text" to R.drawable.stream_ui_ic_file_odt,
        "application/vnd.ms-excel" to R.drawable.stream_ui_ic_file_xls,
        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" to R.drawable.stream_ui_ic_file_xlsx,
        "application/vnd.ms-powerpoint" to R.drawable.stream_ui_ic_file_ppt,
        "application/vnd.openxmlformats-officedocument.presentationml.presentation" to R.drawable.stream_ui_ic_file_pptx,
        "video/mov" to R.drawable.stream_ui_ic_file_mov,
        "quicktime" to R.drawable.stream_ui_ic_file_mov,
        "video/quicktime" to R.drawable.stream_ui_ic_file_mov,
        "mp4" to R.drawable.stream_ui_ic_file_mov,
        "video/mp4" to R.drawable.stream_ui_ic_file_mp4,
        "audio/m4a" to R.drawable.stream_ui_ic_file_m4a,
        "audio/mp3" to R.drawable.stream_ui_ic_file_mp3,
    )

    override fun getIconRes(
        mimeType: String?,
    ): Int {
        return when {
            // Null is checked first, so the startsWith calls below only ever see a non-null
            // string.
            mimeType == null -> R.drawable.stream_ui_ic_file
            // For example, "video/quicktime" is found in the table and returns the mov icon before
            // the prefix checks run.
            mimeToIconRes.containsKey(mimeType) -> mimeToIconRes[mimeType] ?: R.drawable.stream_ui_ic_file
            // Prefix matching needs no slash. "audio/ogg" is not in the table and so gets the
            // generic audio icon, but "Audio/ogg" differs in case and falls through to the plain
            // file icon.
            mimeType.startsWith("audio") -> R.drawable.stream_ui_ic_file_audio_generic
            mimeType.startsWith("video") -> R.drawable.stream_ui_ic_file_video_generic
            else -> R.drawable.stream_ui_ic_file
        }
    }
}
