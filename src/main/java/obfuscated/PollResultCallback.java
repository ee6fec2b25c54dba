/*
 * Handles the result of the poll-creation screen for MessageListActivity. On RESULT_OK it reads
 * the question and answers from the returned intent and launches pollCreationJob in the activity's
 * lifecycle scope on the IO dispatcher. It then closes the attachment selection.
 */
package obfuscated;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import app.lanravo.scene.chat.messagelist.MessageListActivity;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PollResultCallback implements androidx.activity.result.ActivityResultCallback<ActivityResult> {
    public final MessageListActivity activity;

    public PollResultCallback(MessageListActivity messageListActivity) {
        this.activity = messageListActivity;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        MessageListActivity activity = this.activity;
        ActivityResult result = obj;
        MessageListActivity.Companion messageListActivityPresenter = MessageListActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        Intent intent;
        String stringExtra;
        List<String> j0;
        // Only RESULT_OK creates a poll. Other results just hide the attachment selection.
        if (result.getResultCode() == Activity.RESULT_OK) {
            intent = result.getData();
            if (intent == null) {
                // RESULT_OK with no data intent returns early, so hideAttachmentSelection is
                // skipped in that case.
                return;
            }
            stringExtra = intent.getStringExtra("poll_question");
            if (stringExtra == null) {
                // A missing question becomes "" instead of cancelling the poll.
                stringExtra = "";
            }
            ArrayList<String> stringArrayListExtra = intent.getStringArrayListExtra("poll_answers");
            // Missing answers become an empty list, so the job always gets a non-null list.
            if (stringArrayListExtra == null || (j0 = kotlin.collections.CollectionsKt.toList(stringArrayListExtra)) == null) {
                j0 = kotlin.collections.CollectionsKt.emptyList();
            }
            // Final copies are made so the lambda can capture them. lifecycleScope cancels the job
            // when the activity is destroyed.
            final String question = stringExtra;
            final List<String> answers = j0;
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> PollCreationJobKt.pollCreationJob(question, answers, activity, continuation));
        }
        // launch returns at once, so the selection is hidden before the poll job has finished.
        activity.hideAttachmentSelection();
    }
}
