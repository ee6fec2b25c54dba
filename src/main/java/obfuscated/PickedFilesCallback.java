/*
 * Receives the list of files picked for a file attachment fragment. It hands the list to a
 * PickedFilesJob, launched as a coroutine in the fragment's lifecycle scope on
 * CoroutineDispatchers.dispatcher.
 */
package obfuscated;

import io.getstream.chat.android.ui.message.input.attachment.file.internal.FileAttachmentFragment;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PickedFilesCallback implements ResultCallback {
    public final FileAttachmentFragment fragment;

    public PickedFilesCallback(FileAttachmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object obj) {
        FileAttachmentFragment fragment = this.fragment;
        // The result is cast to List without a check, so a result that is not a list throws
        // ClassCastException here, before anything is launched.
        List pickedFiles = (List) obj;
        FileAttachmentFragment.Companion companion = FileAttachmentFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        LifecycleScope scope = LifecycleScopes.scopeOf(fragment);
        CoroutineDispatchers dispatchers = CoroutineDispatchers.INSTANCE;
        CoroutineLauncher.launch(scope, CoroutineDispatchers.dispatcher, null, new PickedFilesJob(fragment, pickedFiles, null), 2);
    }
}
