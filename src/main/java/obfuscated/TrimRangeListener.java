package obfuscated;

import app.lanravo.selravo.vlogging.trimcut.TrimCutActivity;
import app.lanravo.selravo.vlogging.trimcut.views.TrimControlsView;

/** The trim handles of the trim/cut screen (see RangeHandleListener). */
public final class TrimRangeListener extends RangeHandleListener<TrimControlsView> {
    public TrimRangeListener(TrimCutActivity activity) {
        super(activity);
    }
}
