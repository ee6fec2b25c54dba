/*
 * Click listener shared by three screens: switchId 0 starts a profile image change on
 * UserProfilesFragment, 1 handles the send button of OneToOneMessageInputView, and any other value
 * opens the options dialog of AttachmentGalleryActivity. Each branch casts target to the type it
 * expects, so a target that does not match its switchId throws ClassCastException on the first
 * click. No state is kept between clicks beyond the two final fields.
 */
package obfuscated;

import android.os.Build;
import android.view.View;

import app.lanravo.revamp.fragment.UserProfilesFragment;
import app.lanravo.scene.friends.messagelist.OneToOneMessageInputView;

import io.getstream.chat.android.ui.gallery.AttachmentGalleryActivity;
import io.getstream.chat.android.ui.gallery.options.internal.AttachmentGalleryOptionsDialogFragment;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

// Shared click listener; switchId selects which target handles the click.
public final class MultiActionClickListener3
implements View.OnClickListener {
    public final int switchId;
    public final Object target;

    public MultiActionClickListener3(Object object, int switchId) {
        this.switchId = switchId;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switchId) {
            case 0: {
                UserProfilesFragment userProfilesFragment = (UserProfilesFragment) this.target;
                // Only the user's own profile reacts, meaning the fragment's userId must equal the
                // device user id ignoring case; on anyone else's profile the click does nothing.
                if (userProfilesFragment.userId.equalsIgnoreCase(DeviceInfo4.getUserId())) {
                    // From API 23 storage access is granted at run time. The picker opens only
                    // when READ_EXTERNAL_STORAGE is already granted (check result 0), and the
                    // permission is requested otherwise. Older devices go straight to the picker.
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (PermissionHelper.checkPermission(userProfilesFragment.activityHost, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                            AppUtils2.showProfileImagePicker(userProfilesFragment.activityHost, 9999);
                        } else {
                            PermissionRequester.requestStoragePermission(userProfilesFragment.activityHost, userProfilesFragment.storagePermissions, 101);
                        }
                    } else {
                        AppUtils2.showProfileImagePicker(userProfilesFragment.activityHost, 9999);
                    }
                }
                return;
            }
            case 1: {
                OneToOneMessageInputView inputView = (OneToOneMessageInputView) this.target;
                int defaultValue = OneToOneMessageInputView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(inputView, "this$0");
                // Visibility 0 is View.VISIBLE, so an open game request panel takes priority: the
                // click sends the request and then calls showGameButton.
                boolean gameRequestVisible = inputView.binding.gameRequestView.getVisibility() == 0;
                if (gameRequestVisible) {
                    inputView.onGameRequestSendClicked.invoke();
                    inputView.showGameButton();
                } else {
                    // Otherwise the typed text is trimmed, so input made only of spaces counts as
                    // blank and triggers onGameBtnClicked instead of a send.
                    String message = StringMatcher.trim(inputView.binding.messageInput.getText().toString()).toString();
                    if (!StringUtils2.isBlank(message)) {
                        inputView.onSendBtnClicked.invoke(message);
                    } else {
                        inputView.onGameBtnClicked.invoke();
                    }
                }
                // The input is cleared on every path, including the game request path.
                inputView.binding.messageInput.setText("");
                return;
            }
            default: {
                AttachmentGalleryActivity activity = (AttachmentGalleryActivity) this.target;
                AttachmentGalleryActivity.e companion = AttachmentGalleryActivity.B;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AttachmentGalleryOptionsDialogFragment.b dialogCompanion = AttachmentGalleryOptionsDialogFragment.t;
                AttachmentOptionsClickListener attachmentOptionsClickListener = new AttachmentOptionsClickListener(activity);
                AttachmentOptionListener attachmentOptionListener = new AttachmentOptionListener(activity);
                ReplyOptionListener replyOptionListener = new ReplyOptionListener(activity);
                BehaviorCallback behaviorCallback = activity.A;
                List<AttachmentItem> list = activity.x;
                AttachmentGalleryBinding binding = activity.a;
                // An unassigned binding raises Kotlin's uninitialized-property exception, and the
                // throw null after it is never reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The list is indexed by the pager's current page, so it needs an entry for that
                // page or get throws IndexOutOfBoundsException.
                boolean enabled = list.get(binding.galleryViewPager.getCurrentItem()).enabled;
                Intrinsics.checkNotNullParameter(behaviorCallback, "saveImageHandler");
                // The dialog is configured through its fields rather than constructor arguments,
                // then shown with the tag AttachmentOptionsDialogFragment.
                AttachmentGalleryOptionsDialogFragment attachmentGalleryOptionsDialogFragment = new AttachmentGalleryOptionsDialogFragment();
                attachmentGalleryOptionsDialogFragment.o = attachmentOptionsClickListener;
                attachmentGalleryOptionsDialogFragment.p = attachmentOptionListener;
                attachmentGalleryOptionsDialogFragment.q = replyOptionListener;
                attachmentGalleryOptionsDialogFragment.r = behaviorCallback;
                attachmentGalleryOptionsDialogFragment.s = enabled;
                attachmentGalleryOptionsDialogFragment.show(activity.getSupportFragmentManager(), "AttachmentOptionsDialogFragment");
                return;
            }
        }
    }
}
