/*
 * Black-and-white filter preset that hands its name string, background colour and LUT drawable
 * resources to FilterPreset2.
 */
package obfuscated;

import com.obsafen.photo.R;

public final class BwFilter extends FilterPreset2 {
    public BwFilter() {
        super(R.string.photopx_color_filter_name_bw, R.color.photopx_editor_background, R.drawable.photopx_lut_bw);
    }
}
