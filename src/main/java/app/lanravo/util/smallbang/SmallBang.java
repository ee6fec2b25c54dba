package app.lanravo.util.smallbang;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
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
        ViewGroup root = activity.findViewById(android.R.id.content);
        SmallBang smallBang = new SmallBang(activity);
        root.addView(smallBang, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return smallBang;
    }

    /** Bursts dots to radius (px) around view's centre. */
    public void playAnimation(View view, float radius, SmallBangListener listener) {
        animate(view, radius, listener);
    }
}
