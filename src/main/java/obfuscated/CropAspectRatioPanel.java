/*
 * Crop tool panel with a horizontal list of aspect ratios plus rotate and flip buttons. animateIn
 * must run first: it stores the crop tool and its rotation task, fills the list with crop ratios,
 * preselects the overlay's current ratio and wires the handlers. A chosen ratio goes to the
 * preview's crop overlay, while rotate and flip edit the stored rotation task and call refresh.
 * Every action is logged through the SDK logger.
 */
package obfuscated;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.obsafen.photo.R;
import com.obsafen.photo.tunela.ui.widgets.HorizontalListView;

public final class CropAspectRatioPanel extends ContainerAnimator implements MultiItemAdapter.ItemClickListener {
    public static final int LAYOUT = R.layout.photopx_panel_tool_crop;
    public CropTool cropConfig;
    public RotatedBitmapTask cropState;

    @Override
    public final void onItemClick(ToolItem toolItem) {
        // The cast expects every list item to be ImageSettings, and cropConfig must already have
        // been set by animateIn.
        ImageItem.ImageSettings imageSettings = (ImageItem.ImageSettings) toolItem;
        // The logged action name is the prefix followed by the item's name.
        SdkHolder.getLogger().logAction(StringBuilderFactory.create("MULTI_POST_CROP_").append(imageSettings.getName()).toString());
        this.cropConfig.preview.cropOverlay.setAspectRatio(imageSettings);
    }

    @Override
    public final int getLayoutId() {
        return LAYOUT;
    }

    @Override
    public final void onDetach() {
    }

    /**
     * editorToolItem must be a CropTool, or the cast throws. cropState is taken from it, so both
     * handlers act on that config's rotation.
     */
    @Override
    public final void animateIn(Context context, @NonNull View view, EditorToolItem editorToolItem) {
        super.animateIn(context, view, editorToolItem);
        SdkHolder.getLogger().init();
        HorizontalListView horizontalListView = (HorizontalListView) view.findViewById(R.id.optionList);
        this.cropConfig = (CropTool) editorToolItem;
        this.cropState = this.cropConfig.rotateOperation;
        MultiItemAdapter multiItemAdapter = new MultiItemAdapter(context, R.layout.photopx_list_crop, 0);
        multiItemAdapter.setData(EditorToolRegistry.getCropRatios());
        // Highlights the ratio that matches the overlay's current rotation-based aspect.
        multiItemAdapter.selectAspectRatio(this.cropConfig.preview.cropOverlay.getCurrentRotationBasedAspect());
        // Sends list taps to onItemClick.
        multiItemAdapter.itemClickListener = this;
        horizontalListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        horizontalListView.setAdapter(multiItemAdapter);
        View rotationLayout = (LinearLayout) view.findViewById(R.id.photopx_custom_rotation_layout);
        View flipLayout = (LinearLayout) view.findViewById(R.id.photopx_custom_flip_layout);
        rotationLayout.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                SdkHolder.getLogger().logAction("MULTI_POST_CROP_ROTATE_CLICK");
                RotatedBitmapTask rotatedBitmapTask = CropAspectRatioPanel.this.cropState;
                // Adds 90, wraps at 360, then rounds down to a multiple of 90, so 270 becomes 0
                // and an off-grid 45 becomes 90.
                int i2 = rotatedBitmapTask.rotationDegrees + 90;
                rotatedBitmapTask.rotationDegrees = i2;
                int i3 = i2 % 360;
                rotatedBitmapTask.rotationDegrees = i3;
                rotatedBitmapTask.rotationDegrees = i3 - (i3 % 90);
                rotatedBitmapTask.refresh();
            }
        });
        flipLayout.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                SdkHolder.getLogger().logAction("MULTI_POST_CROP_FLIP_CLICK");
                RotatedBitmapTask rotatedBitmapTask = CropAspectRatioPanel.this.cropState;
                // Each tap toggles mirroring, so two taps restore the original state.
                rotatedBitmapTask.mirrored = !rotatedBitmapTask.mirrored;
                rotatedBitmapTask.refresh();
            }
        });
    }
}
