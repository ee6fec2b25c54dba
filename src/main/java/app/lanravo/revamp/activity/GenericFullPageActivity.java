/*
 * Hosts full-page screens in R.id.launcher_content, chosen by the Fragment intent extra.
 * handleIntent stores the name and, for four names, the whole extras as arguments. initViews opens
 * the screen through onEvent, except CommentBottomSheetFragment, which is shown as a bottom sheet.
 * onEvent, also reached through showFragment and openFragment, tags each new fragment with its
 * name plus fragmentCount, pushes it on the FragmentManager back stack, hides the previous one,
 * and stores a landing-page preference for search and profile pages. onBackPress returns one step,
 * or finishes when one entry remains or fragmentCount reaches zero, and then logs a click event.
 */
package app.lanravo.revamp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.lanravo.R;
import app.lanravo.revamp.callback.GenericAllSwitchFragmentCallback;
import app.lanravo.revamp.callback.SwitchFragmentCallback;
import app.lanravo.scene.comment.CommentBottomSheetFragment;
import app.selravo.core.base.BaseFragment;

import com.hwangjr.rxbus.RxBus;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Objects;

import obfuscated.ActivityResultListener;
import obfuscated.ActivityStack;
import obfuscated.AnalyticsEvent;
import obfuscated.AnalyticsEventListener;
import obfuscated.AnalyticsKey;
import obfuscated.AppUtils2;
import obfuscated.ClickTrigger;
import obfuscated.CommentSheetListener;
import obfuscated.InjectableActivity3;
import obfuscated.PrefsUtil;
import obfuscated.StringBuilderFactory;

