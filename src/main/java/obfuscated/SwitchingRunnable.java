package obfuscated;

import android.view.View;

import app.lanravo.scene.rewards.RewardsWebViewFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * A kind of 0 needs a RewardsWebViewFragment target: it shows the page's loader. (The DASH source
 * and channel-list runnables that shared this class, kinds 1 and others, stand in
 * LibraryTaskRunnable.)
 */
public final class SwitchingRunnable implements Runnable {
    @Override
    public final void run() {
        switch (this.kind) {
            case 0 -> {
                RewardsWebViewFragment this$0 = (RewardsWebViewFragment) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                WebViewLayoutBinding webViewLayoutBinding = this$0.binding;
                // The binding must still exist when this runs, so running it after the view is
                // gone throws.
                Intrinsics.checkNotNull(webViewLayoutBinding);
                View view = webViewLayoutBinding.imageView;
                Intrinsics.checkNotNullExpressionValue(view, "binding.imageView");
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    public final int kind;
    public final Object target;

    public SwitchingRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
