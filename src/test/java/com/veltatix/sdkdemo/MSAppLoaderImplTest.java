package com.veltatix.sdkdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.revamp.application.Selravo;
import app.lanravo.util.MSAppLoader;
import app.selravo.standin.Backend;

import com.meicam.sdk.NvsStreamingContext;

import obfuscated.AppLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The editor module is loaded by name, as its 13 callers do, and set up on the Application. The
 * Meishe licence (none in the files directory, so the bundled asset path) is refused: no streaming
 * context, no SDK version, while the module's file helper and the compile receiver are set up.
 */
@RunWith(RobolectricTestRunner.class)
public class MSAppLoaderImplTest {
    @Test
    public void moduleLoadsByNameAndTheLicenceIsRefused() throws Exception {
        Backend.start();
        Selravo app = ApplicationProvider.getApplicationContext();
        Object loader = Class.forName("com.veltatix.sdkdemo.MSAppLoaderImpl").newInstance();
        ((AppLoader) loader).initMSApplication(app);

        assertSame(app, MSApplication.getmContext());
        assertNotNull(MSApplication.getFileOperationHelper());
        assertEquals("assets:/meishesdk.lic", MSApplication.getLicensePath(app));
        assertFalse(NvsStreamingContext.isLicenseAccepted());
        assertNull(NvsStreamingContext.getInstance());
        assertEquals("", MSApplication.getSdkVersion());
        // Utils opens the editor through the older interface.
        ((MSAppLoader) loader).loadVeltatixApp(app);
        assertSame(app, MSApplication.getmContext());
    }
}
