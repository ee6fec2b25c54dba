/*
 * Handles a tap on the friends screen's contacts button on the FriendsFragment the listener holds:
 * it prepares contacts access, logs an item click event and launches the READ_CONTACTS permission
 * request.
 */
package obfuscated;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.lanravo.scene.friends.FriendsFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * The friends screen's contacts button (it shared FragmentClickListener7 under the clickTypes
 * other than 0): logs the tap and asks for the contacts permission. A mismatched fragment fails
 * the cast.
 */
public final class ContactsAccessClickListener implements View.OnClickListener {
    public final int clickType;
    public final Fragment fragment;

    @Override
    public final void onClick(View view) {
        // Every clickType falls to the default branch, so its value changes nothing here.
        switch (clickType) {
            default:
                FriendsFragment this$0 = (FriendsFragment) this.fragment;
                FriendsFragment.Companion companion = FriendsFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.prepareContactsAccess();
                Bundle bundle2 = new Bundle();
                // The event carries an item name and the fixed page name of the friends chat
                // screen.
                String event_name = ToastUtils2.nameOf(1);
                bundle2.putString("item_name", event_name);
                bundle2.putString("current_page_name", "main_friends_chat");
                // The event is logged before the permission request is launched, so the tap is
                // recorded whatever the user answers.
                AnalyticsLogger3.instance.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle2, ClickTrigger.manual);
                this$0.contactsPermissionLauncher.launch("android.permission.READ_CONTACTS");
                return;
        }
    }

    public ContactsAccessClickListener(Fragment fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }
}
