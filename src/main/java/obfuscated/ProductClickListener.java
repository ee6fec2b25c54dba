/*
 * Handles a product click in ShopFragment. It builds an intent for ShopifyContainerActivity with
 * the product URL, stores the pager position and the selected product id on the fragment, and logs
 * an event through the trail view model. It then follows the ad item's redirect when an ad, view
 * model and cache all exist, calls the listener's onShare and starts the activity last. Order
 * matters: currentPosition and selectedProductId must be set before the view model reads them back
 * through its fragment reference.
 */
package obfuscated;

import android.content.Intent;

import app.lanravo.productPlacement.models.ProductModel;
import app.lanravo.productPlacement.models.ProductsModel;
import app.lanravo.revamp.activity.ShopifyContainerActivity;
import app.lanravo.revamp.ads.model.adButler.AdButlerItem;

import java.util.ArrayList;
import java.util.Objects;

public final class ProductClickListener implements ValueConsumer {
    public final ShopFragment fragment;

    public ProductClickListener(ShopFragment shopFragment) {
        this.fragment = shopFragment;
    }

    @Override
    public final void accept(Object obj) {
        ShopFragment this$0 = this.fragment;
        // Throws ClassCastException if the consumer is given anything other than a ProductModel.
        ProductModel productModel = (ProductModel) obj;
        Intent intent = new Intent(this$0.context, ShopifyContainerActivity.class);
        intent.putExtra("DEEP_LINKING_TARGET", productModel.getProductUrl());
        // The product id extra comes from the static ProductPlacementData.productId, not from the
        // clicked model.
        intent.putExtra("KEY_PRODUCT_ID", ProductPlacementData.productId);
        intent.putExtra("KEY_ORIGINAL_PAGE", "trail_view");
        // The position comes from the pager, so the id stored below belongs to the page shown,
        // which can differ from productModel.
        this$0.currentPosition = this$0.viewPager.getCurrentItem();
        ProductsModel productsModel = this$0.shopViewModel.productsLiveData.getValue();
        Long l2 = null;
        // With no products loaded, l2 stays null and String.valueOf stores the text "null"; a
        // position past the list end makes get throw.
        ArrayList<ProductModel> products = productsModel == null ? null : productsModel.getProducts();
        if (products != null) {
            ProductModel productModel2 = products.get(this$0.currentPosition);
            if (productModel2 != null) {
                l2 = productModel2.getProductId();
            }
        }
        this$0.selectedProductId = String.valueOf(l2);
        TrailViewModel trailViewModel = this$0.binding.trailViewModel;
        if (trailViewModel != null) {
            String eventName = StringPool.get(88);
            // Each value is read back through trailViewModel.fragment, and each requireNonNull
            // throws when that link is null, aborting the click before the activity starts.
            String productId = trailViewModel.fragment != null ? trailViewModel.fragment.selectedProductId : null;
            Objects.requireNonNull(productId);
            String referenceId = trailViewModel.fragment != null ? trailViewModel.fragment.referenceId : null;
            Objects.requireNonNull(referenceId);
            Integer position = trailViewModel.fragment != null ? trailViewModel.fragment.currentPosition : null;
            Objects.requireNonNull(position);
            this$0.logEvent(eventName, productId, referenceId, position, StringPool.get(2), StringPool.get(89),
                    trailViewModel.playerHelper, trailViewModel.currentItem.get());
        }
        AdButlerItem adItem = this$0.adItem;
        if (adItem != null) {
            TrailViewModel adViewModel = this$0.binding.trailViewModel;
            if (adViewModel != null) {
                AdButlerCache adButlerCache = adViewModel.adButlerCache;
                if (adButlerCache != null) {
                    adButlerCache.followRedirect(adItem);
                }
            }
        }
        ShopBinding viewDataBinding = this$0.binding;
        TrailViewModel trailViewModel2 = viewDataBinding.trailViewModel;
        if (trailViewModel2 != null) {
            TrailActionListener actionListener = viewDataBinding.actionListener;
            if (actionListener != null) {
                actionListener.onShare(trailViewModel2);
            }
        }
        // Started only after logging, the ad redirect and onShare have run.
        this$0.context.startActivity(intent);
    }
}
