package obfuscated;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import androidx.test.core.app.ApplicationProvider;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The login entry's provider pick: the handshake order wins, a provider that is off or not installed falls through, none left ends the login step. */
@RunWith(RobolectricTestRunner.class)
public class SocialLoginProvidersTest {
    private final PackageManager packageManager = ApplicationProvider.getApplicationContext().getPackageManager();
    private final List<String> picked = new ArrayList<>();
    private final SocialLoginProviders.OptionsListener listener = new SocialLoginProviders.OptionsListener() {
        public void onOptionOneSelected() { picked.add("facebook"); }
        public void onOptionTwoSelected() { picked.add("google"); }
        public void onOptionThreeSelected() { picked.add("truecaller"); }
        public void onDoneClicked() { picked.add("done"); }
    };

    @Test
    public void firstUsableProviderInHandshakeOrderIsStarted() {
        SocialLoginProviders.setFacebookAllowed(true);
        SocialLoginProviders.setGoogleAllowed(true);
        SocialLoginProviders.setTrueCallerPhoneAuthAllowed(true);
        // Facebook's app is not installed: Google, the next name, is started.
        SocialLoginProviders.init("facebook", "google", "truecaller", packageManager, listener);
        // Truecaller installed and first in order.
        PackageInfo truecaller = new PackageInfo();
        truecaller.packageName = "com.truecaller";
        shadowOf(packageManager).installPackage(truecaller);
        SocialLoginProviders.init("truecaller", "google", "", packageManager, listener);
        // Google switched off by the handshake and Facebook missing: nothing to start.
        SocialLoginProviders.setGoogleAllowed(false);
        SocialLoginProviders.init("facebook", "google", "", packageManager, listener);
        assertEquals(List.of("google", "truecaller", "done"), picked);
    }
}
