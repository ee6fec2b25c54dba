/*
 * Wraps the inflated profile page, whose root must be a DrawerLayout, and splits it into small
 * holders that each look up their views by id under one container. The constructor finds the
 * containers for the toolbar, the profile content and the drawer menu and hands each to its
 * holder. ProfileContent in turn builds TrailsHeader and LayoutProfileTryoutsSectionBinding from
 * its own sub-views. Some holders share a container: Header and ToolbarLayout both search the
 * toolbar, and Footer, ProfileContent and expandedContent all use the same content view. Every
 * lookup runs once, at construction.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.lanravo.R;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding of the other user's profile page (fragment_userprofileclone): the drawer and its menu, the app bar with
 * the toolbar and the profile content (card, follow button, trails header, suggested creators), the full-screen
 * loader and the no-connection view, as UserProfilesCloneFragment and its listeners look them up.
 */
public final class FragmentUserprofilecloneBinding implements ViewBinding {
    /**
     * The same DrawerLayout object as drawerLayout; getRoot returns it.
     */
    @NonNull
    private final DrawerLayout rootView;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final View rootLayout;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ToolbarLayout toolbarLayout;
    @NonNull
    public final ProfileContent profileContent;
    @NonNull
    public final LoaderLayout loaderLayout;
    @NonNull
    public final NoInternetLayout noInternetLayout;
    @NonNull
    public final DrawerMenu drawerMenu;
    /** The toolbar's titles: the expanded one with the user's name, and the collapsed one. */
    @NonNull
    public final Header header;
    /** The extra label under the profile card. */
    @NonNull
    public final Footer footer;
    /** The profile content, hidden while the app bar is collapsed. */
    @NonNull
    public final View expandedContent;
    /** The profile's trail tabs and their pages (ChangeObserver sets them up on the first loaded profile). */
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Searches the container the constructor passes, the toolbar layout, which is the same
     * container ToolbarLayout searches.
     */
    public static final class Header {
        public final View expandedTitle;
        public final View collapsedTitle;
        public final TextView nameView;
        public final View extraView;

        /**
         * Each title view is found under the given root only, so an id outside the toolbar is not
         * reached.
         */
        Header(View root) {
            expandedTitle = root.findViewById(R.id.clone_header_expanded_title);
            collapsedTitle = root.findViewById(R.id.clone_header_collapsed_title);
            nameView = root.findViewById(R.id.clone_header_name);
            extraView = root.findViewById(R.id.clone_header_extra);
        }
    }

    /**
     * Searches the profile content container, the same view that ProfileContent searches and that
     * expandedContent holds.
     */
    public static final class Footer {
        public final View extraIcon;
        public final View extraLabel;

        Footer(View root) {
            extraIcon = root.findViewById(R.id.clone_footer_extra_icon);
            extraLabel = root.findViewById(R.id.clone_footer_extra_label);
        }
    }

    /**
     * Holds the toolbar's back, menu and options buttons and its actions row, all looked up under
     * the toolbar container alone.
     */
    public static final class ToolbarLayout {
        public final ImageView backButton;
        public final ImageView menuButton;
        public final View toolbarActionsLayout;
        public final ImageView optionsButton;
        /** The collapsed header's avatar, handle, name and follower count (ChangeObserver fills them). */
        public final ImageView headerAvatar;
        public final TextView handleText;
        public final TextView usernameText;
        public final TextView followersLabel;

        ToolbarLayout(View root) {
            backButton = root.findViewById(R.id.clone_back_button);
            menuButton = root.findViewById(R.id.clone_menu_button);
            toolbarActionsLayout = root.findViewById(R.id.clone_toolbar_actions_layout);
            optionsButton = root.findViewById(R.id.clone_options_button);
            headerAvatar = root.findViewById(R.id.clone_header_avatar);
            handleText = root.findViewById(R.id.clone_header_handle_text);
            usernameText = root.findViewById(R.id.clone_header_username_text);
            followersLabel = root.findViewById(R.id.clone_header_followers_label);
        }
    }

    /**
     * Built by ProfileContent from the trails-header view, so its link views and trails list are
     * searched only inside that subtree.
     */
    public static final class TrailsHeader {
        public final View linkButton;
        public final View externalLinksLayout;
        public final View externalLinksDivider;
        public final RecyclerView trailsRecycler;

