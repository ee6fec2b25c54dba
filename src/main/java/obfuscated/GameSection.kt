/*
 * Game list sections, each carrying its key string in sectionName.
 */
package obfuscated

enum class GameSection(val sectionName: String) {
    Popular("popular_games"),
    RecentlyPlayed("recently_played"),
    All("all")
}
