/*
 * Drives a whole first run from the launcher intent on a native-graphics device. The test moves
 * from screen to screen by reading the next started intent and building that activity itself.
 * Before launching, it merges onboarding data (two languages and an age-selection variant) into
 * the backend's shared state and enables chat in the handshake. `tearDown` undoes these changes
 * and resets the app's onboarding handshake, because the backend state carries over to later
 * tests. Steps must run in order: the sign-up sheet closes before the gender step, and each later
 * step is awaited by polling before it is touched. Helpers check that controls have a size, read
 * the current onboarding fragment, and find the next started screen.
 */
package app.lanravo.revamp.activity;

import app.lanravo.testing.Device;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.lanravo.R;
import app.lanravo.revamp.features.followandwatch.L2Tabs;
import app.lanravo.revamp.watch.ui.WatchContainerFragment;
import app.selravo.handshake.onboarding.OnBoardingHandshake;
import app.selravo.handshake.onboarding.OnboardHandshakeHelper;
import app.selravo.login.features.login.LoginActivity;
import app.selravo.onboarding.OnBoardingBaseActivity;
import app.selravo.onboarding.age.AgeSelectionFragment;
import app.selravo.onboarding.language.LanguageSelectionFragment;
import app.selravo.standin.Backend;

import java.time.Duration;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A first run on a phone of 360 by 740 dp, by touch from the launcher: the splash signs in as a guest and opens
 * onboarding with the sign-up sheet over it; a touch outside the sheet closes it; the gender, language and age steps
 * each take a touch and onboarding ends at home, whose Discover page opens search, and whose bottom bar opens chat
 * and, for a guest, the sign-up. Each control a step offers lies whole on the screen with a size, and each touch
 * reaches its control through the window.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class FirstRunByTouchTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Holds the backend's onboarding-handshake map so that `tearDown` can clear it. It stays null
     * if the test fails before the backend starts, which is why `tearDown` checks for null.
     */
    private Map<String, Object> onBoardingHandshake;
    /**
     * Holds the backend's handshake map so that `tearDown` can remove the key the test added.
     */
    private Map<String, Object> handshake;

    /** The backend stand-in runs on for the next tests: it serves its handshakes as they were, and the app holds none. */
    @After
    public void tearDown() {
        // Gives the app a fresh, empty onboarding handshake so the next test does not start from
        // this run's language and age data.
        OnboardHandshakeHelper.setOnBoardingHandshake(new OnBoardingHandshake());
        // Removes every entry in the served onboarding handshake, not only the ones this test
        // merged in.
        if (onBoardingHandshake != null) onBoardingHandshake.clear();
        // Only `featureConfig` is removed, because that is the one key this test put into the
        // handshake.
        if (handshake != null) handshake.remove("featureConfig");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aFirstRunReachesHomeAndItsTabsByTouch() throws Exception {
        // The device is configured before the backend starts and before any activity is built.
        Device.onWifiWithoutPlayServices();
        Backend backend = Backend.start();
        onBoardingHandshake = (Map<String, Object>) backend.state.get("onBoardingHandshake");
        handshake = (Map<String, Object>) backend.state.get("handshake");
        // GSON parses the JSON into a map that is merged into the served onboarding handshake. The
        // language list has two entries, which is why the language step later waits for exactly
        // two cards.
        onBoardingHandshake.putAll(Backend.GSON.fromJson("{\"languageOnBoardingData\":{\"languageList\":"
                + "[{\"id\":\"58\",\"nativeName\":\"Hindi\"},{\"id\":\"156\",\"nativeName\":\"Tamil\"}],\"languageCategoryMap\":"
                + "{\"58\":{\"name\":\"Hindi\"},\"156\":{\"name\":\"Tamil\"}}},\"onBoardingVariantsConfig\":"
                + "{\"ageSelection\":{\"variantEnabled\":true,\"variantType\":2}}}", Map.class));
        // `Map.of` gives a fixed one-entry config. With chat enabled, the chat tab later shows its
        // tab layout, view pager and create button.
        handshake.put("featureConfig", Map.of("isChatEnabled", true));

        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // `visible()` attaches the splash's window so that views are laid out and touches can be
        // dispatched to them.
        Activity splash = Robolectric.buildActivity(GenericActivity.class, launcher).setup().visible().get();
        OnBoardingBaseActivity onboarding = (OnBoardingBaseActivity) next(splash, OnBoardingBaseActivity.class);
        // On a first run, onboarding starts the login screen that hosts the sign-up sheet.
        LoginActivity login = (LoginActivity) next(onboarding, LoginActivity.class);
        DialogFragment sheet = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("OnBoardingBottomSheetFragment");
        // The sheet's controls live in the dialog's own window, so they are searched for there and
        // not in the login activity's window.
        View sheetWindow = sheet.requireDialog().getWindow().getDecorView();
        shows(sheetWindow, R.id.numberInputTV, R.id.getOtp, R.id.truecallerLogin, R.id.googleLogin, R.id.facebookLogin,
                R.id.tncTV, R.id.policyTV);
        // `touch_outside` is the Material bottom sheet's area outside the sheet; touching it
        // dismisses the sheet and finishes the login screen, which is awaited for up to 2 seconds.
        Device.touch(sheetWindow.findViewById(com.google.android.material.R.id.touch_outside), 1);
        assertTrue(Device.waitUntil(login::isFinishing, 2_000));

        shows(onboarding.getWindow().getDecorView(), R.id.genderFirstBtn, R.id.genderMaleBtn, R.id.genderThirdBtn);
        Device.touch(onboarding.findViewById(R.id.genderFirstBtn), 1);
        // `waitUntil` polls every 50 ms for up to 5 seconds, until the container holds the
        // language step.
        assertTrue(Device.waitUntil(() -> step(onboarding) instanceof LanguageSelectionFragment, 5_000, Duration.ofMillis(50)));
        RecyclerView cards = ((LanguageSelectionFragment) step(onboarding)).binding.languageList;
        // Waiting for two children with the second one sized ensures the list has bound and laid
        // out both languages before the second card is touched.
        assertTrue(Device.waitUntil(() -> cards.getChildCount() == 2 && Device.hasSize(cards.getChildAt(1)), 5_000, Duration.ofMillis(50)));
        assertTrue(Device.hasSize(cards.getChildAt(0)));
        Device.touch(cards.getChildAt(1), 1);
        // The age step counts as ready only once one of its options has a size, so the touch that
        // follows lands on a laid-out view.
        assertTrue(Device.waitUntil(() -> step(onboarding) instanceof AgeSelectionFragment
                && Device.hasSize(onboarding.findViewById(R.id.fragment_age_selection_9)), 5_000, Duration.ofMillis(50)));
        shows(onboarding.getWindow().getDecorView(), R.id.fragment_age_selection_10, R.id.fragment_age_selection_7,
                R.id.fragment_age_selection_8, R.id.fragment_age_selection_9);
        Device.touch(onboarding.findViewById(R.id.fragment_age_selection_8), 1);

        // Touching an age option finishes onboarding, which starts the home activity.
        HomeGenericActivity home = (HomeGenericActivity) next(onboarding, HomeGenericActivity.class);
        View bar = home.getWindow().getDecorView();
        shows(bar, R.id.homeLayout, R.id.discoverLayout, R.id.creationLayout, R.id.chatLayout, R.id.profileLayout);
        WatchContainerFragment watch = (WatchContainerFragment) home.getSupportFragmentManager().findFragmentByTag("watch_container_tag");
        // The Discover tab is chosen by its position from `L2Tabs`, and the touch goes to that
        // tab's own view.
        Device.touch(watch.binding.tabLayout.getTabAt(L2Tabs.Discover.getPosition()).view, 1);
        assertTrue(Device.waitUntil(() -> Device.hasSize(home.findViewById(R.id.fragment_discover_v0)), 5_000, Duration.ofMillis(50)));
        Device.touch(home.findViewById(R.id.fragment_discover_v0), 1);
        // The returned search screen is built but not used; the call only has to find that search
        // was started.
        next(home, SearchActivity.class);
        Device.touch(home.findViewById(R.id.chatLayout), 1);
        assertTrue(Device.waitUntil(() -> Device.hasSize(home.findViewById(R.id.tabLayout)), 5_000, Duration.ofMillis(50)));
        shows(bar, R.id.viewPager, R.id.btn_create);
        Device.touch(home.findViewById(R.id.profileLayout), 1);
        // For a guest, the profile button starts the login screen, and `next` returns an instance
        // of that class.
        assertEquals(LoginActivity.class, next(home, LoginActivity.class).getClass());
    }

    /** Each control lies whole on the screen with a width and a height. */
    private static void shows(View window, int... controls) {
        // Each control ID is first looked up and must exist; the resource entry name is used as
        // the failure message so the missing control is named.
        for (int id : controls) {
            View control = window.findViewById(id);
            assertNotNull(window.getResources().getResourceEntryName(id), control);
            assertTrue(window.getResources().getResourceEntryName(id) + " is not whole on the screen", Device.hasSize(control));
        }
    }

    private static Fragment step(FragmentActivity onboarding) {
        // The current onboarding step is whichever fragment occupies the container view.
        return onboarding.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The screen of the given type that the app starts next from this one, started as the system starts it. */
    private Activity next(Activity from, Class<? extends Activity> type) throws InterruptedException {
        // A one-element array lets the polling lambda record the matching intent.
        Intent[] started = {null};
        Device.waitUntil(() -> {
            // The activity's queue of started intents is read first, then the application's.
            // Intents that do not match are consumed and dropped, and the loop stops at the first
            // match or when both queues are empty.
            for (Intent intent; started[0] == null && ((intent = shadowOf(from).getNextStartedActivity()) != null
                    || (intent = shadowOf(app).getNextStartedActivity()) != null); ) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) started[0] = intent;
            }
            return started[0] != null;
        }, 8_000, Duration.ofMillis(50));
        // If no intent for the requested class appears within 8 seconds, the test fails and names
        // the missing screen.
        assertNotNull(type.getSimpleName() + " never started", started[0]);
        // The screen is built from the intent the app actually sent, so its extras reach the new
        // activity as the system would deliver them.
        return Robolectric.buildActivity(type, started[0]).setup().visible().get();
    }
}
