package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.navigation.NavigationView;

/**
 * Binding base of layout_navigation_view, the profile tab's side drawer (MainLayoutBinding.navHeader): the avatar, name
 * and app version, and one row per drawer option. NavigationDrawerBinding fills it; the rows are named as the profile
 * tab wires them (accountRow = editProfileLayout, supportRow = inviteFriendsLayout, languageRow = rateSelravoLayout,
 * ordersRow = bookmarkLayout, shareRow = shareProfileLayout, helpRow = feedbackLayout, settingsRow =
 * selectLanguageLayout, insightsRow = statisticsLayout, logoutRow = signOutLayout).
 */
public abstract class BaseNavigationDrawerBinding extends ViewDataBinding {
    @NonNull
    public final TextView versionText;
    @NonNull
    public final LinearLayout ordersRow;
    @NonNull
    public final LinearLayout accountRow;
    @NonNull
    public final LinearLayout helpRow;
    @NonNull
    public final LinearLayout supportRow;
    @NonNull
    public final TextView inviteText;
    @NonNull
    public final NavigationView navigationView;
    @NonNull
    public final LinearLayout languageRow;
    @NonNull
    public final LinearLayout settingsRow;
    @NonNull
    public final LinearLayout shareRow;
    @NonNull
    public final LinearLayout logoutRow;
    @NonNull
    public final LinearLayout insightsRow;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView avatarImage;

    public BaseNavigationDrawerBinding(Object component, View root, TextView versionText, LinearLayout ordersRow, LinearLayout accountRow, LinearLayout helpRow, LinearLayout supportRow, TextView inviteText, NavigationView navigationView, LinearLayout languageRow, LinearLayout settingsRow, LinearLayout shareRow, LinearLayout logoutRow, LinearLayout insightsRow, TextView nameText, ImageView avatarImage) {
        super(component, root, 0);
        this.versionText = versionText;
        this.ordersRow = ordersRow;
        this.accountRow = accountRow;
        this.helpRow = helpRow;
        this.supportRow = supportRow;
        this.inviteText = inviteText;
        this.navigationView = navigationView;
        this.languageRow = languageRow;
        this.settingsRow = settingsRow;
        this.shareRow = shareRow;
        this.logoutRow = logoutRow;
        this.insightsRow = insightsRow;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
    }
}
