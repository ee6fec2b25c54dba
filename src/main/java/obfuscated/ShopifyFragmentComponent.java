package obfuscated;

import app.lanravo.revamp.fragment.ShopifyFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which ShopifyFragment gets its fields injected (FragmentComponentImpl.injectShopifyFragment).
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShopifyFragmentComponent {
    void injectShopifyFragment(ShopifyFragment fragment);
}
