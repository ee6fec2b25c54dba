/*
 * Implements four callback interfaces, each of which casts the same target to a different type, so
 * an instance works only through the interface matching the object it was built with. onValue
 * passes a chosen option and the current message to a message-options dialog's handler, then
 * dismisses the dialog. invoke reports a DRM session release to an analytics listener. perform
 * stores the popup image view on a media adapter. apply turns cursor rows into dropped-event
 * records.
 */
package obfuscated;

import android.database.Cursor;
import android.view.View;
import android.widget.ImageView;

import app.selravo.R;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.message.list.options.message.internal.MessageOptionsDialogFragment;

import java.util.Objects;

public final class CallbackAdapter implements ViewAction,
        EventDispatcher2.Event,
        ContentRepository.CursorMapper,
        StringCallback {
    public final Object target;

    public CallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public void onValue(String option) {
        MessageOptionsDialogFragment fragment = (MessageOptionsDialogFragment) target;
        MessageOptionsDialogFragment.a_2 companion = MessageOptionsDialogFragment.A;
        MessageOptionsDialogFragment.d optionHandler = fragment.x;
        if (optionHandler != null) {
            Message message = fragment.v;
            // An unset message throws here. The dialog is dismissed only when there is no handler
            // or the option was handed on.
            if (message == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("message");
                throw null;
            }
            optionHandler.a(message, option);
        }
        fragment.dismiss();
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener)listener).onDrmSessionReleased((AnalyticsListener.EventTime)target);
    }

    @Override
    public void perform(View view) {
        MomentsMediaAdapter adapter = (MomentsMediaAdapter) target;
        adapter.popupImageView = (ImageView) view.findViewById(R.id.popup_img);
    }

    @Override
    public Object apply(Object cs) {
        ContentRepository repository = (ContentRepository) target;
        Cursor cursor = (Cursor) cs;
        Objects.requireNonNull(repository);
        // Each row is read as a count in column 0 and a log source in column 1. The cursor is read
        // to its end and is not closed here, and the method always returns null.
        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String logSource = cursor.getString(1);
            repository.recordDroppedEvents(count, EventDropRecord.Reason.MAX_RETRIES_REACHED, logSource);
        }
        return null;
    }
}
