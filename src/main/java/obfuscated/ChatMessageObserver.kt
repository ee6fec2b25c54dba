/*
 * Fills the chat thread screen's header from one message-load result. On success it binds the
 * message, attachment state and the user's own reaction icon, then reveals at most one content
 * include. With no attachments that include is a poll or plain text; otherwise the first
 * attachment picks an audio, image, video, file or link view. After that it asks the view model
 * for replies. A Failure toasts its message when it isn't blank, and any other result toasts a
 * generic error. Everything runs inside with(activity), so binding, timeFormat, channelId and the
 * view model are the activity's.
 */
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
import com.bumptech.glide.request.RequestOptions
import io.getstream.chat.android.client.models.Attachment
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.Reaction
import obfuscated.ChatExtensionsKt.formatDuration
import obfuscated.ChatExtensionsKt.getOwnReactionType
import obfuscated.ChatExtensionsKt.hasReactionInScores
import obfuscated.ChatExtensionsKt.isAudio
import obfuscated.ChatExtensionsKt.isFile
import obfuscated.ChatExtensionsKt.isImage
import obfuscated.ChatExtensionsKt.isLink
import obfuscated.ChatExtensionsKt.isPollMessage
import obfuscated.ChatExtensionsKt.isVideo

/**
 * Keeps no state of its own, so each result is bound only from the message and the activity. Views
 * are only ever switched to VISIBLE here, never hidden again.
 */
