package obfuscated;

import com.obsafen.photo.R;

/**
 * The "Fade" colour filter of the photo editor: name, background colour and LUT drawable for FilterPreset2.
 */
public final class FadeFilterPreset extends FilterPreset2 {

    public FadeFilterPreset() {
        super(R.string.photopx_color_filter_name_fade, R.color.photopx_editor_background, R.drawable.photopx_lut_fade);
    }
}
