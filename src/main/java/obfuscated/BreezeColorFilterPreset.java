/*
 * Fixes a FilterPreset2 to the breeze name, the editor background color and the cool LUT drawable.
 */
package obfuscated;

import com.obsafen.photo.R;

public final class BreezeColorFilterPreset extends FilterPreset2 {
    public BreezeColorFilterPreset() {
        super(R.string.photopx_color_filter_name_breeze, R.color.photopx_editor_background, R.drawable.photopx_lut_cool);
    }
}
