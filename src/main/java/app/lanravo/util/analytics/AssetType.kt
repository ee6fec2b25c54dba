/*
 * Two asset type labels, declared as lowercase enum constants.
 */
package app.lanravo.util.analytics

enum class AssetType {
    campaign_assets,
    veltatix_sdk_assets
}
