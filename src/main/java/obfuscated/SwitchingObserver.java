package obfuscated;

import androidx.lifecycle.Observer;

import app.lanravo.scene.notification.NotificationViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * switchingField 0 casts obj to the notification view model. (The gender selection fragment's
 * result observer that shared this class under the other values stands in GenderResultObserver.)
 */
public final class SwitchingObserver implements Observer {
    public final Object obj;
    public final int switchingField;

    public SwitchingObserver(Object obj, int i) {
        this.switchingField = i;
        this.obj = obj;
    }

    @Override
    public final void onChanged(Object p0) {
        if (this.switchingField == 0) {
            NotificationViewModel notificationViewModel = (NotificationViewModel) this.obj;
            Resource2 event = (Resource2) p0;
            Intrinsics.checkNotNullParameter(notificationViewModel, "this$0");
            // Republishes the event unchanged on the view model's notifications stream.
            notificationViewModel.getNotifications().setValue(event);
        }
    }
}
