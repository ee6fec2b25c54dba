/*
 * Handles one click according to clickType. Type 1 loads contacts at once when the permission is
 * held, or logs a popup view and asks for it. Type 2 shows the game button again and reports the
 * cancel. Any other type disables the tapped view and launches a background job for the gallery
 * activity. The target's class must match the branch taken, or the cast throws.
 */
package obfuscated;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import app.lanravo.scene.chat.createchannel.channelproperty.EnterChannelPropertyActivity;
import app.lanravo.scene.friends.messagelist.OneToOneMessageInputView;

import io.getstream.chat.android.ui.gallery.AttachmentGalleryActivity;

/**
 * The chat screens' click listeners that shared ScreenClickListener under its click types other
 * than 0: 1 asks for the contacts permission of the group details input, 2 cancels a game request
 * in the one-to-one message input, any other type shares the shown gallery attachment. Target
 * must have that branch's type or the cast throws.
 */
public final class ChatScreenClickListener implements View.OnClickListener {

    public final int clickType;
    public final Object target;

    public ChatScreenClickListener(Object target, int clickType) {
        this.clickType = clickType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 1: {
                EnterChannelPropertyActivity enterChannelPropertyActivity =
                        (EnterChannelPropertyActivity) target;
                ParameterChecks.checkNotNull(enterChannelPropertyActivity, "this$0");
                // Below API 23 the permission is granted at install, so contacts load directly; a
                // check result of 0, which is PERMISSION_GRANTED, does the same.
                if (Build.VERSION.SDK_INT < 23 || Permissions.check(enterChannelPropertyActivity, "android.permission.READ_CONTACTS") == 0) {
                    enterChannelPropertyActivity.hasContactsPermission = true;
                    enterChannelPropertyActivity.loadContacts();
                } else {
                    // On the request path, a POPUP_VIEW event, marked dismissable, for the
                    // input_group_details page is logged before the READ_CONTACTS request is
                    // launched.
                    enterChannelPropertyActivity.beforeContactsPermissionRequest();
                    Bundle bundle = new Bundle();
                    bundle.putString(AnalyticsKey.popup_type.name(), "sync_contact_permission");
                    bundle.putInt(AnalyticsKey.is_dismissable.name(), 1);
                    bundle.putString(AnalyticsKey.current_page_name.name(), "input_group_details");
                    AnalyticsReporter.instance.launchEvent(AnalyticsEvent.POPUP_VIEW, bundle, ClickTrigger.manual);
                    enterChannelPropertyActivity.contactsPermissionLauncher.a("android.permission.READ_CONTACTS");
                }
                break;
            }
            case 2: {
                OneToOneMessageInputView oneToOneMessageInputView = (OneToOneMessageInputView) target;
                ParameterChecks.checkNotNull(oneToOneMessageInputView, "this$0");
                // The game button is shown again before the cancel callback is invoked.
                oneToOneMessageInputView.showGameButton();
                oneToOneMessageInputView.onCancelGameRequestClicked.invoke();
                break;
            }
            default: {
                AttachmentGalleryActivity attachmentGalleryActivity = (AttachmentGalleryActivity) target;
                ParameterChecks.checkNotNull(attachmentGalleryActivity, "this$0");
                // The tapped view is disabled before the job starts, so further taps on it are not
                // delivered; LaunchBlock receives both the activity and that view.
                view.setEnabled(false);
                GlobalCoroutineScope globalCoroutineScope = GlobalCoroutineScope.instance;
                CoroutineBuildersKt.launch(globalCoroutineScope, AppDispatchers.background, null, new LaunchBlock(attachmentGalleryActivity, view, null), 2);
                break;
            }
        }
    }
}
