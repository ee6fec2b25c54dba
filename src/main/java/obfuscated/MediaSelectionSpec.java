/*
 * Holds media picker settings as mutable public fields in one shared instance. Callers write the
 * fields and later read them back. The two helpers report whether the allowed media types are all
 * image types or all video types.
 */
package obfuscated;

import androidx.annotation.StyleRes;

import java.util.ArrayList;
import java.util.Set;

public final class MediaSelectionSpec {
    public ArrayList filters;
    public CaptureConfig captureConfig;
    public boolean enabled;
    public boolean countable;
    public Set<MediaType> mediaTypes;
    public int maxCount;
    public int maxImageSelectable;
    public int maxVideoSelectable;
    public int spanCount;
    @StyleRes
    public int themeId;
    public float thumbnailScale;
    public ImageEngine imageEngine;
    public MediaPickerListener mediaStoreCallback;
    public CaptureConfig captureStrategy;
    public SortOrder sortOrder;
    public MediaPickerListener selectionListener;
    public boolean showCamera;
    public boolean autoHideToolbar;
    public int orientation;
    public boolean capture;
    public boolean hasSelectionLimit;
    public int gridExpectedSize;
    public boolean hasInited;
    public int originalMaxSize;
    public boolean mediaTypeExclusive;
    public PickerCallback onChooseListener;
    public MediaPickerListener onCheckedListener;
    public ImageFilters imageFilters;

    public static final class InstanceHolder {
        /**
         * Built once, on first access, when the JVM initialises this holder class.
         */
        public static final MediaSelectionSpec INSTANCE = new MediaSelectionSpec();
    }

    public final boolean isOnlyImages() {
        // True only when enabled is set and every entry of mediaTypes is an image type; an empty
        // mediaTypes passes containsAll, so it counts as images only.
        return enabled && MediaType.ofImage().containsAll(mediaTypes);
    }

    public final boolean isOnlyVideos() {
        // Same check against the video types, so with an empty mediaTypes both helpers return
        // true.
        return enabled && MediaType.ofVideo().containsAll(mediaTypes);
    }
}
