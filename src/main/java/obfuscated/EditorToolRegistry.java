/*
 * Holds shared, class-wide lists of editor tools, crop aspect ratios and filter presets, filled
 * once by the static initializer in the order they are added, and hands out the crop ratio list
 * through a getter.
 */
package obfuscated;

import androidx.annotation.NonNull;

import com.obsafen.photo.R;

import java.util.ArrayList;

public final class EditorToolRegistry {
    public static final ArrayList<ImageItem.ItemActionListener> tools = new ArrayList<>();
    public static final ArrayList<ImageItem.ImageSettings> cropRatios = new ArrayList<>();
    public static final ArrayList<ImageItem.ImageEffect> filters = new ArrayList<>();

    static {
        tools.add(new CropTool(R.string.photopx_tool_name_crop, R.drawable.photopx_icon_tool_crop));
        tools.add(new PlaceholderImageItem());
        tools.add(new EffectItem(R.string.photopx_tool_name_effect, R.drawable.photopx_icon_tool_filters));
        int transparentColor = R.color.photopx_transparent;
        // Each ratio is the first number of its name over the second, e.g. 16_9 gives 16 / 9 =
        // 1.7777778 and 9_16 gives 0.5625; the default entry uses -1.0f instead of a ratio, and
        // all six share the transparent color.
        cropRatios.add(new CropAspectRatioItem(R.string.photopx_crop_name_default, transparentColor, -1.0f));
        cropRatios.add(new CropAspectRatioItem(R.string.photopx_crop_name_1_1, transparentColor, 1.0f));
        cropRatios.add(new CropAspectRatioItem(R.string.photopx_crop_name_16_9, transparentColor, 1.7777778f));
        cropRatios.add(new CropAspectRatioItem(R.string.photopx_crop_name_9_16, transparentColor, 0.5625f));
        cropRatios.add(new CropAspectRatioItem(R.string.photopx_crop_name_4_3, transparentColor, 1.3333334f));
        cropRatios.add(new CropAspectRatioItem(R.string.photopx_crop_name_3_4, transparentColor, 0.75f));
        filters.add(new OriginalColorFilter());
        filters.add(new BlossomFilterPreset());
        filters.add(new BreezeColorFilterPreset());
        filters.add(new BwFilter());
        filters.add(new SunsetFilterPreset());
        filters.add(new PastelFilterItem());
        filters.add(new NoirFilterPreset());
        filters.add(new FadeFilterPreset());
        filters.add(new VintageFilterPreset());
    }

    @NonNull
    public static ArrayList<ImageItem.ImageSettings> getCropRatios() {
        ArrayList<ImageItem.ImageSettings> arrayList = cropRatios;
        if (arrayList.size() != 0) {
            arrayList.get(0).getScale();
        }
        // Returns the shared list itself, not a copy, so any change a caller makes is seen by
        // every other user of cropRatios.
        return arrayList;
    }
}
