package app.selravo.onboarding;

import app.lanravo.testing.Device;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.lanravo.revamp.activity.HomeGenericActivity;
import app.selravo.handshake.onboarding.OnBoardingHandshake;
import app.selravo.handshake.onboarding.OnboardHandshakeHelper;
import app.selravo.onboarding.age.AgeSelectionFragment;
import app.selravo.onboarding.gender.GenderSelectionFragment;
import app.selravo.onboarding.language.LanguageSelectionFragment;
import app.selravo.standin.Backend;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import obfuscated.PrefsUtil;
import obfuscated.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The onboarding the launcher opens on a first run (Navigator.openOnboarding's intent) starts at the gender
 * step; picking a gender posts it to the backend stand-in and moves on to the language step, which shows a card for
 * each language of the onboarding handshake; a tapped card ticks, is stored as the user's language, and moves on to
 * the age step (the handshake's ageSelection variant), whose four buttons, each in its own colour, post their age
 * groups; with no later step enabled, onboarding ends at home.
 */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingBaseActivityTest {
    @Test
    public void genderLanguageAndAgeStepsPostTheChoicesAndEndAtHome() throws InterruptedException {
        Backend backend = Backend.start();
        Application app = ApplicationProvider.getApplicationContext();
        // The onboarding handshake as the launcher left it.
        OnboardHandshakeHelper.setOnBoardingHandshake(Backend.GSON.fromJson("{\"languageOnBoardingData\":{\"languageList\":"
                + "[{\"id\":\"58\",\"nativeName\":\"Hindi\"},{\"id\":\"156\",\"nativeName\":\"Tamil\"}],\"languageCategoryMap\":"
                + "{\"58\":{\"name\":\"Hindi\"},\"156\":{\"name\":\"Tamil\"}}},\"onBoardingVariantsConfig\":"
                + "{\"ageSelection\":{\"variantEnabled\":true,\"variantType\":2}}}", OnBoardingHandshake.class));
        PrefsUtil.putValue(app, "KEY_IS_LOGGEDIN", true, true);
        PrefsUtil.putValue(app, "KEY_LOGIN_MODE", "guest", true);
        PrefsUtil.putValue(app, "KEY_USER_ID", "4243", true);
        PrefsUtil.putValue(app, "MANDATORY_LOGIN_POPUP_SHOWN", true, true);
        Intent intent = new Intent(app, OnBoardingBaseActivity.class).putExtra("is_first_run", true);
        OnBoardingBaseActivity activity = Robolectric.buildActivity(OnBoardingBaseActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment step = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(step instanceof GenderSelectionFragment);

        Device.tap(step.requireView().findViewById(R.id.genderFirstBtn));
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
        Device.tap(cards.getChildAt(1));
        Device.waitUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof AgeSelectionFragment
                && Device.hasSize(activity.findViewById(R.id.fragment_age_selection_9)), 2_000, Duration.ofMillis(50));
        assertEquals("156", new SpUtils(app).getLanguage());

        // Under 18, 18-24, 25-35 and above 35, top to bottom: each in its own colour, each posting its age group.
        int[] ages = {R.id.fragment_age_selection_10, R.id.fragment_age_selection_7, R.id.fragment_age_selection_8, R.id.fragment_age_selection_9};
        Set<Integer> colours = new HashSet<>();
        for (int i = 0; i < ages.length; i++) {
            ImageView age = activity.findViewById(ages[i]);
            colours.add(((GradientDrawable) age.getDrawable()).getColor().getDefaultColor());
            Device.tap(age);
            String group = String.valueOf(i + 1);
            Device.waitUntil(() -> group.equals(lastPosted(backend, "ageGroup")), 2_000);
            assertEquals(group, lastPosted(backend, "ageGroup"));
        }
        assertEquals(4, colours.size());
        Device.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null, 5_000, Duration.ofMillis(50));
        assertEquals(HomeGenericActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        OnboardHandshakeHelper.setOnBoardingHandshake(new OnBoardingHandshake());
    }

    private static String lastPosted(Backend backend, String param) {
        List<Backend.Call> posts = backend.callsTo("/expresso/api/user/");
        return posts.isEmpty() ? null : posts.get(posts.size() - 1).request.param(param);
    }
}
