package obfuscated

/**
 * The two pages of the Following tab: suggested creators and the followed creators' trails.
 */
enum class FollowingTab {
    Creators,
    Following
}
