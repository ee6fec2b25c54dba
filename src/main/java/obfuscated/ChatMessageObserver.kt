package obfuscated

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.lanravo.scene.chat.thread.ChatThreadActivity
import app.selravo.R
import com.bumptech.glide.Glide
import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.Reaction

/**
 * Renders one message into the thread screen. Success picks a layout from the message's kind,
 * Failure toasts its own text, and any other state toasts a generic error.
 */
class ChatMessageObserver(private val activity: ChatThreadActivity) : ValueObserver {
    override fun onChanged(t: Any?) {
        with(activity) {
            when (t) {
                is ResultState.Success -> {
                    // The cast assumes a Success here always carries a Message; any other value
                    // throws ClassCastException.
                    val message: Message = t.value as Message
                    binding.message = message
                    binding.attachmentState = AttachmentState(
                        message, timeFormat
                    )
                    binding.footerLayout.setOnClickListener(
                        ReactionClickListener(
                            message, this, 0
                        )
                    )
                    val name: String = message.user.name
                    // The reaction icon changes only when the user has reacted. An unrecognised
                    // reaction type falls back to the add-reaction icon.
                    if (getOwnReactionType(message) != null) {
                        val icon: Int = when (getOwnReactionType(message)) {
                            "cry" -> R.drawable.ic_smiling_face_with_tear_reaction
                            "wow" -> R.drawable.ic_wow_reaction
                            "like" -> R.drawable.ic_like_reaction
                            "love" -> R.drawable.ic_love_reaction
                            "laugh" -> R.drawable.ic_laugh_reaction
                            else -> R.drawable.ic_add_reaction_chat
                        }
                        val request = Glide.d(this).h(this)
                            .k(icon)
                            .U_2(
                                zp6().A(50, 50)
                            )
                        request.a0(binding.reactionIcon)
                        // The status text is cleared whenever the user's reaction icon is shown.
                        binding.statusText.text = ""
                    }
                    binding.headerLayout.setOnClickListener(ChatClickListener(message, this, 0))
                    // With no attachments, the message is shown as a poll or as plain text.
                    // Otherwise only the first attachment decides the layout, and any further
                    // attachments are not shown.
                    if (message.attachments.isEmpty()) {
                        if (isPollMessage(message)) {
                            binding.vsMessageItemPoll.root.visibility = View.VISIBLE
                            val reactionBinding: PollMessageReactionBinding =
                                binding.vsMessageItemPoll
                            // The footer reaction bar is hidden for polls, because votes are cast
                            // on the options list.
                            binding.footerLayout.visibility = View.GONE

                            //Poll [options, reactions, votes]
                            val poll = PollMessageHelper(message)
                            reactionBinding.item = poll
                            val options: List<String> = poll.optionsList
                            val reactions: Map<String, Int> = poll.md5KeyMap(options)
                            val voteTotal: Int = poll.reactionTotal

                            reactionBinding.rvList.layoutManager = LinearLayoutManager(this)

                            // The !! throws if hasReactionInScores returns null. When it is true,
                            // the list shows results. Otherwise it shows the options for voting.
                            if (hasReactionInScores(message)!!) {
                                val adapter: PollMessageOptionsAdapter =
                                    if (reactionBinding.rvList.adapter is PollMessageOptionsAdapter) {
                                        reactionBinding
                                            .rvList.adapter as PollMessageOptionsAdapter
                                    } else {
                                        PollMessageOptionsAdapter(
                                            options, this, PollOptionClickHandler
                                        )
                                    }

                                val voteCounts = message.reactionCounts
                                //transform to counts array
                                val voteObserver = IntArray(options.size)
                                // reactions maps each poll key to an option index, and the
                                // matching reactionCounts are added into that slot. For example,
                                // options [A, B], keys {kA: 0, kB: 1} and counts {kA: 3, kB: 5}
                                // give [3, 5]. A key with no count leaves its slot at 0, and an
                                // index outside options.size throws.
                                for ((key1, value1) in reactions) {
                                    if (voteCounts.containsKey(key1)) {
                                        voteObserver[value1!!] = voteObserver[value1] + voteCounts[key1]!!
                                    }
                                }
                                adapter.counts = voteObserver

                                //set selected item
                                val selection: Int = run {
                                    val ownReactions: List<Reaction> = message.ownReactions
                                    for (index: Int in ownReactions.indices) {
                                        if (reactions.containsKey(ownReactions[index].type)) {
                                            return@run reactions[ownReactions[index].type] ?: -1
                                        }
                                    }
                                    -1
                                }
                                adapter.selected = selection
                                adapter.showResults = true
                                adapter.total = voteTotal
                                reactionBinding.rvList.adapter = adapter
                            } else {
                                val channelId: String = activity.channelId
                                // The voting adapter is created only when the list has none. An
                                // existing adapter is kept, so its listener holds the message,
                                // options and channelId from when it was first created.
                                if (reactionBinding.rvList.adapter == null) {
                                    val listener = PollOptionListener(
                                        this, message, options, channelId
                                    )
                                    val adapter: PollMessageOptionsAdapter =
                                        PollMessageOptionsAdapter(
                                            options, this, listener
                                        )
                                    reactionBinding.rvList.adapter = adapter
                                }
                            }
                        } else {
                            binding.textBinding.root.visibility = View.VISIBLE
                            binding.textBinding.nameText.text = name
                            binding.textBinding.bodyText.text = message.text
                            val item = MessageItem(message)
                            binding.textBinding.bind(item)
                        }
                    } else {
                        val attachment: Attachment = message.attachments[0]
                        // Checks run in the order audio, image, video, file, link. An attachment
                        // that matches none of them leaves every attachment layout hidden.
                        if (isAudio(attachment)) {
                            binding.vsMessageItemAudio.root.visibility = View.VISIBLE
                            binding.vsMessageItemAudio.nameText.text = name
                            val duration = formatDuration(attachment)
                            val audioPlayerView =
                                binding.vsMessageItemAudio.audioPlayerView

                            // Access the playback control buttons
                            val playButton = audioPlayerView.findViewById<View>(R.id.exo_play)
                            val durationText = audioPlayerView.findViewById<TextView>(R.id.exo_duration)
                            val speedUpButton = audioPlayerView.findViewById<TextView>(R.id.tv_separator)

                            val viewData = AudioViewData(message)
                            durationText.text = duration
                            binding.vsMessageItemAudio.audioState = viewData

                            audioPlayerView.i()
                            // A negative timeout keeps the player controls on screen instead of
                            // hiding them after a delay.
                            audioPlayerView.setControllerShowTimeoutMs(-1)

                            playButton.setOnClickListener(ShowViewOnClickListener(speedUpButton))
                            // Playback is requested only when the attachment has a URL, and it is
                            // keyed by the message id.
                            attachment.url?.let { urlString ->
                                activity.audioPlayerHelper.play(message.id, urlString, audioPlayerView)

                            }


                        } else {
                            if (isImage(attachment)) {
                                binding.footerBinding.root.visibility = View.VISIBLE
                                val profileItem = (ProfileItem(message))
                                binding.footerBinding.item = profileItem
                                val title: String? = attachment.title
                                // The thumbnail is preferred, then the full image URL, then the
                                // upload itself. The result can still be null if all three are
                                // missing.
                                val url: Any? = attachment.thumbUrl ?: attachment.imageUrl ?: attachment.upload
                                binding.footerBinding.titleText.text = title
                                binding.footerBinding.senderText.text = name
                                val params: ViewGroup.LayoutParams =
                                    binding.threadBinding.thumbnailView.layoutParams
                                // 600 x 600 pixels matches the size requested from the image load
                                // below.
                                params.height = 600
                                params.width = 600
                                binding.threadBinding.thumbnailView.layoutParams = params

                                val request = Glide.d(this).h(this)
                                    .l(url)
                                    .U_2(
                                        zp6().A(600, 600)
                                    )
                                request.a0(binding.footerBinding.imageView)

                                binding.footerBinding.imageView.setOnClickListener(
                                    ImageClickListener(
                                        this, attachment, message
                                    )
                                )
                            } else if (isVideo(attachment)) {
                                binding.threadBinding.root.visibility = View.VISIBLE
                                val attachmentInfo = AttachmentInfo(message)
                                binding.threadBinding.item = attachmentInfo
                                val title: String? = attachment.title
                                binding.threadBinding.nameText.text = name
                                val videoUrl: Any? = attachment.thumbUrl ?: attachment.imageUrl ?: attachment.upload
                                binding.threadBinding.titleText.text = title

                                val params: ViewGroup.LayoutParams =
                                    binding.threadBinding.thumbnailView.layoutParams
                                params.height = 600
                                params.width = 600
                                binding.threadBinding.thumbnailView.layoutParams = params

                                val request = Glide.d(this).h(this)
                                    .l(videoUrl)
                                    .U_2(
                                        zp6().A(600, 600)
                                    )
                                request.a0(binding.threadBinding.thumbnailView)


                                binding.threadBinding.thumbnailView.setOnClickListener(
                                    VideoClickListener(
                                        this, attachment, message
                                    )
                                )
                            } else if (isFile(attachment)) {
                                binding.contentBinding.root.visibility = View.VISIBLE
                                binding.contentBinding.nameText.text = name
                                binding.contentBinding.item =
                                    AttachmentViewData(message, MimeIconMapper())
                                val fileBinding: MessageAttachmentFileBinding = binding.contentBinding
                                fileBinding.rootView.setOnClickListener(
                                    FileClickListener(
                                        this, attachment, message
                                    )
                                )
                                fileBinding.downloadButton.setOnClickListener(
                                    FileDownloadClickListener(
                                        this, attachment, message
                                    )
                                )
                                fileBinding.shareButton.setOnClickListener(
                                    FileShareClickListener(
                                        this, attachment, message
                                    )
                                )
                            } else if (isLink(attachment)) {
                                binding.actionBinding.root.visibility = View.VISIBLE
                                binding.actionBinding.titleText.text = name
                                val linkPreview = LinkPreview(message)
                                binding.actionBinding.item = linkPreview
                                val request = Glide.with(binding.actionBinding.rootView)
                                    .m(linkPreview.imageUrl)
                                request.a0(binding.actionBinding.imageView)

                                binding.actionBinding.rootView.setOnClickListener(
                                    LinkClickListener(
                                        this, attachment, message
                                    )
                                )
                            }
                        }
                    }
                    // Replies are requested after every successful bind, whatever kind of message
                    // was shown.
                    chatThreadViewModel.loadReplies(messageId, null)
                }
                is ResultState.Failure -> {
                    val errorMessage: String = t.message
                    // A blank failure message produces no toast.
                    if (!errorMessage.isBlank()) {
                        ToastUtils.show(errorMessage, 0, Handler(Looper.getMainLooper()))
                    }

                }
                else -> {
                    // Any state other than Success or Failure, such as an intermediate one, also
                    // shows this generic error.
                    val errorMessage: String = getString(R.string.something_went_wrong)
                    if (!errorMessage.isBlank()) {
                        ToastUtils.show(errorMessage, 0, Handler(Looper.getMainLooper()))
                    }
                }
            }

        }

    }
}
