/*
 * Click listener that dismisses the dialog held by the given MainActivity, so that dialog field
 * must be set before any click.
 */
package obfuscated;

import android.view.View;

public final class DismissClickListener3 implements View.OnClickListener {
    public final MainActivity owner;

    public DismissClickListener3(MainActivity owner) {
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        owner.dialog.dismiss();
    }
}
