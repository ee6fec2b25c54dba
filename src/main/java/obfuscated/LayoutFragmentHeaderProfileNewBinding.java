/*
 * Collects twenty-two views of the profile header into typed fields and wraps the included tryouts
 * section in its own binding, so screens reach every part of the header through one object. The
 * constructor lets mapBindings fill a twenty-three-slot array from viewIdMap, casts each slot to
 * its field's type, then tags the root and schedules a first pass. There are no variables or
 * observed fields. The only state is a single dirty bit, which invalidateAll sets and
 * executeBindings clears without touching any view.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.lanravo.R;

/**
 * Binding of layout_fragment_header_profile_new, the profile header (MainLayoutBinding.tabsInclude): avatar, name, badge,
 * bio and links, the posts/followers/following counts, the follow button, the statistics, invite, tryouts, creator and
 * affiliate buttons (in tabsContainer, which the affiliate nudge frames), and the included tryouts section.
 */
public class LayoutFragmentHeaderProfileNewBinding extends ViewDataBinding {
    /**
     * Maps each header view id to its slot; slot 0 is left for the root, so the ids run from 1 to
     * 22.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.avatar_container, 1);
        viewIdMap.put(R.id.avatar_card, 2);
        viewIdMap.put(R.id.profile_image, 3);
        viewIdMap.put(R.id.verified_badge, 4);
        viewIdMap.put(R.id.profile_name, 5);
        viewIdMap.put(R.id.bio_text, 6);
        viewIdMap.put(R.id.links_container, 7);
        viewIdMap.put(R.id.details_button, 8);
        viewIdMap.put(R.id.posts_count, 9);
        viewIdMap.put(R.id.followers_link, 10);
        viewIdMap.put(R.id.followers_count, 11);
        viewIdMap.put(R.id.trails_count, 12);
        viewIdMap.put(R.id.follow_button, 13);
        viewIdMap.put(R.id.statistics_button, 14);
        viewIdMap.put(R.id.invite_friends_button, 15);
        viewIdMap.put(R.id.tryouts_button, 16);
        viewIdMap.put(R.id.creator_tutorial_button, 17);
        viewIdMap.put(R.id.creator_cta_button, 18);
        viewIdMap.put(R.id.affiliate_button, 19);
        viewIdMap.put(R.id.percent_text, 20);
        viewIdMap.put(R.id.tabs_container, 21);
        // The tryouts section is mapped here as a plain view, not as an include, and gets its own
        // binding in the constructor.
        viewIdMap.put(R.id.tryouts_section, 22);
    }

    @NonNull
    public final View avatarContainer;
    @NonNull
    public final CardView avatarCard;
    @NonNull
    public final ImageView profileImage;
    @NonNull
    public final ImageView verifiedBadge;
    @NonNull
    public final TextView profileName;
    @NonNull
    public final TextView bioText;
    @NonNull
    public final View linksContainer;
    @NonNull
    public final View detailsButton;
    @NonNull
    public final TextView postsCount;
    @NonNull
    public final View followersLink;
    @NonNull
    public final TextView followersCount;
    @NonNull
    public final TextView trailsCount;
    @NonNull
    public final TextView followButton;
    @NonNull
    public final View statisticsButton;
    @NonNull
    public final View inviteFriendsButton;
    @NonNull
    public final View tryoutsButton;
    @NonNull
    public final View creatorTutorialButton;
    @NonNull
    public final View creatorCtaButton;
    @NonNull
    public final View affiliateButton;
    @NonNull
    public final TextView percentText;
    @NonNull
    public final LinearLayout tabsContainer;
    /**
     * Root view of the included tryouts section; tryoutsSection below is built on it.
     */
    @NonNull
    public final View tryoutsSectionRoot;
    @NonNull
    public final LayoutProfileTryoutsSectionBinding tryoutsSection;
    public long dirtyFlags = -1L;

    public LayoutFragmentHeaderProfileNewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-three slots hold the root plus the twenty-two mapped ids. A view whose type
        // differs from its cast, for example a non-TextView at follow_button, fails with a
        // ClassCastException in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, viewIdMap));
    }

    private LayoutFragmentHeaderProfileNewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.avatarContainer = (View) bindings[1];
        this.avatarCard = (CardView) bindings[2];
        this.profileImage = (ImageView) bindings[3];
        this.verifiedBadge = (ImageView) bindings[4];
        this.profileName = (TextView) bindings[5];
        this.bioText = (TextView) bindings[6];
        this.linksContainer = (View) bindings[7];
        this.detailsButton = (View) bindings[8];
        this.postsCount = (TextView) bindings[9];
        this.followersLink = (View) bindings[10];
        this.followersCount = (TextView) bindings[11];
        this.trailsCount = (TextView) bindings[12];
        this.followButton = (TextView) bindings[13];
        this.statisticsButton = (View) bindings[14];
        this.inviteFriendsButton = (View) bindings[15];
        this.tryoutsButton = (View) bindings[16];
        this.creatorTutorialButton = (View) bindings[17];
        this.creatorCtaButton = (View) bindings[18];
        this.affiliateButton = (View) bindings[19];
        this.percentText = (TextView) bindings[20];
        this.tabsContainer = (LinearLayout) bindings[21];
        this.tryoutsSectionRoot = (View) bindings[22];
        // Binding the section's root here gives callers typed access to its views. Since it is not
        // registered with setContainedBinding, invalidateAll and executeBindings below do not
        // reach it.
        this.tryoutsSection = LayoutProfileTryoutsSectionBinding.bind(this.tryoutsSectionRoot);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static LayoutFragmentHeaderProfileNewBinding bind(@NonNull View view) {
        // Passes no DataBindingComponent; view should be the header's root, since mapping starts
        // from it.
        return new LayoutFragmentHeaderProfileNewBinding(null, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Returns true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty bit: with no variables, a pending rebind changes no view.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
