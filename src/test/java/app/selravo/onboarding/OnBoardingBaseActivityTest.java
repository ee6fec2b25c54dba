package app.selravo.onboarding;

import app.lanravo.testing.Device;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.lanravo.revamp.activity.HomeGenericActivity;
import app.selravo.handshake.onboarding.OnBoardingHandshake;
import app.selravo.handshake.onboarding.OnboardHandshakeHelper;
import app.selravo.onboarding.gender.GenderSelectionFragment;
import app.selravo.onboarding.language.LanguageSelectionFragment;
import app.selravo.standin.Backend;

import java.time.Duration;

import obfuscated.PrefsUtil;
import obfuscated.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J81: the onboarding the launcher opens on a first run (Navigator.openOnboarding's intent) starts at the gender
 * step; picking a gender posts it to the backend stand-in and moves on to the language step, which shows a card for
 * each language of the onboarding handshake; a tapped card ticks, is stored as the user's language, and (no later
 * step enabled) onboarding ends at home.
 */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingBaseActivityTest {
    @Test
    public void genderStepPostsTheChoiceAndTheLanguageStepEndsOnboarding() throws InterruptedException {
        Backend backend = Backend.start();
        Application app = ApplicationProvider.getApplicationContext();
        // The onboarding handshake as the launcher left it.
        OnboardHandshakeHelper.setOnBoardingHandshake(Backend.GSON.fromJson("{\"languageOnBoardingData\":{\"languageList\":"
                + "[{\"id\":\"58\",\"nativeName\":\"Hindi\"},{\"id\":\"156\",\"nativeName\":\"Tamil\"}],\"languageCategoryMap\":"
                + "{\"58\":{\"name\":\"Hindi\"},\"156\":{\"name\":\"Tamil\"}}}}", OnBoardingHandshake.class));
        PrefsUtil.putValue(app, "KEY_IS_LOGGEDIN", true, true);
        PrefsUtil.putValue(app, "KEY_LOGIN_MODE", "guest", true);
        PrefsUtil.putValue(app, "KEY_USER_ID", "4243", true);
        PrefsUtil.putValue(app, "MANDATORY_LOGIN_POPUP_SHOWN", true, true);
        Intent intent = new Intent(app, OnBoardingBaseActivity.class).putExtra("is_first_run", true);
        OnBoardingBaseActivity activity = Robolectric.buildActivity(OnBoardingBaseActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment step = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(step instanceof GenderSelectionFragment);

        step.requireView().findViewById(R.id.genderFirstBtn).performClick();
        // The choice goes to the backend on OkHttp's thread; the step moves on 200 ms after it.
        Device.waitUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) != step
                && !backend.callsTo("/expresso/api/user/").isEmpty(), 2_000, Duration.ofMillis(50));
        Fragment next = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertFalse(backend.callsTo("/expresso/api/user/").isEmpty());
        assertEquals("4243", backend.callsTo("/expresso/api/user/").get(backend.callsTo("/expresso/api/user/").size() - 1).request.param("userId"));
        assertTrue(String.valueOf(next), next instanceof LanguageSelectionFragment);

        RecyclerView cards = ((LanguageSelectionFragment) next).binding.languageList;
        Device.waitUntil(() -> cards.getChildCount() == 2 && cards.getChildAt(0).getHeight() > 0, 2_000, Duration.ofMillis(50));
        assertEquals(2, cards.getChildCount());
        assertTrue(cards.getChildAt(0).getHeight() > 0);
        cards.getChildAt(1).performClick();
        Device.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null, 5_000, Duration.ofMillis(50));
        assertEquals("156", new SpUtils(app).getLanguage());
        assertEquals(HomeGenericActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        OnboardHandshakeHelper.setOnBoardingHandshake(new OnBoardingHandshake());
    }
}
