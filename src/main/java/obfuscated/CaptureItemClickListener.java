/*
 * Calls capture() when the clicked view's context implements OnCaptureRequestListener, and
 * otherwise ignores the click.
 */
package obfuscated;

import android.view.View;

public final class CaptureItemClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        if (view.getContext() instanceof MediaAdapter.OnCaptureRequestListener) {
            ((MediaAdapter.OnCaptureRequestListener) view.getContext()).capture();
        }
    }
}
