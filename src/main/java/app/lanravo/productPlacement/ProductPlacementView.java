package app.lanravo.productPlacement;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The product placement area of a watch trail item (product_placement_view in the trail item
 * layout, bound by TrailItemBinding); it keeps the id of the trail whose products it shows.
 */
public class ProductPlacementView extends FrameLayout {
    @Nullable
    private String trailId;

    public ProductPlacementView(@NonNull Context context) {
        super(context);
    }

    public ProductPlacementView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTrailId(@Nullable String trailId) {
        this.trailId = trailId;
    }
}
