package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.selravo.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding base of the invite-friends sheet (fragment_invite_friend_dialog), written from its
 * binding TabsBinding and the sheet InviteFriendBottomSheetFragment: the header, the loader
 * (container and image), the search field, the included share-link options, the tabs, the line
 * under them and the pager.
 */
public abstract class InviteBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final ConstraintLayout clLoader;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView loaderImage;
    @NonNull
    public final FriendsShareLinkOptionsBinding shareLinkOptionsBinding;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final View viewTabBottom;
    /** The contacts-permission block (an include the sheet reads through findViewById). */
    @NonNull
    public final InvitePermissionStateBinding permissionState;

    protected InviteBottomSheetBinding(Object component, View root, RelativeLayout headerLayout,
            ConstraintLayout clLoader, EditText etSearch, ImageView loaderImage,
            FriendsShareLinkOptionsBinding shareLinkOptionsBinding, TabLayout tabLayout,
            ViewPager2 viewPager, View viewTabBottom) {
        // One local field: the included share-link options.
        super(component, root, 1);
        this.headerLayout = headerLayout;
        this.clLoader = clLoader;
        this.etSearch = etSearch;
        this.loaderImage = loaderImage;
        this.shareLinkOptionsBinding = shareLinkOptionsBinding;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.viewTabBottom = viewTabBottom;
        this.permissionState = InvitePermissionStateBinding.bind(root.findViewById(app.selravo.R.id.permission_state));
    }

    @NonNull
    public static InviteBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return new TabsBinding(null, inflater.inflate(R.layout.fragment_invite_friend_dialog, root, attachToRoot));
    }
}
