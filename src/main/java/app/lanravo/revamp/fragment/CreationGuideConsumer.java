/*
 * Shows a spotlight overlay on the fragment's search field with a prompt that every post needs a
 * location. The emitted Long is ignored, so each value passed to accept builds and shows a fresh
 * overlay from the fragment's fields at that moment.
 */
package app.lanravo.revamp.fragment;

import android.graphics.Color;
import android.graphics.Typeface;

import androidx.annotation.NonNull;

import com.obsafen.extra.spotlight.SpotlightView;

import io.reactivex.functions.Consumer;

public class CreationGuideConsumer implements Consumer<Long> {

    public final SelectEditLocationFragment fragment;

    public CreationGuideConsumer(SelectEditLocationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(@NonNull Long aLong) throws Exception {
        // The builder's context comes from the fragment's host activity, while the font is read
        // from fragment.activity's assets. createFromAsset throws if the font file is missing, so
        // accept then fails. A touch or a back press dismisses the overlay.
        new SpotlightView.Builder(SelectEditLocationFragment.getHostActivity(fragment))
                .introAnimationDuration(400)
                .enableRevealAnimation(true)
                .performClick(true)
                .fadeinTextDuration(400)
                .subHeadingTvColor(Color.parseColor("#ffffff"))
                .subHeadingTvSize(20)
                .subHeadingTvText("Adding location for every post \nis necessary")
                .setTypeface(Typeface.createFromAsset(fragment.activity.getAssets(), "fonts/Lato-Bold.ttf"))
                .maskColor(Color.parseColor("#dc000000"))
                .target(fragment.mSearchEditText)
                .lineAnimDuration(400)
                .lineAndArcColor(Color.parseColor("#eb273f"))
                .dismissOnTouch(true)
                .dismissOnBackPress(true)
                .enableDismissAfterShown(true)
                .currentScreenId("SelectEditLocationFragment")
                .setLocationScreen("SelectEditLocationFragment")
                .setEmotionScreen("SelectEmotionFragment")
                .show();
    }
}
