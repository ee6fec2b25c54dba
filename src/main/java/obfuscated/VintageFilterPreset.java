/*
 * A filter preset fixed to the vintage name string, the editor background colour and the
 * photopx_lut_classic drawable.
 */
package obfuscated;

import com.obsafen.photo.R;

public final class VintageFilterPreset extends FilterPreset2 {
    public VintageFilterPreset() {
        super(R.string.photopx_color_filter_name_vintage, R.color.photopx_editor_background, R.drawable.photopx_lut_classic);
    }
}
