/*
 * Hilt entry point installed in ActivityComponent through which ShopifyContainerActivity receives
 * its injected members; @OriginatingElement names that activity class.
 */
package obfuscated;

import app.lanravo.revamp.activity.ShopifyContainerActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ShopifyContainerActivity.class)
@GeneratedEntryPoint
public interface ShopifyEntryPoint {
    void injectShopifyContainerActivity(ShopifyContainerActivity shopifyContainerActivity);
}
