/*
 * Callbacks that onboarding fragments use to reach their host activity: start or cancel video
 * pre-caching, open the next screen, and record each completed choice.
 */
package app.lanravo.scene.onboarding

interface OnBoardingDataSelectionListener {
    fun preCacheLanguageVideos(gender: String)
    fun preCacheGenderVideo()
    fun cancelLanguagePreCaching(clearCached: Boolean)
    fun cancelGenderPreCaching()
    fun openLanguageScreen()
    fun openGenderScreen()
    fun openGenderSelectionFragment()
    fun openCategoryScreen()
    fun markLanguageSelected()
    fun markGenderSelected()
    fun markCategorySelected()
}
