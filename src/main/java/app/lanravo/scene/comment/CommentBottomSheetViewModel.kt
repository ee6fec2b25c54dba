/*
 * Backs the comment sheet by reading and editing the repository's sessionCache.commentsByTrail
 * map, keyed by trail id, and by sending API requests whose replies go to callback classes.
 * Posting, liking and removing a comment first change the cached entry and reassign the map to its
 * LiveData so observers update at once, then enqueue the request. restoreState needs setTarget to
 * have run, since it observes the cache and the handle search results with that owner.
 * restoreState also sets trailId, which every other method uses as the cache key. Click events
 * sent to analytics carry the trail id and page name.
 */
package app.lanravo.scene.comment

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lanravo.revamp.application.Selravo
import app.lanravo.scene.comment.model.CommentModel
import app.lanravo.scene.comment.model.CommentsLoveModel
import app.lanravo.scene.comment.model.UserHandleModel
import app.lanravo.scene.comment.repo.CommentRepository
import app.lanravo.scene.comment.repo.DeleteCommentCallback
import app.lanravo.scene.comment.repo.PostCommentCallback
import app.lanravo.scene.comment.repo.PostCommentLikeCallback
import app.lanravo.scene.comment.repo.SearchUserHandleCallback
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import obfuscated.AccountUtils
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsLogger
import obfuscated.AnalyticsKey
import obfuscated.ClickTrigger
import obfuscated.CommentObserver
import obfuscated.CommentView
import obfuscated.PrefsUtil
import obfuscated.UserHandlesObserver

