package obfuscated;

import com.obsafen.photo.R;

/**
 * This {@link FilterItem2 Filter Item} represents the original, unfiltered colors.
 */
public final class OriginalColorFilter extends FilterItem2 {

    /**
     * Constructs a new Original Color {@link FilterItem2}.
     */
    public OriginalColorFilter(){
        // Both the name and the swatch color are resource ids. The swatch uses the editor
        // background color.
        super(R.string.photopx_color_filter_name_original, R.color.photopx_editor_background);
    }
}
