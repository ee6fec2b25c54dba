/*
 * Defines one share-story action carrying its request action string and minimum version number.
 */
package obfuscated

enum class ShareStoryAction : ar1 {

    SHARE_STORY_ASSET;

    override val action: String
        get() = "com.facebook.platform.action.request.SHARE_STORY"

    override val minVersion: Int
        get() = 20170417
}
