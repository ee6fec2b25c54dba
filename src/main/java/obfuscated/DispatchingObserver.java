/*
 * Routes each emitted value to one of two screens, chosen by the kind fixed at construction. Kind
 * 0 treats the target as a comment bottom sheet and the value as a comment list. It hides the
 * loading views, creates the adapter on the first non-null list or resubmits later lists and may
 * scroll to the newest item, updates the count text, toggles the empty view against the list, and
 * clears the input-focus flag. Any other kind treats the target as a message list header and
 * passes the list on as typing users. Neither cast is checked, so a kind that does not match its
 * target type throws ClassCastException.
 */
package obfuscated;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.scene.comment.CommentBottomSheetFragment;
import app.lanravo.scene.comment.model.CommentModel;
import app.selravo.R;

import io.getstream.chat.android.ui.message.list.header.MessageListHeaderView;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

// Observes data for two different targets, selected by kind.
public final class DispatchingObserver implements ValueObserver {
    public final int kind;
    public final Object target;

    public DispatchingObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        // Only kind 0 has its own case; every other value falls into default, so whoever builds
        // this must pair each kind with the matching target type.
        switch (this.kind) {
            case 0: {
                CommentBottomSheetFragment commentBottomSheetFragment = (CommentBottomSheetFragment) this.target;
                List list = (List) obj;
                CommentBottomSheetFragment.Companion companion = CommentBottomSheetFragment.FACTORY;
                Intrinsics.checkNotNullParameter(commentBottomSheetFragment, "this$0");
                CommentBottomSheetBinding binding = commentBottomSheetFragment.binding;
                // Each read of binding throws UninitializedPropertyAccessException while it is
                // null, so this observer must only receive values while the fragment's binding is
                // set.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Both loading views hide on every emission, including a null
                // list.
                binding.loadingIndicator.setVisibility(View.GONE);
                CommentBottomSheetBinding binding1 = commentBottomSheetFragment.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding1.loadingPlaceholder.setVisibility(View.GONE);
                // A null list skips the adapter and count updates entirely; the empty-state block
                // below still runs and counts it as size 0.
                if (list != null) {
                    androidx.recyclerview.widget.ListAdapter adapter = commentBottomSheetFragment.commentAdapter;
                    // On the first non-null list the adapter is created lazily, the list view is
                    // shown, the adapter is attached, and then it is given the list.
                    if (adapter == null) {
                        CommentBottomSheetBinding binding2 = commentBottomSheetFragment.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding2.commentList.setVisibility(View.VISIBLE);
                        CommentsRecyclerViewAdapter newAdapter = new CommentsRecyclerViewAdapter(commentBottomSheetFragment.getViewModel(), new CommentActionListener(commentBottomSheetFragment));
                        // The adapter is stored on the fragment before being attached, so every
                        // later emission takes the else branch instead of building a new adapter.
                        commentBottomSheetFragment.commentAdapter = newAdapter;
                        CommentBottomSheetBinding binding3 = commentBottomSheetFragment.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding3.commentList.setAdapter(newAdapter);
                        androidx.recyclerview.widget.ListAdapter adapter2 = commentBottomSheetFragment.commentAdapter;
                        if (adapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("commentAdapter");
                            throw null;
                        }
                        adapter2.submitList(list);
                    } else {
                        // Later lists are submitted and then followed by notifyDataSetChanged,
                        // which forces a full rebind on top of the list diff.
                        adapter.submitList(list);
                        RecyclerView.Adapter adapterBase = commentBottomSheetFragment.commentAdapter;
                        if (adapterBase == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("commentAdapter");
                            throw null;
                        }
                        adapterBase.notifyDataSetChanged();
                        // Auto-scroll is only considered above 4 items, and only if the view model
                        // approves the last comment. For example, 6 items check list.get(5) and
                        // scroll to position 5.
                        if (list.size() > 4) {
                            // The cast assumes the list holds CommentModel items.
                            CommentModel commentModel = (CommentModel) list.get(list.size() - 1);
                            int size = list.size();
                            if (commentBottomSheetFragment.getViewModel().shouldScrollTo(commentModel)) {
                                CommentBottomSheetBinding binding2 = commentBottomSheetFragment.binding;
                                if (binding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding2.commentList.scrollToPosition(size - 1);
                            }
                        }
                    }
                    // The displayed count comes from the view model rather than from list.size().
                    int j = commentBottomSheetFragment.getViewModel().getCommentCount();
                    if (j > 0) {
                        CommentBottomSheetBinding binding2 = commentBottomSheetFragment.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // getQuantityString uses j both to pick the plural form and as the number
                        // formatted into it.
                        binding2.commentCountText.setText(commentBottomSheetFragment.getResources().getQuantityString(R.plurals.x_comments, j, Integer.valueOf(j)));
                        CommentBottomSheetBinding binding3 = commentBottomSheetFragment.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding3.commentCountText.setVisibility(View.VISIBLE);
                    } else {
                        CommentBottomSheetBinding binding2 = commentBottomSheetFragment.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The count keeps its layout space when there are
                        // no comments.
                        binding2.commentCountText.setVisibility(View.INVISIBLE);
                    }
                }
                // Null and empty lists both show the empty view and hide the list. This runs after
                // the adapter branch, so it overrides the VISIBLE set there when the first list is
                // empty.
                if ((list != null ? list.size() : 0) > 0) {
                    CommentBottomSheetBinding binding2 = commentBottomSheetFragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.emptyView.setVisibility(View.GONE);
                    CommentBottomSheetBinding binding3 = commentBottomSheetFragment.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.commentList.setVisibility(View.VISIBLE);
                } else {
                    CommentBottomSheetBinding binding2 = commentBottomSheetFragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.emptyView.setVisibility(View.VISIBLE);
                    CommentBottomSheetBinding binding3 = commentBottomSheetFragment.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.commentList.setVisibility(View.GONE);
                }
                // Every emission resets isInputFocused to false, whether the list is null or not.
                commentBottomSheetFragment.isInputFocused = false;
                return;
            }
            default: {
                MessageListHeaderView messageListHeaderView = (MessageListHeaderView) this.target;
                List list = (List) obj;
                Objects.requireNonNull(messageListHeaderView);
                // The header must be non-null and the list must be non-null; either null throws
                // before the header is touched.
                Intrinsics.checkNotNullParameter(list, "typingUsers");
                // Only the typing-user list varies between calls; every other argument to a is a
                // fixed value.
                MessageListHeaderView.a(messageListHeaderView, false, false, null, null, null, list, 0, 383);
                return;
            }
        }
    }
}
