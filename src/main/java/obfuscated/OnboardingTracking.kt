package obfuscated

import android.os.Bundle

/**
 * First-time download of a creation asset category (the module's "FTU" downloads): the start and the
 * end are sent as DOWNLOAD_START / DOWNLOAD_END creation events with the page and the asset category.
 */
fun trackOnboardingGeneralParams(currentPage: String, assetCategory: String) {
    AnalyticsLogger3.launchCreationEvent(AnalyticsEvent.DOWNLOAD_START, onboardingParams(currentPage, assetCategory), ClickTrigger.auto)
}

fun trackOnboardingCompleted(currentPage: String, assetCategory: String) {
    AnalyticsLogger3.launchCreationEvent(AnalyticsEvent.DOWNLOAD_END, onboardingParams(currentPage, assetCategory), ClickTrigger.auto)
}

private fun onboardingParams(currentPage: String, assetCategory: String): Bundle {
    val arglist = Bundle()
    arglist.putString(AnalyticsKey.asset_category.name, assetCategory)
    arglist.putString(AnalyticsKey.current_page.name, currentPage)
    return arglist
}
