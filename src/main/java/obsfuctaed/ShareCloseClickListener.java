/*
 * Any click on the close button calls the fragment's dismiss directly, with no state check or
 * analytics first.
 */
package obsfuctaed;

import android.view.View;

import app.lanravo.revamp.fragment.ShareFragment;

/**
 * ShareFragment's close button: closes the share dialog.
 */
public class ShareCloseClickListener implements View.OnClickListener {
    public final ShareFragment fragment;

    public ShareCloseClickListener(ShareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dismiss();
    }
}
