/*
 * Callbacks a screen implements for loading, empty and content display (image, title, subtitle,
 * category with a premium flag), and for navigation, links, selection, retry and click events.
 */
package obfuscated

import app.lanravo.scene.healthMilestone.milestone.ViewAction

interface ViewCallbacks {
    fun showLoading()
    fun hideProgress()
    fun showEmptyState()
    fun showImageUrl(url: String?)
    fun showTitle(title: String?)
    fun showSubtitle(subtitle: String?)
    fun showCategory(category: String?, isPremium: Boolean)
    fun openLink(url: String)
    fun onBackPressed2()
    fun onBackPressed()
    fun onItemSelected(position: String)
    fun onRetry()
    fun onViewClicked(action: ViewAction)
}
