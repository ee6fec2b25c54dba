/*
 * Settings fetch callback: on success it asks FeatureManager to check five features, each with its
 * own callback; on failure it does nothing.
 */
package obfuscated

class PrivacyConfigCallback : SettingsFetcher.Callback {
    override fun onSuccess() {
        FeatureManager.checkFeature(
            FeatureManager.Feature.AAM,
            `ChannelUserHelper`.instance
        )
        FeatureManager.checkFeature(
            FeatureManager.Feature.RestrictiveDataFiltering,
            RestrictiveDataFilteringCallback.INSTANCE
        )
        FeatureManager.checkFeature(
            FeatureManager.Feature.PrivacyProtection,
            PrivacyProtectionCallback.INSTANCE
        )
        FeatureManager.checkFeature(
            FeatureManager.Feature.EventDeactivation,
            EventDeactivationCallback.INSTANCE
        )
        FeatureManager.checkFeature(FeatureManager.Feature.IapLogging, ChannelOperationState.INSTANCE)
    }

    /**
     * If the fetch fails, none of the five feature checks run.
     */
    override fun onFailure() = Unit
}
