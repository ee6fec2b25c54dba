package obfuscated;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import app.lanravo.scene.chat.messagelist.MessageListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the result of the poll-creation screen for the message list.
 */
public final class PollResultCallback implements ActivityResultCallback {
    public final MessageListActivity activity;

    public PollResultCallback(MessageListActivity messageListActivity) {
        this.activity = messageListActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        MessageListActivity activity = this.activity;
        ActivityResult result = (ActivityResult) obj;
        MessageListActivity.MessageListNavigator messageListActivityPresenter = MessageListActivity.NAVIGATOR;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        Intent intent;
        String stringExtra;
        List j0;
        // Only -1, the platform's RESULT_OK, creates a poll. Other results just hide the
        // attachment selection.
        if (result.a == -1) {
            intent = result.o;
            // Returning here also skips hiding the attachment selection.
            if (intent == null) {
                return;
            }
            stringExtra = intent.getStringExtra("poll_question");
            // A missing question becomes "" and missing answers an empty list, so the job never
            // gets null.
            if (stringExtra == null) {
                stringExtra = "";
            }
            ArrayList<String> stringArrayListExtra = intent.getStringArrayListExtra("poll_answers");
            if (stringArrayListExtra == null || (j0 = ListUtils.toList(stringArrayListExtra)) == null) {
                j0 = EmptyList.INSTANCE;
            }
            // Poll creation runs on the background dispatcher inside the activity's lifecycle
            // scope.
            CoroutineBuilders.launch(ActivityScope.getLifecycleScope(activity), Dispatchers2.BACKGROUND, null, new PollCreationJob(stringExtra, j0, activity, null), 2);
        }
        activity.hideAttachmentSelection();
    }
}
