/*
 * Runnable that sets the shop fragment's offer label for the product at one position. A positive
 * discount percentage shows that number followed by "% " and the off string. Otherwise a positive
 * offer count shows the offers string, and if both are zero the label shows the view string.
 */
package obfuscated;

import app.lanravo.productPlacement.models.ProductsModel;
import app.selravo.R;
import kotlin.jvm.internal.Intrinsics;

public final class DiscountTextUpdater implements Runnable {
    public final ShopFragment holder;
    public final int position;

    public DiscountTextUpdater(ShopFragment shopFragment, int i) {
        this.holder = shopFragment;
        this.position = i;
    }

    @Override
    public final void run() {
        ShopFragment shopFragment = this.holder;
        int i = this.position;
        Intrinsics.checkNotNullParameter(shopFragment, "this$0");
        ProductViewModel productViewModel = shopFragment.viewModel;
        // Falls back to 0 when no products are loaded or the position is at or past the product
        // count; with 3 products, position 3 yields 0.
        int discountValue = (productViewModel.productsLiveData.d() == null || i >= productViewModel.getProductCount()) ? 0 : ((ProductsModel) productViewModel.productsLiveData.d()).getProducts().get(i).getDiscountDetails().getDiscountPercentageValue();
        if (discountValue > 0) {
            shopFragment.binding.offerLabel.setText(discountValue + "% " + shopFragment.context.getString(R.string.off));
        }
        ProductViewModel productViewModel2 = shopFragment.viewModel;
        int offerCountValue = (productViewModel2.productsLiveData.d() == null || i >= productViewModel2.getProductCount()) ? 0 : ((ProductsModel) productViewModel2.productsLiveData.d()).getProducts().get(i).getOfferCountValue();
        // Both later branches require a zero discount, so a discount label set above is kept;
        // discount 20 with 5 offers shows "20% " followed by the off string.
        if (discountValue == 0 && offerCountValue > 0) {
            shopFragment.binding.offerLabel.setText(shopFragment.context.getString(R.string.offers));
        }
        if (discountValue == 0 && offerCountValue == 0) {
            shopFragment.binding.offerLabel.setText(shopFragment.context.getString(R.string.view));
        }
    }
}
