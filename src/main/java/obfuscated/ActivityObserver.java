/*
 * Reacts to each new result value for a TrendingHashTagActivity by hiding the activity's icon
 * view, and on success by showing the unboxed list in the activity's feed adapter. The kind field
 * chooses the behavior. Only kind 0 does anything; for any other kind, onChanged returns without
 * effect.
 */
package obfuscated;

import android.view.View;

import app.lanravo.scene.trends.TrendingHashTagActivity;

import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 expects a TrendingHashTagActivity; a mismatched activity fails the cast. (The Stream
 * attachment gallery's observer that shared this class stands in AttachmentGalleryObserver.)
 */
public final class ActivityObserver implements ValueObserver {
    /**
     * Chooses the branch in onChanged; only 0 has a case, so any other value makes every change a
     * no-op.
     */
    public final int kind;
    public final androidx.appcompat.app.AppCompatActivity activity;

    public ActivityObserver(androidx.appcompat.app.AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object data) {
        switch (this.kind) {
            case 0:
                {
                    TrendingHashTagActivity trendingHashTagActivity = (TrendingHashTagActivity) this.activity;
                    Object result = data;
                    Intrinsics.checkNotNullParameter(trendingHashTagActivity, "this$0");
                    // The activity's binding must be set before the first change arrives,
                    // otherwise an uninitialized-property exception is thrown.
                    ActivityTrendingHashTagBinding binding = trendingHashTagActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The icon is hidden for every result, success or failure, before the result
                    // is inspected.
                    binding.iconView.setVisibility(View.GONE);
                    Intrinsics.checkNotNullExpressionValue(result, "it");
                    // On failure nothing more happens, so the adapter keeps whatever list it
                    // showed before.
                    if (ResultCompat.isSuccess_impl(result)) {
                        Object value = ResultCompat.unbox_impl(result);
                        List emptyList = Collections.emptyList();
                        List trailVideos = (List) (ResultCompat.isFailure_impl(result) ? emptyList : value);
                        // The adapter is created on the first successful result, with the
                        // activity's click callbacks, and then reused, so later results replace
                        // the list of that same adapter.
                        if (trendingHashTagActivity.feedAdapter == null) {
                            trendingHashTagActivity.feedAdapter = new TrailVideoAdapter(TrendingHashtagCallbacksKt.trendingHashtagClickCallbacks(trendingHashTagActivity));
                        }
                        androidx.recyclerview.widget.ListAdapter thAdapter1 = trendingHashTagActivity.feedAdapter;
                        if (thAdapter1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("feedAdapter");
                            throw null;
                        }
                        thAdapter1.submitList(trailVideos);
                    }
                    return;
                }
        }
    }
}
