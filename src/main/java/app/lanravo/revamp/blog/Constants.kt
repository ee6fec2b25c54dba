/*
 * Shared keys, a flag and two request codes, all mutable and reachable from Java as statics.
 */
package app.lanravo.revamp.blog

class Constants {

    companion object {
        @JvmField var IMAGE_URL_LOCAL = "image_url_local"
        @JvmField var IS_BLOG = "is_blog"
        @JvmField var IS_DM = false

        @JvmStatic var EDITED_COVER_IMAGE = 5454
        @JvmField var PHOTO_EDITOR_BLOG = 4545
    }

}
