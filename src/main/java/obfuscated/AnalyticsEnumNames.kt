package obfuscated

import app.lanravo.util.analytics.AssetType

/**
 * Names of the analytics values the creation SDK prefetch sends, by their 1-based position: the
 * asset category (AssetType: 1 campaign assets, 2 the SDK's assets) and the stage that started the
 * prefetch (1 onboarding, 2 the L2 feed, 3 anywhere else, i.e. on demand from the create button).
 */
object AnalyticsEnumNames {
    private val prefetchStages = arrayOf("onboarding", "l2", "on_demand")

    @JvmStatic
    fun assetCategoryName(position: Int): String = AssetType.values()[position - 1].name

    @JvmStatic
    fun prefetchStageName(position: Int): String = prefetchStages[position - 1]
}
