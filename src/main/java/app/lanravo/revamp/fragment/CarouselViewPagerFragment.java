/*
 * Shows one carousel banner image and, on tap, records analytics and opens the banner's target.
 * loadData takes the image URL, screen name and target id from the bundle. initViews loads the
 * image only if imageUrl is already set, so it depends on loadData having run first. Taps need
 * both the screen name and the target id to be valid.
 */
package app.lanravo.revamp.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.lanravo.R;
import app.lanravo.revamp.base.BaseFragment;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.StringUtils;
import app.selravo.analytics.Analytics;
import app.selravo.analytics.Analytics2;
import app.selravo.analytics.AnalyticsParams;

import butterknife.BindView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.HashMap;
import java.util.Map;

public class CarouselViewPagerFragment extends BaseFragment implements View.OnClickListener{

    public String imageUrl, screenName, targetId;
    @BindView(R.id.ivCarousel)
    public ImageView ivCarousel;


    public CarouselViewPagerFragment(){

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_viewpager_carousel;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        // A null or empty URL skips loading and leaves the view as the layout draws it; the click
        // listener is set either way.
        if(imageUrl!=null && !imageUrl.isEmpty()){
            Utils.loadImageWithCache(ivCarousel, imageUrl, Priority.HIGH, DiskCacheStrategy.AUTOMATIC);
        }
        ivCarousel.setOnClickListener(this);
    }

    @Override
    public void loadData(Bundle savedInstance) {
        if (savedInstance != null) {
            imageUrl = savedInstance.getString("image");
            screenName = savedInstance.getString("screen");
            targetId = savedInstance.getString("target");
            int position = savedInstance.getInt("position");
        }
    }

    @Override
    public void onClick(View v) {
        if (v == ivCarousel) {
            // Without both values nothing is tracked or opened.
            if (StringUtils.isValid(screenName)&&StringUtils.isValid(targetId)) {
                //For banner clhick analytics
                Utils.sendFilterAnalytics("shop", "banner_card", "banner_"+screenName
                        , "click", targetId, "", "", "", "");

                Map<String, String> attributes = new HashMap<>();
                attributes.put(AnalyticsParams.event_type.name(), Analytics2.EventName.shop_banner_clicked.getEventType());
                attributes.put(AnalyticsParams.banner_id.name(), targetId);

                //redirect user to the banner target
                switch (screenName) {
                    case "WEB":
                    case "WEBVIEW":
                        Utils.openUrlInBrowser(targetId, context);
                        break;
                    case "TRAILVIEW":
                        attributes.put(AnalyticsParams.trail_id.name(), targetId);
                        Utils.launchTrailStoryById(activity, targetId, 2);
                        break;
                }
                // Sent after navigation starts, so the trail_id attribute is included for
                // TRAILVIEW taps.
                Analytics.INSTANCE.track(Analytics2.EventName.shop_banner_clicked.name(), attributes);

            }
        }
    }
}
