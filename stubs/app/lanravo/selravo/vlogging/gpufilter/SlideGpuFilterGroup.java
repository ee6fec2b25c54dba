package app.lanravo.selravo.vlogging.gpufilter;

import app.lanravo.selravo.vlogging.gpufilter.helper.MagicFilterType;

/**
 * Stand-in for the vlog preview's slide-to-change GPU filter group (stands nowhere; a GL renderer, not rebuilt).
 * The code names only its listener, which VideoPreviewView tells of the filter a swipe settles on.
 */
public class SlideGpuFilterGroup {
    /** Told of the filter type a swipe settles on. */
    public interface OnFilterChangeListener {
        void onFilterChanged(MagicFilterType type);
    }
}
