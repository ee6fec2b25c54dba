/*
 * Builds two separate KeepAliveService instances from the same bind intent and checks that their
 * onBind results are the same object, so the binder is shared across instances rather than made
 * for each one.
 */
package app.lanravo.revamp.activity.chromebrowser.shared;

import static org.junit.Assert.assertSame;

import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeepAliveServiceTest {

    /** Every browser that binds the keep-alive service holds the one shared binder. */
    @Test
    public void clientsShareOneBinder() {
        // An explicit component makes the intent address this service class.
        Intent bind = new Intent().setComponent(new ComponentName("app.selravo", KeepAliveService.class.getName()));
        IBinder first = Robolectric.buildService(KeepAliveService.class, bind).create().get().onBind(bind);
        IBinder second = Robolectric.buildService(KeepAliveService.class, bind).create().get().onBind(bind);
        assertSame(first, second);
    }
}
