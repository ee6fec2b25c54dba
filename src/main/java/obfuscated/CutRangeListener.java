package obfuscated;

import app.lanravo.selravo.vlogging.trimcut.TrimCutActivity;
import app.lanravo.selravo.vlogging.trimcut.views.CutControlsView;

/** The cut handles of the trim/cut screen (see RangeHandleListener). */
public final class CutRangeListener extends RangeHandleListener<CutControlsView> {
    public CutRangeListener(TrimCutActivity activity) {
        super(activity);
    }
}
