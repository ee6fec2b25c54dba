/*
 * Reacts to a changed value in one of three ways, chosen by the integer type given at
 * construction, and casts both the target and the incoming value to the classes that branch
 * expects. Type 0 passes a watch response's trails to a shop fragment's trails adapter. It then
 * refills every category adapter with the trails whose ids that category lists. Type 1 turns a
 * docs fragment's loading, success and failure states into progress-bar visibility, a share of the
 * loaded attachment, or a toast. Every other type copies a load-more flag into a message list
 * view.
 */
package obfuscated;

import android.os.Handler;
import android.os.Looper;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.revamp.watch.model.TrailDetailsModel;
import app.lanravo.revamp.watch.model.TrailModel;
import app.lanravo.revamp.watch.model.WatchResponse;
import app.lanravo.scene.chat.channeldetails.attachments.docs.DocsFragment;

import io.getstream.chat.android.ui.message.list.MessageListView;

import java.util.ArrayList;

import kotlin.text.StringsKt;

public final class ChangeObserver2 implements Observer<Object> {

    /**
     * Selects the branch in onChanged. If the target or the value has the wrong class for that
     * branch, a ClassCastException is thrown when a change arrives.
     */
    public final int type;
    public final Object target;

    public ChangeObserver2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0: {
                ShopFragment fragment = (ShopFragment) this.target;
                WatchResponse response = (WatchResponse) value;
                // A null response, null trails or an empty list returns without touching any
                // adapter, so the rows already on screen stay as they were.
                if (response != null) {
                    ArrayList<TrailModel> trails = response.getTrails();
                    if (trails != null && trails.size() > 0) {
                        RecyclerView.Adapter<?> adapter = fragment.recyclerView.getAdapter();
                        // Also false when the recycler view has no adapter yet, and then the
                        // incoming trails are not stored anywhere.
                        if (adapter instanceof TrailsAdapter) {
                            TrailsAdapter trailsAdapter = (TrailsAdapter) adapter;
                            trailsAdapter.trailModelList = trails;
                            // Each category adapter keeps only the trails whose ids it holds
                            for (ReviewAdapter categoryAdapter : trailsAdapter.categoriesList) {
                                ArrayList filtered = new ArrayList<>();
                                for (Object item : trailsAdapter.trailModelList) {
                                    TrailModel model = (TrailModel) item;
                                    TrailDetailsModel trailDetails = model.getTrailDetails();
                                    // Filtering keeps the order of the full list. With ids {3, 7}
                                    // in a category and trails 3, 5, 7 arriving, that category
                                    // shows 3 then 7. A trail without details is looked up as
                                    // null, so it is kept only if the id set contains null.
                                    if (categoryAdapter.trailIds.contains(trailDetails != null ? trailDetails.getId() : null)) {
                                        filtered.add(item);
                                    }
                                }
                                // The list is cleared and refilled in place rather than replaced,
                                // so the adapter keeps reading the same list object.
                                categoryAdapter.trailList.clear();
                                categoryAdapter.trailList.addAll(filtered);
                                categoryAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
                return;
            }
            case 1: {
                DocsFragment fragment = (DocsFragment) this.target;
                Resource2 resource = (Resource2) value;
                if (resource instanceof Resource2.Loading) {
                    // Loading shows the progress bar. Success and failure both hide it.
                    fragment.initialized = true;
                    ProgressListBinding binding = fragment.binding;
                    binding.progressBar.setVisibility(View.VISIBLE);
                } else if (resource instanceof Resource2.Success) {
                    FragmentActivity activity = fragment.requireActivity();
                    Attachment2 attachment = (Attachment2) ((Resource2.Success) resource).data;
                    ChatShareHelper.Companion.share(activity, attachment.first, attachment.second);
                    ProgressListBinding binding = fragment.binding;
                    binding.progressBar.setVisibility(View.GONE);
                } else if (resource instanceof Resource2.Failure) {
                    String message = ((Resource2.Failure) resource).message;
                    // A blank failure message shows no toast, but the progress bar is still hidden
                    // below.
                    if (!StringsKt.isBlank(message)) {
                        ToastUtils2.showToast(message, 0, new Handler(Looper.getMainLooper()));
                    }
                    ProgressListBinding binding = fragment.binding;
                    binding.progressBar.setVisibility(View.GONE);
                }
                return;
            }
            default: {
                MessageListView messageListView = (MessageListView) this.target;
                // Unboxing a null value here throws NullPointerException.
                boolean loadingMore = (Boolean) value;
                LoadMoreListener2 loadMoreListener = messageListView.loadMoreListener;
                loadMoreListener.loadingMore = loadingMore;
                ListScrollHelper scrollHelper = messageListView.scrollHelper;
                // Scrolling is turned off while more messages load and turned back on once the
                // flag becomes false.
                scrollHelper.scrollEnabled = !loadingMore;
                return;
            }
        }
    }
}
