/*
 * Shows a one-off spotlight guide over the location search field when the timer set up in
 * SelectLocationFragment.initViews emits. The emitted Long is ignored.
 */
package app.lanravo.revamp.fragment;

import android.graphics.Color;

import androidx.core.content.res.ResourcesCompat;

import app.lanravo.R;

import com.obsafen.extra.spotlight.SpotlightView;

import io.reactivex.functions.Consumer;

public class SelectLocationFragment$1 implements Consumer<Long>{
    /**
     * Fragment whose activity and mSearchEditText are read when accept runs, so both must be set
     * by then.
     */
    public final SelectLocationFragment fragment;

    public SelectLocationFragment$1(SelectLocationFragment selectLocationFragment) {
        fragment = selectLocationFragment;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        // Builds a view from the fragment's activity, so this must run on the main thread, which
        // initViews arranges with observeOn. The mask is translucent black and the text white, and
        // a touch or a back press dismisses the overlay.
        new SpotlightView.Builder(fragment.activity)
                .introAnimationDuration(400L)
                .enableRevealAnimation(true)
                .performClick(true)
                .fadeinTextDuration(400L)
                .subHeadingTvColor(Color.parseColor("#ffffff"))
                .subHeadingTvSize(20)
                .subHeadingTvText("Adding location for every post \nis necessary")
                .setTypeface(ResourcesCompat.getFont(fragment.activity, R.font.lato_bold))
                .maskColor(Color.parseColor("#dc000000"))
                .target(fragment.mSearchEditText)
                .lineAnimDuration(400L)
                .lineAndArcColor(Color.parseColor("#eb273f"))
                .dismissOnTouch(true)
                .dismissOnBackPress(true)
                .enableDismissAfterShown(true)
                .currentScreenId("SelectLocationFragment")
                .setLocationScreen("SelectLocationFragment")
                .setEmotionScreen("SelectEmotionFragment")
                .show();
    }
}
