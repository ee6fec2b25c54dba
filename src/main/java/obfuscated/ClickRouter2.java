/*
 * One click listener shared by two screens, with its behaviour chosen by the mode given at
 * construction. Mode 0 expects a CreatePollActivity target: when the activity allows submission,
 * it returns the question text and the option texts as an OK result and finishes. Any other mode
 * expects a FeedViewHolder target and opens a popup menu for the clicked feed item, but only when
 * that item's other-user id is valid.
 */
package obfuscated;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import app.lanravo.revamp.model.Feed;
import app.lanravo.scene.chat.messagelist.poll.CreatePollActivity;
import app.selravo.R;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class ClickRouter2 implements View.OnClickListener
{
    public final Object target;
    /**
     * The target is cast according to mode, so the mode and the target type must agree or onClick
     * throws ClassCastException.
     */
    public final int mode;
    public ClickRouter2(final Object target, final int mode) {
        this.mode = mode;
        this.target = target;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (mode) {
            case 0: {
                final CreatePollActivity createPollActivity = (CreatePollActivity)target;
                final int pollFlags = CreatePollActivity.pollFlags;
                Intrinsics.checkNotNullParameter(createPollActivity, "this$0");
                // When canSubmit is false the click does nothing.
                if (createPollActivity.canSubmit) {
                    final Iterable<PollOption> list = (Iterable<PollOption>)createPollActivity.getOptionsAdapter().getCurrentList();
                    Intrinsics.checkNotNullExpressionValue(list, "createPollOptionsAdapter.currentList");
                    // Pre-sizes the list to the number of options, or to 10 when the size is not
                    // known.
                    final ArrayList<String> list2 = new ArrayList<String>(CollectionUtils.collectionSizeOrDefault(list, 10));
                    final Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        list2.add(((PollOption)iterator.next()).text);
                    }
                    final Intent intent = new Intent();
                    final ListBinding binding = createPollActivity.binding;
                    ListBinding binding2;
                    // binding is assigned late; reading it before assignment throws
                    // UninitializedPropertyAccessException instead of continuing with null.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2 = binding;
                    // The question comes from the binding's searchInput field. The answers keep
                    // the adapter's order; for example, options "Yes" and "No" give poll_answers
                    // ["Yes", "No"].
                    intent.putExtra("poll_question", binding2.searchInput.getText().toString());
                    intent.putStringArrayListExtra("poll_answers", list2);
                    createPollActivity.setResult(Activity.RESULT_OK, intent);
                    createPollActivity.finish();
                    return;
                }
                return;
            }
            default: {
                final FeedViewHolder feedViewHolder = (FeedViewHolder)target;
                final int default_POSITION = FeedViewHolder.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(feedViewHolder, "this$0");
                // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) when the holder is not
                // bound to a position, and such clicks are ignored.
                if (feedViewHolder.getAdapterPosition() != -1) {
                    final Feed feed = feedViewHolder.feeds.get(feedViewHolder.getAdapterPosition());
                    if (DeviceInfo4.isValidUserId(feed.getStaggeredInfo().getOtherUserInfo().getUserId())) {
                        final PopupMenu popupMenu = new PopupMenu(feedViewHolder.activity, view);
                        popupMenu.getMenuInflater().inflate(R.menu.trail_card_menu, popupMenu.getMenu());
                        // Recolours the titles of the first three menu items with a fixed colour
                        // through a span; the inflated menu must hold at least three items or
                        // getItem throws.
                        for (int i = 0; i < 3; ++i) {
                            final MenuItem item = popupMenu.getMenu().getItem(i);
                            final SpannableString spannableString = new SpannableString(item.getTitle());
                            spannableString.setSpan(new ForegroundColorSpan(-16777216), 0, spannableString.length(), 0);
                            item.setTitle((CharSequence)spannableString);
                        }
                        // A menu choice is handled by VlogMenuListener, which is given this holder
                        // and the clicked feed.
                        popupMenu.setOnMenuItemClickListener((PopupMenu.OnMenuItemClickListener)new VlogMenuListener(feedViewHolder, feed));
                        popupMenu.show();
                        return;
                    }
                    return;
                }
            }
        }
    }
}
