/*
 * Renders a poll inside a chat message row by inflating a poll layout into the base holder's
 * message container. On each bind, PollData supplies the options, an option-to-index map and the
 * total vote count. If the current user has already voted, the options list shows per-option
 * counts and the user's choice, and clicks do nothing. Otherwise the options list takes clicks
 * through a PollOptionClickListener that wraps this holder.
 */
package obfuscated

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

public class PollMessageViewHolder(
    parentView: ViewGroup,
    isMine: Boolean,
    activity: AppCompatActivity,
    messageListInteractions: MessageListInteractions,
) : BaseMessageViewHolder<MessageItem.ChatItem>(parentView, isMine, activity, messageListInteractions) {
    /**
     * Each of these is reassigned on every bind, so its values always come from the last message
     * bound.
     */
    public lateinit var optionsList: List<String>
    public var totalVotes: Int = 0
    public lateinit var hashedOptionsMap: HashMap<String, Int>
    public val pollBinding: MessageListItemPollBinding =
        MessageListItemPollBinding.inflate(LayoutInflater.from(parentView.context))
    public val userTextView: TextView = pollBinding.tvUser

    init {
        // Index 0 puts the poll layout ahead of any views already in the container.
        binding.messageContainer.addView(this.pollBinding.root, 0)
    }

    override fun bind(data: MessageItem.ChatItem, payload: MessageListItemPayload?) {
        val pollData = PollData(data.message)
        this.pollBinding.setItem(pollData)
        this.optionsList = pollData.getOptions()
        this.hashedOptionsMap = pollData.getHashedOptionsMap(optionsList)
        this.totalVotes = pollData.totalNoOfVote
        val options = optionsList
        this.pollBinding.rvPollOptions.layoutManager = LinearLayoutManager(activity)
        // The voted state decides whether the adapter shows results or accepts votes.
        if (PollUtils.hasUserVoted(item.message)) {
            // Each bind attaches an adapter built from this poll's options and vote state.
            val adapter = PollMessageOptionsAdapter(options, activity, NoOpPollOptionClick.INSTANCE)
            val reactionCounts = item.message.reactionCounts
            // This holds one slot per option. Reaction counts are summed into slots by the index
            // the map gives, so keys {x:0, y:1} with counts {y:3} give [0, 3].
            val votes = IntArray(optionsList.size)
            for (entry in this.hashedOptionsMap.entries) {
                if (reactionCounts.containsKey(entry.key)) {
                    votes[entry.value] += reactionCounts[entry.key]!!
                    votes[entry.value]
                }
            }
            adapter.reactionCounts = votes
            // -1 means none of the user's reactions matched an option.
            adapter.ownReactionIndex = -1
            // The first own reaction that matches an option marks the user's vote
            for (next in item.message.ownReactions) {
                if (this.hashedOptionsMap.containsKey(next.type)) {
                    val num = this.hashedOptionsMap[next.type]
                    adapter.ownReactionIndex = num ?: -1
                    break
                }
            }
            adapter.showVotes = true
            adapter.totalVotes = totalVotes
            this.pollBinding.rvPollOptions.adapter = adapter
        } else {
            // This adapter does not set counts or showVotes.
            val adapter2 = PollMessageOptionsAdapter(options, activity, PollOptionClickListener(this))
            this.pollBinding.rvPollOptions.adapter = adapter2
        }
        // Base binding runs after the poll-specific state is set.
        super.bindData(data, payload)
    }

    override fun getMessageText(): TextView {
        return this.userTextView
    }

    public companion object {
        public const val POLL_VIEW_TYPE: Int = 0
    }
}
