/*
 * Click listener that dismisses the fragment's dialog on any click, ignoring which view was
 * clicked.
 */
package obfuscated;

import android.view.View;

import app.lanravo.revamp.fragment.EditTrailFragment2;

public final class DismissClickListener8 implements View.OnClickListener {
    public final EditTrailFragment2 fragment;

    public DismissClickListener8(EditTrailFragment2 editTrailFragment2) {
        this.fragment = editTrailFragment2;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.dialog.dismiss();
    }
}
