/*
 * One click listener serves two unrelated views, chosen by the type passed at construction. Type 0
 * adds a blank option to a poll being created, and any other type handles a tap on a feed item.
 * The target is cast to the activity or view holder that matches the type, so each type must be
 * paired with the right target.
 */
package obfuscated;

import android.content.Intent;
import android.view.View;

import app.lanravo.revamp.activity.CreateGenericActivity;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.model.Feed;
import app.lanravo.scene.chat.messagelist.poll.CreatePollActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler7 implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickHandler7(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                CreatePollActivity activity = (CreatePollActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Caps the poll at 10 options; a click when 10 or more exist does nothing.
                if (activity.getOptionsAdapter().getItemCount() < 10) {
                    PollOptionsAdapter adapter = activity.getOptionsAdapter();
                    Objects.requireNonNull(adapter);
                    // Builds a new list instead of changing the current one, so the adapter
                    // receives a distinct list to compare against the old one.
                    ArrayList<PollOption> options = new ArrayList<>();
                    List<PollOption> currentList = adapter.getCurrentList();
                    Intrinsics.checkNotNullExpressionValue(currentList, "currentList");
                    options.addAll(currentList);
                    options.add(new PollOption(0L, null, false, 7, null));
                    adapter.submitList(options);
                    // Tells the activity the option set changed once the longer list has been
                    // submitted.
                    adapter.onOptionsChanged.invoke();
                    CreatePollBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Scrolls toward the end of the list so the newly added option comes into
                    // view.
                    binding.optionsRecyclerView.scrollToPosition(activity.getOptionsAdapter().getCurrentList().size());
                }
                return;
            }
            default: {
                FeedViewHolder holder = (FeedViewHolder) this.target;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // -1 is RecyclerView.NO_POSITION, so a click on a holder that is no longer bound
                // to a position is ignored.
                if (holder.getAdapterPosition() != -1) {
                    Feed feed = holder.feedList.get(holder.getAdapterPosition());
                    // A suggested trail opens the post-creation screen for that trail with request
                    // code 5. Any other feed item records the click source and plays the click
                    // animation first.
                    if (feed.getStaggeredInfo().getTrailData().isSuggested()) {
                        EventLogger.log("Trails", "CREATE_POST");
                        Intent intent = new Intent(holder.activity, CreateGenericActivity.class);
                        intent.putExtra("trailId", feed.getStaggeredInfo().getTrailData().getTrailId());
                        holder.activity.startActivityForResult(intent, 5);
                    } else {
                        PreferenceStore.putString(Selravo.getInstance(), "KEY_CONTENT_TRACKING_CLICK_SOURCE_ELEMENT", "title");
                        holder.itemView.startAnimation(holder.clickAnimation);
                        holder.clickAnimation.setAnimationListener(new FeedClickAnimationListener(holder, feed));
                    }
                }
                return;
            }
        }
    }
}
