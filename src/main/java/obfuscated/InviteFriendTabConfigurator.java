/*
 * Gives each tab from a TabLayoutMediator a custom view inflated from a layout and sets the title
 * at the same position in tabTitles into its text view. The fragment must be attached, because
 * requireContext throws otherwise. tabTitles must have an entry for every tab position.
 */
package obfuscated;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.lanravo.scene.friends.invite.InviteFriendBottomSheetFragment;
import app.selravo.R;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public final class InviteFriendTabConfigurator implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
    public final InviteFriendBottomSheetFragment fragment;
    public final ArrayList tabTitles;

    public InviteFriendTabConfigurator(InviteFriendBottomSheetFragment fragment, ArrayList tabTitles) {
        this.fragment = fragment;
        this.tabTitles = tabTitles;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        Fragment fragment = this.fragment;
        Context context = fragment.requireContext();
        TextView textView = null;
        // Inflated with a null parent, so the view stays unattached until the tab takes it as its
        // custom view.
        tab.setCustomView(View.inflate(context, R.layout.custom_invite_friend_tab_layout, null));
        View customView = tab.getCustomView();
        if (customView != null) {
            textView = (TextView) customView.findViewById(R.id.tabTextView);
        }
        // If the layout has no tabTextView, the tab keeps its custom view without a title.
        if (textView != null) {
            textView.setText((CharSequence) tabTitles.get(position));
        }
    }
}
