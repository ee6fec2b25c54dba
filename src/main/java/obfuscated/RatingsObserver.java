/*
 * Watches ratings events for the watch screen. On the show-ratings-feedback event it asks for a
 * rating, through the in-app review flow when the handshake feature config enables it, otherwise
 * by showing the ratings dialog fragment. Every other event is ignored.
 */
package obfuscated;

import androidx.lifecycle.Observer;

import app.lanravo.revamp.features.ratingsfeedback.RatingsFeedbackShowEvents;
import app.lanravo.revamp.features.ratingsfeedback.RatingsFragment;
import app.lanravo.revamp.watch.ui.WatchFragment;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

public final class RatingsObserver implements Observer {
    public final WatchFragment fragment;

    public RatingsObserver(WatchFragment watchFragment) {
        this.fragment = watchFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        WatchFragment watchFragment = this.fragment;
        RatingsFeedbackShowEvents ratingsFeedbackShowEvents = (RatingsFeedbackShowEvents) obj;
        WatchFragment.Companion companion = WatchFragment.Companion;
        Intrinsics.checkNotNullParameter(watchFragment, "this$0");
        // Events are compared by equality with the single ShowRatingsFeedbackScreen instance.
        if (!Intrinsics.areEqual(ratingsFeedbackShowEvents, RatingsFeedbackShowEvents.ShowRatingsFeedbackScreen.INSTANCE)) {
            return;
        }
        HandshakeConfig.HandshakeSettings handshakeConfig = HandshakeConfig.settings;
        if (HandshakeConfig.handshake.getData().getFeatureConfig().getUseInAppReview()) {
            // The review flow is requested from the fragment's host activity and completes
            // asynchronously. ReviewTaskListener receives the finished request along with the
            // manager and the fragment.
            ReviewManager reviewManager = ReviewManagerFactory.create(watchFragment.hostActivity);
            Task<ReviewInfo> b = reviewManager.requestReviewFlow();
            Intrinsics.checkNotNullExpressionValue(b, "reviewManager.requestReviewFlow()");
            b.addOnCompleteListener(new ReviewTaskListener(reviewManager, watchFragment));
        } else {
            // "watch_screen" is the argument passed to newInstance, and "dialog" is the fragment
            // tag, under the parent fragment manager.
            RatingsFragment.Companion.newInstance("watch_screen").show(watchFragment.getParentFragmentManager(), "dialog");
        }
    }
}
