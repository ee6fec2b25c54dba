/*
 * Gives each tab that a TabLayoutMediator creates on the add-members screen a custom view inflated
 * from custom_add_member_tab. The tab's tv_tab_title text is taken from the titles list at the
 * tab's position. The activity and the list are captured at construction and read on every
 * onConfigureTab call.
 */
package obfuscated;

import android.view.View;
import android.widget.TextView;

import app.lanravo.scene.chat.messagelist.addmember.AddMembersOptionsActivity;
import app.lanravo.R;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class AddMembersTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final AddMembersOptionsActivity activity;
    public final ArrayList tabTitles;

    public AddMembersTabConfigurator(AddMembersOptionsActivity addMembersOptionsActivity, ArrayList titles) {
        this.activity = addMembersOptionsActivity;
        this.tabTitles = titles;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        TextView textView;
        AddMembersOptionsActivity addMembersOptionsActivity = this.activity;
        ArrayList titles = this.tabTitles;
        int defaultCode = AddMembersOptionsActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(addMembersOptionsActivity, "this$0");
        Intrinsics.checkNotNullParameter(titles, "$tabTitles");
        // The view is inflated with no parent and belongs to the tab once setCustomView is called.
        tab.setCustomView(View.inflate(addMembersOptionsActivity, R.layout.custom_add_member_tab, null));
        View view = tab.getCustomView();
        if (view != null) {
            textView = (TextView) view.findViewById(R.id.tv_tab_title);
        } else {
            textView = null;
        }
        if (textView != null) {
            // The list needs an entry for every position the mediator asks about, or get throws
            // IndexOutOfBoundsException. A missing custom view or title view simply leaves the
            // text unset.
            textView.setText((CharSequence) titles.get(position));
        }
    }
}
