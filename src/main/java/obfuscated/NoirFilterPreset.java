package obfuscated;

import com.obsafen.photo.R;

/**
 * The "Noir" colour filter of the photo editor: name, background colour and LUT drawable for FilterPreset2.
 */
public final class NoirFilterPreset extends FilterPreset2 {

    public NoirFilterPreset() {
        super(R.string.photopx_color_filter_name_noir, R.color.photopx_editor_background, R.drawable.photopx_lut_noir);
    }
}