        TrailsHeader(View root) {
            linkButton = root.findViewById(R.id.clone_link_button);
            externalLinksLayout = root.findViewById(R.id.clone_external_links_layout);
            externalLinksDivider = root.findViewById(R.id.clone_external_links_divider);
            trailsRecycler = root.findViewById(R.id.clone_trails_recycler);
        }
    }

    /**
     * Looks up the profile block under the content container; the trails header and tryouts
     * section get their own holders, each built from its own sub-view.
     */
    public static final class ProfileContent {
        public final View profileHeaderLayout;
        public final View profileCardContainer;
        public final CardView profileCard;
        public final View selfProfileBadge;
        public final TextView followButton;
        public final TextView uploadedTrailsCount;
        public final View extraInfoLayout;
        public final TrailsHeader trailsHeader;
        public final View suggestedCreatorsLayout;
        public final ImageView suggestedDropDownArrow;
        public final RecyclerView similarCreatorsRecycler;
        /** The profile block ChangeObserver fills: avatar, name, counts, bio and links, the count and action buttons, handles and tryouts. */
        public final ImageView avatarImage;
        public final TextView fullNameText;
        public final TextView postsText;
        public final TextView followersText;
        public final TextView followingText;
        public final TextView infoText;
        public final View followingButton;
        public final View followersButton;
        public final View shareButton;
        public final View linksSection;
        public final View affiliateButton;
        public final LayoutProfileTryoutsSectionBinding tryoutsSection;

        ProfileContent(View root) {
            profileHeaderLayout = root.findViewById(R.id.clone_profile_header_layout);
            profileCardContainer = root.findViewById(R.id.clone_profile_card_container);
            profileCard = root.findViewById(R.id.clone_profile_card);
            selfProfileBadge = root.findViewById(R.id.clone_self_profile_badge);
            followButton = root.findViewById(R.id.clone_follow_button);
            uploadedTrailsCount = root.findViewById(R.id.clone_uploaded_trails_count);
            extraInfoLayout = root.findViewById(R.id.clone_extra_info_layout);
            // The trails header is found first and then searched on its own, not through the whole
            // content.
            trailsHeader = new TrailsHeader(root.findViewById(R.id.clone_trails_header));
            suggestedCreatorsLayout = root.findViewById(R.id.clone_suggested_creators_layout);
            suggestedDropDownArrow = root.findViewById(R.id.clone_suggested_drop_down_arrow);
            similarCreatorsRecycler = root.findViewById(R.id.clone_similar_creators_recycler);
            avatarImage = root.findViewById(R.id.clone_avatar_image);
            fullNameText = root.findViewById(R.id.clone_full_name_text);
            postsText = root.findViewById(R.id.clone_posts_text);
            followersText = root.findViewById(R.id.clone_followers_text);
            followingText = root.findViewById(R.id.clone_following_text);
            infoText = root.findViewById(R.id.clone_info_text);
            followingButton = root.findViewById(R.id.clone_following_button);
            followersButton = root.findViewById(R.id.clone_followers_button);
            shareButton = root.findViewById(R.id.clone_share_button);
            linksSection = root.findViewById(R.id.clone_links_section);
            affiliateButton = root.findViewById(R.id.clone_affiliate_button);
            // The tryouts section is handed to its own binding class, which receives that
            // section's view rather than the content root.
            tryoutsSection = LayoutProfileTryoutsSectionBinding.bind(root.findViewById(R.id.clone_tryouts_section));
        }
    }

    /**
     * Holds the full-screen loader and its image.
     */
    public static final class LoaderLayout {
        public final View fullScreenLoader;
        public final ImageView loaderImage;

        LoaderLayout(View root) {
            fullScreenLoader = root.findViewById(R.id.clone_full_screen_loader);
            loaderImage = root.findViewById(R.id.clone_loader_image);
        }
    }

    /**
     * Holds the no-connection view and its retry button.
     */
    public static final class NoInternetLayout {
        public final View noInternetView;
        public final View retryButton;

