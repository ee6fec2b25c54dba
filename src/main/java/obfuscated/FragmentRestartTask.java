/*
 * Runnable that asks the host HomeGenericActivity to remove the upload fragment. Any exception is
 * swallowed, including a failed cast or a null activity once the fragment is detached.
 */
package obfuscated;

import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.fragment.UploadFragment;

public final class FragmentRestartTask implements Runnable {

    public final UploadFragment fragment;

    public FragmentRestartTask(UploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            ((HomeGenericActivity) this.fragment.getActivity()).removeUploadFragment();
        } catch (Exception e) {
        }
    }
}
