/*
 * Calls loadNextPage on the fragment's group chat view model when the user scrolls downward onto
 * the bottom of the NestedScrollView, but only while the fragment reports isPaginating.
 */
package obfuscated;

import androidx.core.widget.NestedScrollView;

import app.lanravo.scene.chat.groups.GroupChatFragment;

public final class GroupChatScrollListener implements NestedScrollView.OnScrollChangeListener
{
    public final GroupChatFragment fragment;
    
    public GroupChatScrollListener(final GroupChatFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onScrollChange(final NestedScrollView nestedScrollView, final int scrollX, final int scrollY, final int oldScrollX, final int oldScrollY) {
        final GroupChatFragment fragment = this.fragment;
        final int channelIndex = GroupChatFragment.CHANNEL_INDEX;
        // The last child is measured against the view height; with no child there is nothing to
        // compare.
        if (nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1) != null) {
            // True when scrolled down to the bottom of the content.
            final boolean b = !(scrollY < nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1).getMeasuredHeight() - nestedScrollView.getMeasuredHeight() || scrollY <= oldScrollY);
            if (b && fragment.isPaginating()) {
                fragment.getGroupChatViewModel().loadNextPage();
            }
        }
    }
}
