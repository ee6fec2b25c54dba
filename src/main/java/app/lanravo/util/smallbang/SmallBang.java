package app.lanravo.util.smallbang;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * The feed's "bang" over the tryout and wish-list buttons: the same burst as CustomSmallBang,
 * laid over the activity's content.
 */
public class SmallBang extends CustomSmallBang {

    public SmallBang(Context context) {
        super(context);
    }

    public static SmallBang attach(Activity activity) {
        return addOverContent(activity, new SmallBang(activity));
    }

    /** Bursts dots to radius (px) around view's centre. */
    public void playAnimation(View view, float radius, SmallBangListener listener) {
        animate(view, radius, listener);
    }
}
