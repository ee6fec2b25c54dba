/*
 * Runnable that calls the static CreatePollActivity.refreshPollState on the activity it was built
 * with.
 */
package obfuscated;

import app.lanravo.scene.chat.messagelist.poll.CreatePollActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CreatePollRunnable implements Runnable {
    public final CreatePollActivity activity;

    public CreatePollRunnable(CreatePollActivity createPollActivity) {
        this.activity = createPollActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CreatePollActivity createPollActivity = this.activity;
        // A null activity throws here, before refreshPollState is called.
        Intrinsics.checkNotNullParameter(createPollActivity, "this$0");
        CreatePollActivity.refreshPollState(createPollActivity);
    }
}
