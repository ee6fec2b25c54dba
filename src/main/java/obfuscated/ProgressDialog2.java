package obfuscated;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

/**
 * Written from its caller (the music picker): the module's plain loading dialog, a spinning progress bar on a
 * transparent window, shown while the music list loads.
 */
public class ProgressDialog2 extends Dialog {
    public ProgressDialog2(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
