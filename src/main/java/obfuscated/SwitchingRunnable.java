package obfuscated;

import android.view.View;

import app.lanravo.scene.rewards.RewardsWebViewFragment;

import com.google.android.exoplayer2.source.dash.DashMediaSource;

import io.getstream.chat.android.ui.channel.list.internal.SimpleChannelListView;

/**
 * A kind of 0 needs a RewardsWebViewFragment target and 1 needs a DashMediaSource. Any other kind
 * needs a BlockingBlock.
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
                // 0 is View.VISIBLE.
                view.setVisibility(0);
            }
            case 1 -> {
                ((DashMediaSource) this.target).G();
            }
            default -> {
                SimpleChannelListView.a((BlockingBlock) this.target);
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
