/*
 * Click listener shared by two screens that picks its action from type. Type 0 runs the
 * trending-hashtags see-all action on a DiscoverFragment, and any other value sends the text of a
 * CustomMessageInput. target must match the type, or the cast throws ClassCastException.
 */
package obfuscated;

import android.view.View;

import app.lanravo.revamp.features.discover.DiscoverFragment;
import app.lanravo.scene.chat.messagelist.input.CustomMessageInput;
import kotlin.jvm.internal.Intrinsics;

public final class ViewClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ViewClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                DiscoverFragment.onSeeAllTrendingHashtagsClick((DiscoverFragment) this.target, view);
                return;
            default:
                CustomMessageInput input = (CustomMessageInput) this.target;
                int defaultStyle = CustomMessageInput.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(input, "this$0");
                // Example: "  hi  " becomes "hi" and is sent. Text that is blank after trimming is
                // not sent, but the field is cleared in both cases.
                String message = StringMatcher.trim(input.binding.messageEditText.getText().toString()).toString();
                if (!StringUtils.isBlank(message)) {
                    input.onSendClickListener.invoke(message);
                }
                input.binding.messageEditText.setText("");
                return;
        }
    }
}
