/*
 * Runnable that marks a channel-name field as being checked. It turns the activity's suggestion
 * text grey and shows the checking string, then schedules a ChannelNameDelayedTask with the same
 * text on the activity's handler one second later.
 */
package obfuscated;

import android.text.Editable;

import app.lanravo.scene.chat.createchannel.channelproperty.EnterChannelPropertyActivity;
import app.selravo.R;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelNameCheckTask implements Runnable {
    public final EnterChannelPropertyActivity activity;

    public final Editable text;

    @Override
    public final void run() {
        EnterChannelPropertyActivity this$0 = this.activity;
        Editable text = this.text;

        EnterChannelPropertyActivity.Companion companion = EnterChannelPropertyActivity.Companion;

        // Throws NullPointerException at once if the task was built with a null activity.
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        GroupEditLayoutBinding binding3 = this$0.binding;
        // The binding must be set before this runs; otherwise Intrinsics.throwUninitializedPropertyAccessException is called and null is thrown.
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.tvGroupNameSuggestion.setTextColor(androidx.core.content.ContextCompat.getColor(this$0, R.color.blue_grey_500));

        GroupEditLayoutBinding binding4 = this$0.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding4.tvGroupNameSuggestion.setText(this$0.getString(R.string.checking));

        // The 1000 ms delay runs on the activity's handler, and each run posts a new delayed task
        // without cancelling earlier ones, so several can be pending if this runs repeatedly.
        this$0.handler.postDelayed(new ChannelNameDelayedTask(
                this$0,
                text
        ), 1000L);
    }

    public ChannelNameCheckTask(EnterChannelPropertyActivity enterChannelPropertyActivity, Editable editable2) {
        this.activity = enterChannelPropertyActivity;
        this.text = editable2;
    }
}
