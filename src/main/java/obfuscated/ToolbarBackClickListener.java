package obfuscated;

import android.app.Activity;
import android.view.View;

/** The toolbar's back arrow: goes back as the system back key does. */
public final class ToolbarBackClickListener implements View.OnClickListener {
    public final Activity activity;

    public ToolbarBackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
