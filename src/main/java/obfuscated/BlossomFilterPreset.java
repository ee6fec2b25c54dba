/*
 * Filter preset that passes its name string, the editor background colour and the
 * photopx_lut_winter drawable to FilterPreset2.
 */
package obfuscated;

import com.obsafen.photo.R;

public final class BlossomFilterPreset extends FilterPreset2 {

    public BlossomFilterPreset() {
        super(R.string.photopx_color_filter_name_blossom, R.color.photopx_editor_background, R.drawable.photopx_lut_winter);
    }
}
