/*
 * Filter preset for the pastel colour filter, passing its name, background colour and lookup-table
 * drawable.
 */
package obfuscated;

import com.obsafen.photo.R;

public final class PastelFilterItem extends FilterPreset2 {
    public PastelFilterItem() {
        super(R.string.photopx_color_filter_name_pastel, R.color.photopx_editor_background, R.drawable.photopx_lut_fridge);
    }
}
