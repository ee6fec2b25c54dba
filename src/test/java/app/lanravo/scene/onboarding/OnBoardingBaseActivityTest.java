/*
 * Runs OnBoardingBaseActivity under Robolectric for a signed-in user whose language is already
 * chosen, with Backend's "onboardingCategories" list seeded with cards. Each test builds the
 * activity, idles the main looper, taps the female button in the gender step and waits for
 * OnboardingCategoryFragment. It then advances the looper clock until the delayed automatic pick
 * starts HomeGenericActivity. dueAt uses reflection to read when the category fragment's handler
 * message is due, so the second test can tap cards at set offsets before that moment. The second
 * test restores the card list in finally so later tests see the original cards.
 */
package app.lanravo.scene.onboarding;

import app.lanravo.testing.Device;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.lanravo.R;
import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.scene.onboarding.category.OnboardingCategoryAdapter;
import app.lanravo.scene.onboarding.category.OnboardingCategoryFragment;
import app.lanravo.scene.onboarding.category.OnboardingCategoryModels;
import app.lanravo.scene.onboarding.gender.GenderSelectionFragment;
import app.selravo.standin.Backend;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import obfuscated.PrefsUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The older onboarding as ActivityUtils.openOnBoardingActivity starts it, for a user whose language is chosen
 * but gender is not: the gender step posts the pick, the language step is skipped, the category step shows the
 * cards the backend holds for that gender and, left alone, picks the first and opens home.
 */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingBaseActivityTest {
    @Test
    @SuppressWarnings("unchecked")
    public void genderPickLeadsThroughTheCategoriesOfThatGenderToHome() throws InterruptedException {
        Backend backend = Backend.start();
        List<Map<String, Object>> cards = (List<Map<String, Object>>) backend.state.get("onboardingCategories");
        // Gender "2" is the value the female button posts, as asserted below, so Cooking should be
        // shown and Cricket, gender "1", filtered out.
        cards.add(Map.of("cardName", "Cooking", "cardId", "7", "feedConfigId", "f7", "customPriority", "1", "gender", "2"));
        cards.add(Map.of("cardName", "Cricket", "cardId", "8", "feedConfigId", "f8", "customPriority", "2", "gender", "1"));
        Application app = ApplicationProvider.getApplicationContext();
        // Logged in, with a user id and a chosen language: with these values the activity starts
        // at the gender step, as the first assertion checks.
        PrefsUtil.putValue(app, "KEY_IS_LOGGEDIN", true, true);
        PrefsUtil.putValue(app, "KEY_USER_ID", "4301", true);
        SPUtils.setLanguageId("3");
        SPUtils.setLanguageIdSelection(true);

        OnBoardingBaseActivity activity = Robolectric.buildActivity(OnBoardingBaseActivity.class,
                new Intent(app, OnBoardingBaseActivity.class)).setup().get();
        // Runs the main-thread work left from setup so the first fragment is attached before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment step = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // String.valueOf(step) as the message names the fragment, or null, found instead.
        assertTrue(String.valueOf(step), step instanceof GenderSelectionFragment);

        step.requireView().findViewById(R.id.femaleSelectBtn).performClick();
        // A one-element array lets the lambda hand back the RecyclerView, since Java lambdas
        // capture only effectively final locals.
        RecyclerView[] categories = {null};
        // Polls every 50 ms for up to 2000 ms until the category fragment has a view and its list
        // has laid out at least one row.
        Device.waitUntil(() -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentById(R.id.container);
            if (f instanceof OnboardingCategoryFragment && f.getView() != null) categories[0] = f.requireView().findViewById(R.id.rvCategories);
            return categories[0] != null && categories[0].getChildCount() != 0;
        }, 2_000, Duration.ofMillis(50));
        RecyclerView list = categories[0];
        // The last recorded call is checked, since earlier calls to the same path may also be
        // recorded.
        List<Backend.Call> posted = backend.callsTo("/expresso/api/user/");
        assertEquals("2", posted.get(posted.size() - 1).request.param("gender"));
        List<Backend.Call> asked = backend.callsTo("/customization/customGroups/index.php");
        assertEquals("2", asked.get(asked.size() - 1).request.param("gender"));
        List<OnboardingCategoryModels.ViewModels.Category> shown = ((OnboardingCategoryAdapter) list.getAdapter()).getCategories();
        // Filtering by gender "2" leaves one card out of the two seeded.
        assertEquals(1, shown.size());
        assertEquals("Cooking", shown.get(0).getName());

        // No touch: the first card is picked after the configured wait (4 s + 500 ms) and home opens.
        Intent next = null;
        // Advances the clock 100 ms at a time for at most 100 steps, 10 s in all, stopping at the
        // first started activity; a 4.5 s wait ends around step 45. If nothing starts, next stays
        // null and the assertion below throws.
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(HomeGenericActivity.class.getName(), next.getComponent().getClassName());
    }

    /** When the handler's first waiting message is due, read from the main looper's queue. */
    static long dueAt(Handler handler) {
        try {
            // MessageQueue keeps pending messages as a list headed by mMessages and chained
            // through Message.next; neither field is public, hence reflection.
            Field head = MessageQueue.class.getDeclaredField("mMessages");
            Field next = Message.class.getDeclaredField("next");
            head.setAccessible(true);
            next.setAccessible(true);
            // The queue is ordered by due time, so the first message found for this handler is the
            // one due soonest.
            for (Message m = (Message) head.get(Looper.getMainLooper().getQueue()); m != null; m = (Message) next.get(m)) {
                // getWhen is in SystemClock.uptimeMillis time, which the caller subtracts from.
                if (m.getTarget() == handler) return m.getWhen();
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Reached when the handler has nothing queued, for instance after its pick has already
        // run.
        throw new AssertionError("nothing waits on " + handler);
    }

    // Cards tapped shortly before the auto-selection is due: the last one tapped is the one picked, and home opens once.
    @Test
    @SuppressWarnings("unchecked")
    public void aCardTappedJustBeforeTheAutoPickIsTheOneKept() throws InterruptedException {
        Backend backend = Backend.start();
        List<Map<String, Object>> cards = (List<Map<String, Object>>) backend.state.get("onboardingCategories");
        // Copy taken before clearing, restored in finally.
        List<Map<String, Object>> before = new java.util.ArrayList<>(cards);
        cards.clear();
        cards.add(Map.of("cardName", "Cooking", "cardId", "7", "feedConfigId", "f7", "customPriority", "1", "gender", "2"));
        // Both cards have gender "2" so both are shown and the second can be touched after the
        // first.
        cards.add(Map.of("cardName", "Baking", "cardId", "9", "feedConfigId", "f9", "customPriority", "2", "gender", "2"));
        try {
            Application app = ApplicationProvider.getApplicationContext();
            PrefsUtil.putValue(app, "KEY_IS_LOGGEDIN", true, true);
            PrefsUtil.putValue(app, "KEY_USER_ID", "4302", true);
            SPUtils.setLanguageId("3");
            SPUtils.setLanguageIdSelection(true);
            OnBoardingBaseActivity activity = Robolectric.buildActivity(OnBoardingBaseActivity.class,
                    new Intent(app, OnBoardingBaseActivity.class)).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            activity.getSupportFragmentManager().findFragmentById(R.id.container).requireView().findViewById(R.id.femaleSelectBtn).performClick();
            OnboardingCategoryFragment[] step = {null};
            // Waits until the fragment's handler holds a message with what 0, meaning the
            // automatic pick is scheduled; wrapping in assertTrue fails fast if it never is.
            assertTrue(Device.waitUntil(() -> {
                Fragment f = activity.getSupportFragmentManager().findFragmentById(R.id.container);
                if (f instanceof OnboardingCategoryFragment) step[0] = (OnboardingCategoryFragment) f;
                return step[0] != null && step[0].getHandler().hasMessages(0);
            }, 2_000, Duration.ofMillis(10)));
            // The first card is tapped 200 ms before the pending pick is due, and the second 50 ms later.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(dueAt(step[0].getHandler()) - SystemClock.uptimeMillis() - 200));
            RecyclerView[] categories = {step[0].requireView().findViewById(R.id.rvCategories)};
            Device.tap(categories[0].findViewHolderForAdapterPosition(0).itemView);
            // 50 ms later, 150 ms remain before the original due time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Device.touch(categories[0].findViewHolderForAdapterPosition(1).itemView, 1);
            // 2000 ms carries the clock well past the original due time, so any pending pick has
            // run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_000));
            List<OnboardingCategoryModels.ViewModels.Category> shown = ((OnboardingCategoryAdapter) categories[0].getAdapter()).getCategories();
            // Position 1 is Baking, the card touched last.
            assertTrue(shown.get(1).isSelected());
            assertEquals(HomeGenericActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            // A second read returning null shows home was started only once.
            assertEquals(null, shadowOf(activity).getNextStartedActivity());
        } finally {
            cards.clear();
            cards.addAll(before);
        }
    }
}