class ChatMessageObserver(private val activity: ChatThreadActivity) : ValueObserver<ApiResult<Message>> {
    override fun onChanged(t: ApiResult<Message>) {
        with(activity) {
            when (t) {
                is ApiResult.Success -> {
                    // The cast throws ClassCastException if a Success carries a value that is not
                    // a Message.
                    val message: Message = t.value as Message
                    // The header's first binding pass sets the included layouts from its own (still empty) variables;
                    // it runs before the includes are bound below, as with the other version's view stubs.
                    binding.executePendingBindings()
                    binding.setMessage(message)
                    binding.setAttachmentState(AttachmentState(
                        message, timeFormat
                    ))
                    binding.footerLayout.setOnClickListener(
                        ReactionClickListener(
                            message, this, 0
                        )
                    )
                    val name: String = message.user.name
                    // The icon and status text change only when the current user has reacted;
                    // otherwise both keep whatever they showed before. For example, a "wow"
                    // reaction loads ic_wow_reaction, and any type outside the five listed names
                    // falls back to ic_add_reaction_chat.
                    if (getOwnReactionType(message) != null) {
                        val icon: Int = when (getOwnReactionType(message)) {
                            "cry" -> R.drawable.ic_smiling_face_with_tear_reaction
                            "wow" -> R.drawable.ic_wow_reaction
                            "like" -> R.drawable.ic_like_reaction
                            "love" -> R.drawable.ic_love_reaction
                            "laugh" -> R.drawable.ic_laugh_reaction
                            else -> R.drawable.ic_add_reaction_chat
                        }
                        // The drawable is decoded at a 50 by 50 override rather than at its full
                        // size.
                        Glide.with(this)
                            .load(icon)
                            .apply(RequestOptions().override(50, 50))
                            .into(binding.reactionIcon)
                        binding.statusText.text = ""
                    }
                    binding.headerLayout.setOnClickListener(ChatClickListener(message, this, 0))
                    // The message's attachment list alone decides the layout: an empty list leads
                    // to poll or text, and otherwise only the first attachment is looked at.
                    if (message.attachments.isEmpty()) {
                        if (isPollMessage(message)) {
                            binding.pollBinding.root.visibility = View.VISIBLE
                            val reactionBinding: MessageListItemPollBinding =
                                binding.pollBinding
                            // Polls hide the footer, so its reaction click listener set above
                            // can't be reached for them.
                            binding.footerLayout.visibility = View.GONE

                            //Poll [options, reactions, votes]
                            val poll = PollMessageHelper(message)
                            reactionBinding.setItem(poll)
                            val options: List<String> = poll.pollAnswers
                            // The keys of this map are matched against reaction types, and its
                            // values are used as indexes into options. Each value must therefore
                            // fall in 0 until options.size, or the counting below goes out of
                            // bounds.
                            val reactions: Map<String, Int> = poll.md5KeyMap(options)
                            val voteTotal: Int = poll.reactionTotal

                            reactionBinding.rvPollOptions.layoutManager = LinearLayoutManager(this)

                            // The !! throws if the helper returns null. A true result shows the
                            // results view; false shows options the user can vote on.
                            if (hasReactionInScores(message)!!) {
                                // The adapter already attached is reused if it has the right type,
                                // so counts, selection and totals are updated in place rather than
                                // rebuilt.
                                val adapter: PollMessageOptionsAdapter =
                                    if (reactionBinding.rvPollOptions.adapter is PollMessageOptionsAdapter) {
                                        reactionBinding
                                            .rvPollOptions.adapter as PollMessageOptionsAdapter
                                    } else {
                                        PollMessageOptionsAdapter(
                                            options, this, PollOptionClickHandler
                                        )
                                    }

                                val voteCounts = message.reactionCounts
                                //transform to counts array
                                val voteObserver = IntArray(options.size)
                                // Example: options A and B, reactions {kA:0, kB:1}, reactionCounts
                                // {kA:3, kB:1, love:2} gives [3, 1]. The love count is ignored
                                // because it isn't a poll key, and options with no count stay 0. A
                                // null value in the map would throw on the !!.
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
                                // The total comes from the helper's reactionTotal, not from the
                                // sum of the counts array above, so the two can differ.
                                adapter.total = voteTotal
                                reactionBinding.rvPollOptions.adapter = adapter
                            } else {
                                val channelId: String = activity.channelId
                                // An adapter is created only when none is attached. Any adapter
                                // already present, including an earlier results adapter, is left
                                // with its own listener.
                                if (reactionBinding.rvPollOptions.adapter == null) {
                                    val listener = PollOptionListener(
                                        this, message, options, channelId
                                    )
                                    val adapter: PollMessageOptionsAdapter =
                                        PollMessageOptionsAdapter(
                                            options, this, listener
                                        )
                                    reactionBinding.rvPollOptions.adapter = adapter
                                }
                            }
                        } else {
                            // A plain message shows the sender's name as the subtitle and the
                            // message text as the title.
                            binding.textBinding.root.visibility = View.VISIBLE
                            binding.textBinding.subtitleView.text = name
                            binding.textBinding.titleView.text = message.text
                            val item = MessageTextItem(message)
                            binding.textBinding.setItem(item)
                        }
                    } else {
                        val attachment: Attachment = message.attachments[0]
                        if (isAudio(attachment)) {
                            binding.audioBinding.root.visibility = View.VISIBLE
                            binding.audioBinding.tvUser.text = name
                            // The duration text comes from the attachment's metadata, not from the
                            // player, and is written straight into the controller's duration view.
                            val duration = formatDuration(attachment)
                            val audioPlayerView =
                                binding.audioBinding.audioPlayerView

                            // Access the playback control buttons
                            val playButton = audioPlayerView.findViewById<View>(R.id.exo_play)
                            val durationText = audioPlayerView.findViewById<TextView>(R.id.exo_duration)
                            // These views are looked up by id inside the player's controller
                            // layout, so findViewById returns null if the controller layout lacks
                            // any of these ids.
                            val speedUpButton = audioPlayerView.findViewById<TextView>(R.id.tv_separator)

                            // Each field falls back: the title to the file name, and the thumbnail
                            // to imageUrl.
                            val viewData = AudioMedia(attachment.title ?: attachment.name, attachment.thumbUrl ?: attachment.imageUrl)
                            durationText.text = duration
                            binding.audioBinding.setMedia(viewData)

                            audioPlayerView.showController()
                            // A negative timeout keeps the player controller on screen instead of
                            // hiding it automatically.
                            audioPlayerView.setControllerShowTimeoutMs(-1)

                            // The play button's listener is given the view found under
                            // tv_separator.
                            playButton.setOnClickListener(ShowViewOnClickListener(speedUpButton))
                            // Playback through the activity's helper is keyed by message id. It
                            // starts only when the attachment has a URL; with a null URL the
                            // player is shown but nothing is started.
                            attachment.url?.let { urlString ->
                                activity.audioPlayerHelper.play(message.id, urlString, audioPlayerView)

                            }


                        } else {
                            if (isImage(attachment)) {
                                binding.imageBinding.root.visibility = View.VISIBLE
                                val profileItem = AttachmentInfo(message)
                                binding.imageBinding.setItem(profileItem)
                                val title: String? = attachment.title
                                // The source tries the remote thumbnail, then the image URL, and
                                // last the local upload. The type is Any? because Glide accepts
                                // either a URL string or a file.
                                val url: Any? = attachment.thumbUrl ?: attachment.imageUrl ?: attachment.upload
                                binding.imageBinding.titleText.text = title
                                binding.imageBinding.senderText.text = name
                                val params: ViewGroup.LayoutParams =
                                    binding.imageBinding.imageView.layoutParams
                                // The view is fixed at 600 by 600 px to match the Glide override
                                // below, so the decoded bitmap and the view have the same size.
                                params.height = 600
                                params.width = 600
                                binding.imageBinding.imageView.layoutParams = params

                                Glide.with(this)
                                    .load(url)
                                    .apply(RequestOptions().override(600, 600))
                                    .into(binding.imageBinding.imageView)

                                binding.imageBinding.imageView.setOnClickListener(
                                    ImageClickListener(
                                        this, attachment, message
                                    )
                                )
                            } else if (isVideo(attachment)) {
                                // The video is shown as a still preview in ivAttachedImage. It
                                // uses the same source fallback and 600 px sizing as images, and a
                                // tap goes to VideoClickListener.
                                binding.videoBinding.root.visibility = View.VISIBLE
                                val attachmentInfo = AttachmentInfo(message)
                                binding.videoBinding.setAttachmentInfo(attachmentInfo)
                                val title: String? = attachment.title
                                binding.videoBinding.tvUser.text = name
                                val videoUrl: Any? = attachment.thumbUrl ?: attachment.imageUrl ?: attachment.upload
                                binding.videoBinding.tvVideoName.text = title

                                val params: ViewGroup.LayoutParams =
                                    binding.videoBinding.ivAttachedImage.layoutParams
                                params.height = 600
                                params.width = 600
                                binding.videoBinding.ivAttachedImage.layoutParams = params

                                Glide.with(this)
                                    .load(videoUrl)
                                    .apply(RequestOptions().override(600, 600))
                                    .into(binding.videoBinding.ivAttachedImage)


                                binding.videoBinding.ivAttachedImage.setOnClickListener(
                                    VideoClickListener(
                                        this, attachment, message
                                    )
                                )
                            } else if (isFile(attachment)) {
                                binding.docBinding.root.visibility = View.VISIBLE
                                binding.docBinding.tvUser.text = name
                                binding.docBinding.data =
                                    AttachmentViewData(message, MimeIconMapper())
                                // Three separate listeners are attached: one on the content area,
                                // one on the attachment icon and one on the action view, each
                                // given the same attachment and message.
                                val fileBinding: MessageListItemDocBinding = binding.docBinding
                                fileBinding.contentView.setOnClickListener(
                                    FileClickListener(
                                        this, attachment, message
                                    )
                                )
                                fileBinding.attachmentView.setOnClickListener(
                                    FileDownloadClickListener(
                                        this, attachment, message
                                    )
                                )
                                fileBinding.actionView.setOnClickListener(
                                    FileShareClickListener(
                                        this, attachment, message
                                    )
                                )
                            } else if (isLink(attachment)) {
                                binding.linkBinding.root.visibility = View.VISIBLE
                                binding.linkBinding.tvUser.text = name
                                val linkPreview = LinkPreview(message)
                                binding.linkBinding.setLinkPreview(linkPreview)
                                // Glide is tied to the preview card view, so the request follows
                                // that view's lifecycle rather than the activity's.
                                Glide.with(binding.linkBinding.cvLinkPreview)
                                    .load(linkPreview.imageUrl)
                                    .into(binding.linkBinding.ivLinkPreview)

                                binding.linkBinding.cvLinkPreview.setOnClickListener(
                                    AttachmentLinkClickListener(
                                        this, attachment, message
                                    )
                                )
                            }
                        }
                    }
                    // Replies are requested only after a successful bind, whichever content branch
                    // ran. They use the activity's messageId, not message.id.
                    chatThreadViewModel.loadReplies(messageId, null)
                }
                is ApiResult.Failure -> {
                    // A null error message becomes an empty string, and both empty and blank
                    // messages are dropped without a toast.
                    val errorMessage: String = t.message ?: ""
                    if (!errorMessage.isBlank()) {
                        // The toast is posted through a main-looper Handler, so it reaches the UI
                        // thread even if this observer runs elsewhere.
                        ToastUtils.postNotification(errorMessage, 0, Handler(Looper.getMainLooper()))
                    }

                }
                else -> {
                    // Any result that is neither Success nor Failure lands here and shows the
                    // string resource text instead of a server message.
                    val errorMessage: String = getString(R.string.something_went_wrong)
                    if (!errorMessage.isBlank()) {
                        ToastUtils.postNotification(errorMessage, 0, Handler(Looper.getMainLooper()))
                    }
                }
            }

        }

    }
}