@HiltViewModel
class CommentBottomSheetViewModel
    @Inject
    constructor(
        private val repository: CommentRepository,
    ) : ViewModel(),
        CommentView {
        // Within this class it is written only by refreshCommentList, which copies the
        // repository's list for the current trail.
        private val commentsLiveData =
            MutableLiveData<List<CommentModel>>()
        private val userHandlesLiveData =
            MutableLiveData<List<UserHandleModel>>()
        // Set from the trailID argument in restoreState; it is the key into commentsByTrail for
        // every read and write here.
        private var trailId = ""
        private var postId = ""
        private var currentPageName = ""
        // Set by setTarget; restoreState throws UninitializedPropertyAccessException if it runs
        // first.
        lateinit var lifecycleOwner: LifecycleOwner

        // Logs the close button click; the fragment calls it from onDismiss.
        override fun submit() {
            val bundle = Bundle()
            bundle.putString(AnalyticsKey.item_name.name, "btn_comment_close")
            bundle.putString(AnalyticsKey.trail_id.name, trailId)
            bundle.putString(AnalyticsKey.current_page_name.name, currentPageName)
            AnalyticsLogger.logEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
        }

        // Searches for handles matching value on behalf of the current user; the reply goes to
        // SearchUserHandleCallback, which is given the repository, and nothing here waits for it.
        override fun setHint(value: String) {
            val commentRepository = repository as CommentRepository
            commentRepository.apiService
                .searchUserByHandle(AccountUtils.getUserId(), value)
                .enqueue(SearchUserHandleCallback(commentRepository))
        }

        // Only comments whose userId equals the signed-in user's id can be deleted.
        override fun canDelete(commentModel: CommentModel): Boolean {
            return commentModel.userId == AccountUtils.getUserId()
        }

        // Logs the post click, shows the message at once as a placeholder comment, then sends it
        // to the server.
        override fun mention(message: String) {
            val bundle = Bundle()
            bundle.putString(AnalyticsKey.item_name.name, "btn_comment_post")
            bundle.putString(AnalyticsKey.trail_id.name, trailId)
            bundle.putString(AnalyticsKey.current_page_name.name, currentPageName)
            AnalyticsLogger.logEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
            val commentRepository = repository as CommentRepository
            val trailID = trailId
            val rCommentId = postId
            val sessionCache = commentRepository.sessionCache
            val userID = AccountUtils.getUserId()
            val userName = AccountUtils.getUserName()
            val cacheMap = sessionCache.commentsByTrail.value
            // The placeholder is added only when the map exists and already holds this trail;
            // otherwise only the request is sent.
            if (cacheMap != null) {
                val cachedResponse = cacheMap[trailID]
                if (cachedResponse != null) {
                    // Show the comment right away until the server answers.
                    val newComment =
                        CommentModel(
                            "temp_comment_id",
                            trailID,
                            rCommentId,
                            userID,
                            "",
                            message,
                            userName,
                            "",
                            "",
                            "",
                            true,
                            CommentsLoveModel(0, false),
                        )
                    // List and total move together here; showError later removes comments by id
                    // and lowers the total by the number it removed.
                    cachedResponse.commentList.add(newComment)
                    cachedResponse.stats.totalCommentCount++
                    cacheMap[trailID] = cachedResponse
                    // LiveData.setValue notifies observers even though the same map object is
                    // assigned, so the cache observer sees the new entry.
                    sessionCache.commentsByTrail.value = cacheMap
                }
            }
            // Stored coordinates are read with a 0f default and sent as strings.
            val lat =
                PrefsUtil
                    .getValue(
                        Selravo.getContext(),
                        "latitude",
                        0f,
                    ).toString()
            val lon =
                PrefsUtil
                    .getValue(
                        Selravo.getContext(),
                        "longitude",
                        0f,
                    ).toString()
            // The reply is handled by PostCommentCallback, which is given the repository and the
            // trail id.
            commentRepository.apiService
                .sendComments(
                    AccountUtils.getUserId(),
                    trailID,
                    rCommentId,
                    message,
                    "",
                    lat,
                    lon,
                    commentRepository.deviceId,
                ).enqueue(PostCommentCallback(commentRepository, trailID))
        }

        // Returns 0 when the map is unset or has no entry for trailId.
        override fun getCommentCount(): Int {
            val commentsCache =
                (repository as CommentRepository).sessionCache.commentsByTrail.value
            return commentsCache?.get(trailId)?.stats?.totalCommentCount ?: 0
        }

        // Toggles the like on one comment: the new state is 1 if the comment was not liked and 0
        // otherwise. Example: a comment not liked with count 4 gets state 1, its cached flag set
        // to true, count 5, and "1" sent to the server.
        override fun onCommentSelected(commentModel: CommentModel) {
            val newLoveState = if (commentModel.commentsLove.isLoveGiven.not()) 1 else 0
            val bundle = Bundle()
            bundle.putString(AnalyticsKey.item_name.name, "btn_comment_like")
            bundle.putString(AnalyticsKey.trail_id.name, trailId)
            bundle.putInt("is_liked", newLoveState)
            bundle.putString(AnalyticsKey.comment_id.name, commentModel.chatMessageId)
            bundle.putString(AnalyticsKey.current_page_name.name, currentPageName)
            AnalyticsLogger.logEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
            // viewModelScope runs on the main dispatcher, so assigning LiveData values inside it
            // is allowed.
            viewModelScope.launch {
                val commentRepository = repository as CommentRepository
                val trailID = trailId
                val chatMessageId = commentModel.chatMessageId
                val cache = commentRepository.sessionCache
                val cacheMap = cache.commentsByTrail.value
                // If the trail or the comment is missing from the cache, nothing changes locally,
                // but the request is still sent.
                cacheMap
                    ?.get(trailID)
                    ?.let { response ->
                        val item =
                            response.commentList.firstOrNull { it.chatMessageId == chatMessageId }
                        item?.let {
                            it.commentsLove.isLoveGiven = newLoveState == 1
                            if (it.commentsLove.isLoveGiven) {
                                it.commentsLove.count++
                            } else {
                                it.commentsLove.count--
                            }
                            cacheMap[trailID] = response
                            cache.commentsByTrail.value = cacheMap
                        }
                    }
                commentRepository.apiService
                    .postCommentsLike(
                        AccountUtils.getUserId(),
                        "postCommentLove",
                        trailID,
                        newLoveState.toString(),
                        chatMessageId,
                    ).enqueue(PostCommentLikeCallback())
            }
        }

        // Hands out the mutable LiveData itself, so callers can write to it as well as observe it.
        override fun getUserHandles(): MutableLiveData<List<UserHandleModel>> {
            return userHandlesLiveData
        }

        override fun getComments(): MutableLiveData<List<CommentModel>> {
            return commentsLiveData
        }

        // Registers both observers before reading the arguments; a missing trailID leaves trailId
        // unchanged and loads nothing.
        override fun restoreState(arguments: Bundle) {
            val commentRepository = repository as CommentRepository
            commentRepository.sessionCache.commentsByTrail.observe(
                lifecycleOwner,
                CommentObserver(this),
            )
            commentRepository.searchResults.observe(
                lifecycleOwner,
                UserHandlesObserver(this),
            )
            currentPageName = arguments.getString("currentPageName") ?: ""
            arguments.getString("trailID")?.let { trailID ->
                trailId = trailID
                // When the repository has no comments for the trail, a network fetch is started;
                // otherwise the cached list is published straight away.
                if (commentRepository.getComments(trailID).isEmpty()) {
                    commentRepository.fetchComments(trailId, postId)
                } else {
                    refreshCommentList()
                }
            }
        }

        fun refreshCommentList() {
            val commentRepository = repository as CommentRepository
            val cacheMap = commentRepository.sessionCache.commentsByTrail.value
            // Without an entry for trailId, the current list is left as it is.
            if (cacheMap != null && cacheMap.containsKey(trailId)) {
                commentsLiveData.value = commentRepository.getComments(trailId)
            }
        }

        override fun setTarget(target: LifecycleOwner) {
            lifecycleOwner = target
        }

        // Refetches the trail's comments from the server; it does not touch any input field.
        override fun clearInput() {
            (repository as CommentRepository).fetchComments(trailId, postId)
        }

        // Removes a comment from the local cache and asks the server to delete it.
        override fun showError(failedCommentId: String) {
            viewModelScope.launch {
                val commentRepository = repository as CommentRepository
                val trailID = trailId
                val cacheMap = commentRepository.sessionCache.commentsByTrail.value
                cacheMap?.get(trailID)?.let { cachedResponse ->
                    val sizeBefore = cachedResponse.commentList.size
                    // Every comment with that id is removed, and the total drops by the number
                    // actually removed: with 10 cached and one match it becomes 9, and with no
                    // match it stays at 10.
                    cachedResponse.commentList.removeAll { commentModel ->
                        commentModel.chatMessageId == failedCommentId
                    }
                    cachedResponse.stats.totalCommentCount -= sizeBefore - cachedResponse.commentList.size
                    cacheMap[trailID] = cachedResponse
                    commentRepository.sessionCache.commentsByTrail.value = cacheMap
                }
                // The delete request is sent even when nothing was removed from the cache.
                commentRepository.apiService
                    .deleteComment(failedCommentId)
                    .enqueue(DeleteCommentCallback())
            }
        }
    }
