package obfuscated

import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView

/**
 * The check box listener of a suggested-friends row (stood nowhere; written from its caller, SuggestedFriendsAdapter):
 * marks the row's friend as added or not and hands the adapter's callback the number of checked friends (the screen
 * shows it on its add button).
 */
class CheckedChangeListener(
    val holder: SuggestedFriendsAdapter.SuggestedFriendViewHolder,
    val adapter: SuggestedFriendsAdapter
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        adapter.currentList[position].isAdded.set(isChecked)
        adapter.onItemChecked(adapter.getSelectedNames().size)
    }
}
