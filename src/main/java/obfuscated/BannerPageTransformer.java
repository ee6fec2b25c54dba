package obfuscated;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Page transformer of the profile feed's banner pager, as the discover page's auto-swipe banners
 * do it: every transform re-arms the holder's 5 s auto-advance (at most one advance pending), and
 * pages shrink to 0.7 as they move half a page from the centre, back to full size at a whole page.
 */
public final class BannerPageTransformer implements ViewPager.PageTransformer {
    private static final float MAX_SCALE = 1.0f;
    private static final float MIN_SCALE = 0.7f;

    public final FeedAdapter.BannerHolder holder;

    public BannerPageTransformer(FeedAdapter.BannerHolder holder) {
        this.holder = holder;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        holder.autoScrollHandler.removeMessages(1);
        holder.autoScrollHandler.sendEmptyMessageDelayed(1, 5000);
        float scaleFactor;
        if (position == 0 || position == 1) {
            scaleFactor = MAX_SCALE;
        } else {
            // 0 at half a page from the centre, 1 at the centre or a whole page away.
            float alpha = 2 * Math.abs(Math.abs(position) - 0.5f);
            scaleFactor = (MAX_SCALE - MIN_SCALE) * alpha + MIN_SCALE;
        }
        if (Float.isNaN(scaleFactor)) {
            FirebaseCrashlytics.getInstance().setCustomKey("scale_NaN_issue", Float.toString(position));
            scaleFactor = MAX_SCALE;
        }
        page.setScaleX(scaleFactor);
        page.setScaleY(scaleFactor);
    }
}
