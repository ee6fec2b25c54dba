/*
 * One observer class serving two targets, chosen by kind. Kind 0 treats the target as a
 * CommentBottomSheetFragment and the value as a list. It creates the fragment's CommentUserAdapter
 * on first use and submits the list to it. Any other kind treats the target as a
 * MessageListHeaderView and the value as a Message, and calls the view's static a method with true
 * when a message is present and false when it is null.
 */
package obfuscated;

import android.view.View;
import androidx.recyclerview.widget.ListAdapter;

import app.lanravo.scene.comment.CommentBottomSheetFragment;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.message.list.header.MessageListHeaderView;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchingChangeObserver implements ValueObserver {
    public final int kind;
    public final Object target;

    public SwitchingChangeObserver(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                CommentBottomSheetFragment this_run = (CommentBottomSheetFragment) this.target;
                List list = (List) obj;
                CommentBottomSheetFragment.Companion companion = CommentBottomSheetFragment.FACTORY;
                Intrinsics.checkNotNullParameter(this_run, "this$0");
                // A null list is ignored; an empty list still reaches the adapter but leaves the
                // list view's visibility unchanged.
                if (list != null) {
                    if (!list.isEmpty()) {
                        CommentsBinding commentsBinding = this_run.binding;
                        if (commentsBinding == null) {
                            // Kotlin lateinit access: a binding that was never set throws
                            // UninitializedPropertyAccessException.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        commentsBinding.userHandlerList.setVisibility(View.VISIBLE);
                    }
                    // The adapter is created and attached only once, so later emissions reuse it.
                    if (this_run.userHandlerAdapter == null) {
                        this_run.userHandlerAdapter = new CommentUserAdapter(this_run);
                        CommentsBinding commentsBinding2 = this_run.binding;
                        if (commentsBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        commentsBinding2.userHandlerList.setAdapter(this_run.userHandlerAdapter);
                    }
                    ListAdapter adapter = this_run.userHandlerAdapter;
                    if (adapter != null) {
                        adapter.submitList(list);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("userHandlerAdapter");
                        throw null;
                    }
                }
                return;
            default:
                MessageListHeaderView view = (MessageListHeaderView) this.target;
                Message message = (Message) obj;
                Intrinsics.checkNotNullParameter(view, "$view");
                if (message != null) {
                    // Both branches pass the same remaining arguments, including 510; only the
                    // first boolean differs.
                    MessageListHeaderView.a(view, true, false, null, null, null, null, 0, 510);
                    return;
                } else {
                    MessageListHeaderView.a(view, false, false, null, null, null, null, 0, 510);
                    return;
                }
        }
    }
}