@AndroidEntryPoint
public class GenericFullPageActivity extends InjectableActivity3 implements AnalyticsEventListener, ActivityResultListener, GenericAllSwitchFragmentCallback, SwitchFragmentCallback {
    public static final int DEFAULT_FLAG;
    public Fragment currentFragment;
    public Bundle fragmentArgs;
    public String fragmentName = null;
    /**
     * Suffix for new fragment tags; incremented in onEvent and decremented in onBackPress. The
     * newest profile page is therefore tagged UserProfilesCloneFragment plus fragmentCount - 1.
     */
    public int fragmentCount = 0;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final void onEvent(String s, Bundle bundle) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // The lookup uses the bare name, while fragments added below get the count appended, so
        // only a fragment tagged exactly s is reused.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(s);
        if (fragment == null) {
            Fragment newFragment = app.lanravo.revamp.fragment.FragmentFactory.createFragment(s);
            if (bundle != null && newFragment != null) {
                newFragment.setArguments(bundle);
            }
            if (newFragment != null) {
                // For s of UserListFragment with fragmentCount 2, the tag is UserListFragment2,
                // and the count then becomes 3.
                transaction.add(R.id.launcher_content, newFragment, StringBuilderFactory.of(s).append(String.valueOf(fragmentCount)).toString());
                // The back-stack entry name equals the tag, which lets onBackPress find the
                // fragment by entry name.
                transaction.addToBackStack(newFragment.getTag());
                fragmentCount++;
                Fragment current = this.currentFragment;
                if (current != null) {
                    transaction.hide(current);
                }
                this.currentFragment = newFragment;
                transaction.commit();
            }
        } else {
            if (this.currentFragment == fragment) {
                return;
            }
            if (!fragment.isAdded() && bundle != null) {
                fragment.setArguments(bundle);
            }
            if (!fragment.isAdded()) {
                transaction.add(R.id.launcher_content, fragment, s);
            } else {
                transaction.show(fragment);
            }
            Fragment current = this.currentFragment;
            if (current != null) {
                transaction.hide(current);
            }
            this.currentFragment = fragment;
            transaction.commit();
        }
        // Runs after either branch, so a reused fragment also updates the landing-page preference.
        Fragment current = this.currentFragment;
        if (current != null && current.getTag() != null) {
            String tag = this.currentFragment.getTag();
            Objects.requireNonNull(tag);
            // Any count suffix after UsersAndTrailsSearchFragment matches, but only the bare
            // UserProfilesCloneFragment tag matches here.
            if (tag.startsWith("UsersAndTrailsSearchFragment") || tag.equals("UserProfilesCloneFragment")) {
                PrefsUtil.putValueAsync(this, "KEY_MATRIX_LANDING_PAGE", "search_page");
            }
            // Matches the newest profile page; with fragmentCount 3 that is
            // UserProfilesCloneFragment2, and this check overrides the search_page value.
            if (this.currentFragment.getTag().equalsIgnoreCase(StringBuilderFactory.of("UserProfilesCloneFragment").append(fragmentCount - 1).toString())) {
                PrefsUtil.putValueAsync(this, "KEY_MATRIX_LANDING_PAGE", "profile");
            }
        }
    }

    /** A page asks for the next page (TryoutsFragment, UserPlacesFragment, EditPostFragment): stacked as onEvent does. */
    @Override
    public void showFragment(String fragmentTag, Bundle bundle, boolean addtoBackStack) {
        onEvent(fragmentTag, bundle);
    }

    /** The older pages (notifications, search, ...) ask for the next page by SwitchFragmentCallback: stacked as onEvent does. */
    @Override
    public void openFragment(String fragmentHashCode, Bundle bundle, boolean addToBackStack) {
        onEvent(fragmentHashCode, bundle);
    }

    public void onBackPress(View view) {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                FragmentManager backStackManager = getSupportFragmentManager();
                // For entries A0, B1, C2 this pops back to B1 and keeps B1 itself, because the
                // flag is 0.
                int previousIndex = getSupportFragmentManager().getBackStackEntryCount() - 2;
                supportFragmentManager.popBackStack(backStackManager.getBackStackEntryAt(previousIndex).getName(), 0);
                FragmentManager transactionManager = getSupportFragmentManager();
                FragmentTransaction transaction = transactionManager.beginTransaction();
                BaseFragment fragment = null;
                // The current fragment is also removed in its own transaction, apart from the pop.
                if (this.currentFragment != null) {
                    fragment = (BaseFragment) getSupportFragmentManager().findFragmentByTag(this.currentFragment.getTag());
                }
                if (fragment != null) {
                    transaction.remove(fragment);
                }
                transaction.commit();
                FragmentManager entryManager = getSupportFragmentManager();
                // popBackStack only enqueues the pop, so the count here is still the old one. With
                // three entries this reads index 1, B1, the entry being returned to.
                int entryIndex = getSupportFragmentManager().getBackStackEntryCount() - 2;
                String name = entryManager.getBackStackEntryAt(entryIndex).getName();
                this.currentFragment = (BaseFragment) getSupportFragmentManager().findFragmentByTag(name);
                fragmentCount--;
            } else {
                fragmentCount = 0;
                Fragment current = this.currentFragment;
                if (current != null && !android.text.TextUtils.isEmpty(current.getTag())) {
                    // Before finishing, posts alerttoupdatetrail = true on the bus if the current
                    // fragment has a non-empty tag.
                    RxBus.get().post("alerttoupdatetrail", Boolean.TRUE);
                }
                finish();
            }
        }
        // Also covers an empty back stack: the activity finishes when fragmentCount is zero.
        if (fragmentCount == 0) {
            fragmentCount = 0;
            finish();
        }
        // The btn_comment_close click is logged on every call, including when the activity is
        // finishing.
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsKey.item_name.name(), "btn_comment_close");
        this.analyticsTracker.logEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance().removeActivity(this);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // The default key handling is skipped for back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Passes a null view; onBackPress does not read it.
            onBackPress(null);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards only to the newest profile page; with fragmentCount 1 that tag is
        // UserProfilesCloneFragment0.
        Fragment fragment = (BaseFragment) getSupportFragmentManager()
                .findFragmentByTag(StringBuilderFactory.of("UserProfilesCloneFragment").append(String.valueOf(fragmentCount - 1)).toString());
        if (fragment != null) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public final void handleIntent(Intent intent) {
        if (intent != null && intent.getExtras() != null && intent.getStringExtra("Fragment") != null) {
            // fragmentName is assigned inside the condition. Other names leave fragmentArgs unset.
            if ((fragmentName = intent.getStringExtra("Fragment")).equalsIgnoreCase("SelravoCommentsFragment")) {
                fragmentArgs = intent.getExtras();
            } else if (fragmentName.equalsIgnoreCase("UserListFragment")) {
                fragmentArgs = intent.getExtras();
            } else if (fragmentName.equalsIgnoreCase("UserProfilesCloneFragment")) {
                fragmentArgs = intent.getExtras();
            } else if (fragmentName.equalsIgnoreCase("CommentBottomSheetFragment")) {
                fragmentArgs = intent.getExtras();
            }
        }
    }

    @Override
    public final void initViews() {
        AppUtils2.trackScreenView(this, "ACTIVITY_GENERIC_FULLPAGE");
        String name = this.fragmentName;
        if (name != null) {
            if (name.equalsIgnoreCase("SelravoCommentsFragment")) {
                onEvent(name, fragmentArgs);
            } else if (name.equalsIgnoreCase("UserListFragment")) {
                onEvent(name, fragmentArgs);
            } else if (name.equalsIgnoreCase("UserProfilesCloneFragment")) {
                onEvent(name, fragmentArgs);
            } else if (name.equalsIgnoreCase("CommentBottomSheetFragment")) {
                // The sheet takes only the trailId and currentPageName extras. It is shown outside
                // onEvent, so fragmentCount and currentFragment stay unchanged.
                CommentBottomSheetFragment fragment = CommentBottomSheetFragment.Companion.newInstance(fragmentArgs.getString("trailId"),
                        fragmentArgs.getString("currentPageName"));
                fragment.setCommentCountListener(new CommentSheetListener(this));
                fragment.show(getSupportFragmentManager(), "commentBottomSheetFrag");
            } else if (name.equalsIgnoreCase("SELRAVO_TV_PAGE_HOME")) {
                onEvent(name, fragmentArgs);
            } else {
                // Any other name opens without arguments.
                onEvent(name, null);
            }
        }
    }

    @Override
    public final void onResult(int requestCode, int info, int result, Object item) {
        // Only checks that item is non-null, throwing NullPointerException otherwise; it has no
        // other effect.
        Objects.requireNonNull(item);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_full_generic;
    }

    public void onCommentLayoutClick(View view) {
        // A click on the comment layout is handled like a back press.
        onBackPress(view);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