        NoInternetLayout(View root) {
            noInternetView = root.findViewById(R.id.clone_no_internet_view);
            retryButton = root.findViewById(R.id.clone_retry_button);
        }
    }

    /**
     * Keeps its container so that getRoot can return the drawer panel; every menu item is searched
     * inside that container.
     */
    public static final class DrawerMenu {
        private final View root;
        public final ImageView profileImage;
        public final TextView userNameText;
        public final View languageButton;
        public final TextView inviteFriendsText;
        public final View helpTopicsButton;
        public final View settingsFeedbackButton;
        public final View termsOfUseButton;
        public final View shareProfileButton;
        public final View feedbackButton;
        public final View moreOptionsButton;
        public final View statisticsButton;
        public final View deactivateButton;
        public final TextView appVersionText;

        /**
         * The container is stored before the lookups so that getRoot returns the same view the
         * items were found under.
         */
        DrawerMenu(View root) {
            this.root = root;
            profileImage = root.findViewById(R.id.clone_drawer_profile_image);
            userNameText = root.findViewById(R.id.clone_drawer_user_name_text);
            languageButton = root.findViewById(R.id.clone_drawer_language_button);
            inviteFriendsText = root.findViewById(R.id.clone_drawer_invite_friends_text);
            helpTopicsButton = root.findViewById(R.id.clone_drawer_help_topics_button);
            settingsFeedbackButton = root.findViewById(R.id.clone_drawer_settings_feedback_button);
            termsOfUseButton = root.findViewById(R.id.clone_drawer_terms_of_use_button);
            shareProfileButton = root.findViewById(R.id.clone_drawer_share_profile_button);
            feedbackButton = root.findViewById(R.id.clone_drawer_feedback_button);
            moreOptionsButton = root.findViewById(R.id.clone_drawer_more_options_button);
            statisticsButton = root.findViewById(R.id.clone_drawer_statistics_button);
            deactivateButton = root.findViewById(R.id.clone_drawer_deactivate_button);
            appVersionText = root.findViewById(R.id.clone_drawer_app_version_text);
        }

        /** The drawer panel itself (what the menu button opens). */
        @NonNull
        public View getRoot() {
            return root;
        }
    }

    /**
     * Only inflate calls this; the one root serves as both rootView and drawerLayout.
     */
    private FragmentUserprofilecloneBinding(@NonNull DrawerLayout rootView) {
        this.rootView = rootView;
        this.drawerLayout = rootView;
        this.rootLayout = rootView.findViewById(R.id.clone_root_layout);
        this.appBarLayout = rootView.findViewById(R.id.clone_app_bar_layout);
        // Each holder gets the container found here, which keeps its lookups inside that subtree.
        this.toolbarLayout = new ToolbarLayout(rootView.findViewById(R.id.clone_toolbar_layout));
        this.profileContent = new ProfileContent(rootView.findViewById(R.id.clone_profile_content));
        // The loader and no-connection holders receive the drawer itself, so their ids are
        // searched across the entire page.
        this.loaderLayout = new LoaderLayout(rootView);
        this.noInternetLayout = new NoInternetLayout(rootView);
        this.drawerMenu = new DrawerMenu(rootView.findViewById(R.id.clone_drawer_menu));
        // Header reuses the toolbar container and Footer the content container, so each pair
        // searches the same subtree.
        this.header = new Header(rootView.findViewById(R.id.clone_toolbar_layout));
        this.footer = new Footer(rootView.findViewById(R.id.clone_profile_content));
        // The same view object that was handed to ProfileContent and Footer.
        this.expandedContent = rootView.findViewById(R.id.clone_profile_content);
        this.tabLayout = rootView.findViewById(R.id.clone_tab_layout);
        this.viewPager = rootView.findViewById(R.id.clone_view_pager);
    }

    @NonNull
    public static FragmentUserprofilecloneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the root only when attachToParent is true and a parent
        // exists.
        View root = inflater.inflate(R.layout.fragment_userprofileclone, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // The layout's root must be a DrawerLayout, or this cast throws ClassCastException.
        return new FragmentUserprofilecloneBinding((DrawerLayout) root);
    }

    /**
     * The covariant return type gives callers the DrawerLayout without a cast.
     */
    @NonNull
    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }
}
