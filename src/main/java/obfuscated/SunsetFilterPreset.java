package obfuscated;

import com.obsafen.photo.R;

/**
 * The "Sunset" colour filter of the photo editor: name, background colour and LUT drawable for FilterPreset2.
 */
public final class SunsetFilterPreset extends FilterPreset2 {

    public SunsetFilterPreset() {
        super(R.string.photopx_color_filter_name_sunset, R.color.photopx_editor_background, R.drawable.photopx_lut_sunset);
    }
}
