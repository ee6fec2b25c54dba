package obfuscated;

import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Finishes the intent once the task completes, whether it succeeded, failed or was cancelled.
 */
public final class IntentCompleteListener implements OnCompleteListener {
    public final IntentProcessor owner;
    public final Intent intent;

    public IntentCompleteListener(IntentProcessor intentProcessor, Intent intent) {
        this.owner = intentProcessor;
        this.intent = intent;
    }

    @Override
    public final void onComplete(Task task) {
        this.owner.finishIntent(this.intent);
    }
}
