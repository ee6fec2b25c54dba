package obfuscated

/** Where a banner pager is shown: the page name its banner clicks are reported under. */
enum class BannerPlacement(val pageName: String) {
    DISCOVER("discover"),
    OTHER("other")
}
