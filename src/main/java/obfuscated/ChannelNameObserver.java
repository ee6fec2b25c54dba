/*
 * Updates the hint text under the group-name field as results of a name-availability check arrive
 * for EnterChannelPropertyActivity. A Loading result shows a grey checking message, a Failure
 * shows its message in red, and a Success shows either a red taken message or a green available
 * message. Each branch reads activity.binding again before every use and throws Kotlin's
 * uninitialized-property exception when it is still null. Only the available branch calls
 * setNameAvailable, and only with true.
 */
package obfuscated;

import app.lanravo.scene.chat.createchannel.channelproperty.EnterChannelPropertyActivity;
import app.selravo.R;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelNameObserver implements ValueObserver {
    /**
     * The activity whose binding, resources and strings are used, and whose name-available flag is
     * set.
     */
    public final EnterChannelPropertyActivity activity;

    public ChannelNameObserver(EnterChannelPropertyActivity enterChannelPropertyActivity) {
        this.activity = enterChannelPropertyActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast throws ClassCastException if anything other than a Resource2 is emitted. A
        // Resource2 that is not Loading, Success or Failure falls through every branch and changes
        // nothing.
        Resource2 resource2 = (Resource2) obj;
        EnterChannelPropertyActivity.Companion companion = EnterChannelPropertyActivity.Companion;
        // Throws if the captured activity reference is null, before any branch runs.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        GroupEditLayoutBinding enterChannelPropertyBinding;
        GroupEditLayoutBinding enterChannelPropertyBinding2;
        if (resource2 instanceof Resource2.Loading) {
            enterChannelPropertyBinding = activity.binding;
            if (enterChannelPropertyBinding != null) {
                enterChannelPropertyBinding.tvGroupNameSuggestion.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.blue_grey_500));
                enterChannelPropertyBinding2 = activity.binding;
                if (enterChannelPropertyBinding2 != null) {
                    enterChannelPropertyBinding2.tvGroupNameSuggestion.setText(activity.getString(R.string.checking));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Reached only when binding was null on the first read. Every null-binding path throws
            // instead of returning.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (resource2 instanceof Resource2.Success) {
            // The Success payload must be a Boolean. True is treated as the name being taken.
            boolean isNameTaken = ((Boolean) ((Resource2.Success) resource2).value).booleanValue();
            enterChannelPropertyBinding = activity.binding;
            if (enterChannelPropertyBinding != null) {
                // Names shorter than the channel_name_minimum_length resource return at the end of
                // this branch without touching the label. After a Loading result the label
                // therefore keeps showing the checking text.
                if (String.valueOf(enterChannelPropertyBinding.etGroupName.getText()).length()
                    >= activity.getResources().getInteger(R.integer.channel_name_minimum_length)) {
                    // A taken name only turns the label red and sets the taken text. The available
                    // flag on the activity is not changed here.
                    if (isNameTaken) {
                        enterChannelPropertyBinding = activity.binding;
                        if (enterChannelPropertyBinding != null) {
                            enterChannelPropertyBinding.tvGroupNameSuggestion.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.red_700));
                            enterChannelPropertyBinding = activity.binding;
                            if (enterChannelPropertyBinding != null) {
                                enterChannelPropertyBinding.tvGroupNameSuggestion.setText(activity.getString(R.string.this_name_is_already_taken));
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The flag is set before the label is updated, so it is already true even if
                    // the following binding read throws.
                    activity.setNameAvailable(true);
                    enterChannelPropertyBinding = activity.binding;
                    if (enterChannelPropertyBinding != null) {
                        enterChannelPropertyBinding.tvGroupNameSuggestion.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.light_green_900));
                        enterChannelPropertyBinding2 = activity.binding;
                        if (enterChannelPropertyBinding2 != null) {
                            // The current text of the name field is formatted into the available
                            // message, so the label echoes what the user typed.
                            enterChannelPropertyBinding2.tvGroupNameSuggestion.setText(activity.getString(R.string.x_is_available, enterChannelPropertyBinding2.etGroupName.getText()));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (resource2 instanceof Resource2.Failure) {
            enterChannelPropertyBinding = activity.binding;
            if (enterChannelPropertyBinding != null) {
                enterChannelPropertyBinding.tvGroupNameSuggestion.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.red_700));
                enterChannelPropertyBinding2 = activity.binding;
                if (enterChannelPropertyBinding2 != null) {
                    enterChannelPropertyBinding2.tvGroupNameSuggestion.setText(((Resource2.Failure) resource2).message);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
