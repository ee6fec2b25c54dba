/*
 * Wraps an input connection so rich content committed by an input method goes to a listener before
 * the wrapped connection sees it. On API 25 and up the platform content info is converted to the
 * compat type the listener expects.
 */
package obfuscated;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentCommitConnectionWrapper extends InputConnectionWrapper {
    public final CommitContentListener commitListener;

    public ContentCommitConnectionWrapper(InputConnection inputConnection, CommitContentListener commitContentListener) {
        // The false flag makes the wrapper's target fixed, so setTarget cannot swap the underlying
        // connection later.
        super(inputConnection, false);
        this.commitListener = commitContentListener;
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        CommitContentListener commitContentListener = this.commitListener;
        InputContentInfoCompat inputContentInfoCompat = null;
        // When the info is null or the device is below API 25, the listener receives null instead
        // of a compat object.
        if (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) {
            inputContentInfoCompat = new InputContentInfoCompat(new InputContentInfoCompat.Api25Impl(inputContentInfo));
        }
        // The wrapped connection handles the commit only when the listener returns false. The cast
        // fails for any listener that is not a CommitContentListenerImpl.
        return ((CommitContentListenerImpl) commitContentListener).onCommitContent(inputContentInfoCompat, i, bundle) || super.commitContent(inputContentInfo, i, bundle);
    }
}
