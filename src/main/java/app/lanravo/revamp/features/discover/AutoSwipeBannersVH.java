/*
 * Shows a pager of banners that advances on its own every five seconds. A tab strip serves as the
 * page indicator, and neighbouring pages are scaled down while they scroll. The constructor wires
 * the pager, adapter and indicator, and a main-thread handler moves to the next page, wrapping to
 * the first after the last announcement. The 5000 ms message is posted on attach, cancelled on
 * detach and reposted on every transform frame. So any scroll, manual or automatic, restarts the
 * countdown, and each automatic page change schedules the next one.
 */
package app.lanravo.revamp.features.discover;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.lanravo.R;
import app.lanravo.revamp.adapter.AutoSwipePagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class AutoSwipeBannersVH  extends RecyclerView.ViewHolder{
    @BindView(R.id.autoswipe_indicator)
    public TabLayout indicatorTl;
    @BindView(R.id.autoswipe_pager)
    public ViewPager vp;
     public AutoSwipePagerAdapter pagerAdapter;
     public View rootView;
    public float maxScale = 1.0f;
    public float minScale = 0.7f;
    public AutoSwipeBannersVH(@NonNull View itemView , Activity activity) {
        super(itemView);
        // Fills indicatorTl and vp through the matching binding class; they are used right below,
        // so binding must come first.
        ButterKnife.bind(this, itemView);
        this.rootView = itemView;
        pagerAdapter = new AutoSwipePagerAdapter(itemView.getContext(), activity , "");
        indicatorTl.setupWithViewPager(vp, true, false);
        vp.setAdapter(pagerAdapter);


        // Keeps two pages on each side of the current one alive, so nearby banners are not rebuilt
        // as the pager steps through them.
        vp.setOffscreenPageLimit(2);
        vp.setClipToPadding(false);
        //set padding manually, the more you set the padding the more you see of prev & next page
        vp.setPadding(0, 0, 0, 0);
        // sets a margin b/w individual pages to ensure that there is a gap b/w them
        vp.setPageMargin(itemView.getContext().getResources().getDimensionPixelOffset(R.dimen.auto_scroll_vp_margin));

        vp.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Clears any pending swipe before posting, so repeated attaches keep a single
                // timer instead of stacking several.
                autoSwipeHandler.removeMessages(1);
                autoSwipeHandler.sendEmptyMessageDelayed(1,5000);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Stops the timer while the pager is off screen; reattaching starts it again.
                autoSwipeHandler.removeMessages(1);
            }
        });

        vp.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
                float scaleFactor = 0f;
                // Runs for every page on every scroll frame, so the five-second wait counts from
                // the last frame of any movement.
                autoSwipeHandler.removeMessages(1);
                autoSwipeHandler.sendEmptyMessageDelayed(1,5000);
                // Positions 0 and 1 are drawn at full size directly; otherwise the scale dips with
                // distance from a whole position. Example: 0.25 gives alpha 2*|0.25-0.5| = 0.5 and
                // scale 0.3*0.5+0.7 = 0.85, 0.5 gives the smallest scale 0.7, and -1 gives alpha 1
                // and scale 1.0.
                if(position == 0 || position == 1)
                    scaleFactor = maxScale;
                else {
                    // This will provide the calculated value between 0 , 1
                    float alpha = 2*Math.abs(Math.abs(position) - 0.5f);
                    // this will rescale the alpha as instead of (0 , 1)
                    // this will be in the range (minScale , maxScale)
                    scaleFactor = (maxScale - minScale)*alpha + minScale;
                }

                // Report and replace an invalid scale
                if(Float.isNaN(scaleFactor)){
                    // Records the offending position as a Crashlytics custom key, then draws the
                    // page at full size instead of applying NaN.
                    FirebaseCrashlytics.getInstance().setCustomKey("scale_NaN_issue", Float.toString(position));
                    scaleFactor = maxScale;
                }
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
            }
        });
    }

    /**
     * Created by a field initializer, which runs before the constructor body, so the listeners
     * above can already use it. It runs on the main looper because it changes the pager.
     */
    public Handler autoSwipeHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            int p = vp.getCurrentItem();
            // Wraps at the end: with 3 announcements, item 2 fails 2 < 2 and goes back to 0. With
            // no announcements the bound is -1, so the pager stays at 0.
            if(p < pagerAdapter.announcements.size() - 1)
                vp.setCurrentItem(p+1);
            else
                vp.setCurrentItem(0);
        }
    };
}
