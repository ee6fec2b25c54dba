/*
 * Shows the comment thread of either a trail or a post inside a swipe-back layout, with an input
 * bar for writing comments and @mentions. initData binds the views, restores trail or post ids
 * from saved state and asks CommentsPresenter for the first page. Results return through
 * onPublishResult, which dispatches on an API code to fill the list, show mention suggestions,
 * append a posted comment or drop a removed one. Paging state lives in nextToken and loadedCount,
 * and mention state in mentionActive, mentionStart and mentionQuery, which the text watcher sets
 * and onUserHandleSelected clears. RxBus events from list rows drive replies, profile opens,
 * closing and removal; the fragment registers in initData and unregisters in onDestroy.
 */
package app.lanravo.revamp.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.lanravo.R;
import app.lanravo.revamp.activity.GenericFullPageActivity;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.model.PostLikes;
import app.lanravo.revamp.model.UserChats;
import app.lanravo.revamp.model.UserComments;
import app.lanravo.revamp.model.UserSearchHandle;
import app.lanravo.revamp.model.rest.ApiClient;
import app.lanravo.revamp.model.rest.ApiInterface;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import obfuscated.AppUtils2;
import obfuscated.AppUtils5;
import obfuscated.ActivityStack;
import obfuscated.AnalyticsLogger;
import obfuscated.BindingUtil;
import obfuscated.BroadcastUtils;
import obfuscated.CommentsAdapter;
import obfuscated.CommentsAnimationListener;
import obfuscated.CommentsPresenter;
import obfuscated.CommentsScrollListener;
import obfuscated.DampedOscillationInterpolator;
import obfuscated.DeviceInfo4;
import obfuscated.FeedPresenter;
import obfuscated.LayoutSwipeBackBinding;
import obfuscated.DividerItemDecoration;
import obfuscated.AnalyticsEventListener;
import app.lanravo.revamp.utils.NetUtil;
import obfuscated.PostLikesCallback;
import obfuscated.PrefsUtil;
import obfuscated.SpaceItemDecoration2;
import obfuscated.ToastUtils;
import obfuscated.Navigator;
import app.lanravo.revamp.adapter.UserTagsRecyclerViewAdapter;

/**
 * Implements FeedPresenter so the presenter's results arrive in onPublishResult,
 * View.OnClickListener for the send button and other clicks, and OnUserHandleListener so the
 * suggestion list can hand back a picked handle.
 */
@AndroidEntryPoint
public class SelravoCommentsFragment extends Hilt_SelravoCommentsFragment implements FeedPresenter, View.OnClickListener, UserTagsRecyclerViewAdapter.OnUserHandleListener {

    /**
     * Baseline for loadedCount; a total still equal to ZERO after an empty page means no page ever
     * carried comments, which is what shows the empty state.
     */
    public static final int ZERO = 0;

    /**
     * Holds the latest page from the server rather than the whole thread, until a posted comment
     * reassigns it to the adapter's own list.
     */
    public List<UserComments.ResultData> comments = new ArrayList<>();

    public AnalyticsEventListener navigator;

    public CommentsPresenter presenter;

    /**
     * Assigned in initData from rootView; every other method reads it, so none of them can run
     * before that assignment.
     */
    public LayoutSwipeBackBinding binding;

    /**
     * Trimmed input captured when send is pressed and handed to the animation listener; reset to
     * empty once the server confirms the post.
     */
    public String commentText = null;

    public LinearLayoutManager layoutManager;

    public CommentsAdapter commentAdapter;

    public String postId = "";

    /**
     * Selects the mode: a non-empty trailId loads and posts against the trail, otherwise postId is
     * used. It is only filled from saved state in the shown code.
     */
    public String trailId;
    /**
     * Set by onRespond from the row being answered; it is cleared for rows that belong to a post.
     */
    public String replyTrailId = "";
    /**
     * Chat message id of the row being answered, set in onRespond.
     */
    public String replyMessageId = "";
    public String userId = "";
    /**
     * True from the moment an '@' is typed until a space, a failed substring or a picked handle
     * ends the mention.
     */
    public boolean mentionActive = false;
    /**
     * Restored from saved state; decides in onChatImageOnClick whether a trail row closes the
     * full-page activity or launches the trail story.
     */
    public boolean isTrailList = false;
    /**
     * Index in the input just after the '@' that opened the current mention; the query is read
     * from here.
     */
    public int mentionStart = 0;
    /**
     * Text after '@' sent in the last handle search, kept so the result handler can trim it to its
     * first word.
     */
    public String mentionQuery = "";

    /**
     * Paging cursor: empty means the next result is treated as the first page. It is replaced by
     * the server's token after every successful load, so each request uses the token from the
     * previous reply.
     */
    public String nextToken = "";

    /**
     * Set true when a page comes back with no comments, or when a failed load still returns a
     * UserComments body.
     */
    public boolean firstViewComplete = false;

    /**
     * Running total of comments received over all pages, e.g. pages of 10 and 5 give 15; it never
     * counts posted or removed comments.
     */
    public int loadedCount = ZERO;

    @Override
    public final int getLayoutRes() {
        return R.layout.comments_selravo_respond;
    }

    /**
     * Sets up the swipe-back layout and the comment list and wires the click handlers. It reads
     * binding, so it depends on binding having been assigned before it runs.
     */
    @Override
    public final void initViews() {
        AppUtils2.trackScreenView(activityHost, "FRAGMENT_COMMENT");
        binding.swipeBackLayout.setDirectionMode(4);
        binding.swipeBackLayout.setMaskAlpha(125);
        binding.swipeBackLayout.setSwipeBackFactor(0.5f);
        binding.coverImage.setVisibility(View.VISIBLE);
        // The list stays hidden until the first successful page, when onPublishResult makes it
        // visible.
        binding.topList.setVisibility(View.GONE);
        binding.toolbarLayout.sendButton.setOnClickListener(this);

        LinearLayoutManager layoutmanager = new LinearLayoutManager(getContext());
        binding.topList.setLayoutManager(layoutmanager);
        // The same manager is kept in the field so onPublishResult can ask it for the first fully
        // visible position.
        layoutManager = layoutmanager;
        binding.topList.setHasFixedSize(true);
        binding.topList.setItemAnimator(new DefaultItemAnimator());
        binding.topList.addItemDecoration(new SpaceItemDecoration2(10));
        binding.footerContainer.setOnClickListener(this);

        final Handler handler = new Handler();

        // The scroll listener receives this fragment and the layout manager, so it can reach the
        // paging fields.
        binding.topList.addOnScrollListener(new CommentsScrollListener(this, layoutmanager));

        // The load-more row asks for the next page of the same trail or post.
        binding.contentLayout.setOnClickListener(v -> {
            binding.progressBar.setVisibility(View.VISIBLE);
            // With trailId "t1" this calls loadComments("t1", "", nextToken); with no trail it
            // calls loadComments("", postId, nextToken). The progress bar is hidden again when the
            // page result arrives.
            presenter.loadComments(AppUtils5.isNonEmpty(trailId) ? trailId : "", AppUtils5.isNonEmpty(trailId) ? "" : postId, nextToken);
        });
    }

    @Override
    public final void initData(final Bundle savedInstanceState) {

        // Every later use of binding in this class depends on this assignment.
        binding = (LayoutSwipeBackBinding) BindingUtil.getBindingFromView(rootView);

        binding.toolbarLayout.commentInput.requestFocus();

        // ADJUST_RESIZE shrinks the window so the input bar stays above the keyboard; STATE_HIDDEN
        // keeps the keyboard closed on entry even though the input was just given focus.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Needed for the @Subscribe methods below to receive bus events; paired with the
        // unregister in onDestroy.
        RxBus.get().register(this);

        // The host activity must implement AnalyticsEventListener, or this cast throws
        // ClassCastException.
        navigator = (AnalyticsEventListener) activity;

        userId = DeviceInfo4.getUserId();

        // The lower list shows mention suggestions; it stays hidden until a handle search returns.
        binding.bottomList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.bottomList.addItemDecoration(new DividerItemDecoration(activity));
        binding.bottomList.setItemAnimator(new DefaultItemAnimator());
        binding.bottomList.setVisibility(View.GONE);

        // Re-reads the manager from topList so the field matches whatever manager the list
        // currently holds.
        layoutManager = (LinearLayoutManager) binding.topList.getLayoutManager();

        // Without saved state these fields keep their defaults: trailId null, postId empty,
        // isTrailList false.
        if (savedInstanceState != null) {
            trailId = savedInstanceState.getString("trailId");
            postId = savedInstanceState.getString("POST_ID");
            isTrailList = savedInstanceState.getBoolean("isTrailList");

        }

        // Created before any request so that both loads below and later clicks have a presenter to
        // call.
        presenter = new CommentsPresenter(this);

        if (AppUtils5.isNonEmpty(trailId)) {
            binding.actionImage.setImageResource(R.drawable.ic_comment_love);
            binding.subtitleText.setText(getString(R.string.comments_on_this_post));
        } else {
            binding.actionImage.setImageResource(R.drawable.ic_comment_tryout);
            binding.subtitleText.setText(getString(R.string.comments_on_this_post));
        }
        // When offline no request is made and the loader stays hidden, so the screen shows nothing
        // until a later load.
        if (NetUtil.isConnected(activity)) {
            binding.loadingState.loaderLayout.setVisibility(View.VISIBLE);
            if (AppUtils5.isNonEmpty(trailId)) {
                // Trail mode leaves the post argument empty; nextToken is still empty here, so the
                // reply is handled as the first page.
                presenter.loadComments(trailId, "", nextToken);

            } else {
                presenter.loadComments("", postId, nextToken);
            }
        }

        // Labels the keyboard's done action with "@".
        binding.toolbarLayout.commentInput.setImeActionLabel("@", EditorInfo.IME_ACTION_DONE);
        binding.toolbarLayout.commentInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

                // Any text, even spaces only, enables send; onClick trims the text and ignores it
                // when nothing remains.
                if (s.length() > 0) {
                    binding.toolbarLayout.sendButton.setImageResource(R.drawable.ic_comment_send);
                    binding.toolbarLayout.sendButton.setEnabled(true);
                } else {
                    binding.toolbarLayout.sendButton.setImageResource(R.drawable.ic_comment_normal);
                    binding.toolbarLayout.sendButton.setEnabled(false);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    // pos is the index of the character just before the cursor. Typing '@' after
                    // "hi " puts the cursor at 4, so pos is 3, the '@' is found and mentionStart
                    // becomes 4.
                    int pos = binding.toolbarLayout.commentInput.getSelectionStart() - 1;
                    // The cursor at the very start gives -1, so there is no preceding character to
                    // inspect.
                    if (pos != -1) {
                        if (s.charAt(pos) == '@') {
                            mentionActive = true;
                            mentionStart = binding.toolbarLayout.commentInput.getSelectionStart();

                        } else if (s.charAt(pos) == ' ') {
                            mentionActive = false;
                            binding.bottomList.setVisibility(View.GONE);
                        } else {
                            // Other characters start a search only while a mention is open;
                            // ordinary typing sends no request.
                            if (mentionActive) {

                                try {
                                    // The query runs from mentionStart to the end of the text, not
                                    // to the cursor. For "hi @jo", mentionStart is 4 and the query
                                    // is "jo". If the text was cut shorter than mentionStart,
                                    // substring throws, and the mention ends with no search.
                                    String text2send = String.valueOf(s).substring(mentionStart);
                                    mentionQuery = text2send;
                                    // Each keystroke inside a mention sends a new search; its
                                    // result arrives in onPublishResult under the mention search
                                    // code.
                                    presenter.searchUserByHandle2(text2send);

                                } catch (Exception e) {
                                    mentionActive = false;
                                    binding.bottomList.setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                } else {
                    // Clearing the input hides suggestions but leaves mentionActive as it was.
                    binding.bottomList.setVisibility(View.GONE);
                }

            }
        });

    }

    /**
     * Dispatches every presenter result by apiCode, and within each code by apiStatusCode. Results
     * that arrive after the host is gone or the fragment is detached are dropped, so no view is
     * touched after leaving.
     */
    @Override
    public final void onPublishResult(Object resultResponse, int apiStatusCode, int apiCode) {

        if (activityHost != null && getContext() != null && !isDetached()) {
            // Status 1 is handled as a successful call and 0 as a failed one; the switches have no
            // default, so any other code or status is ignored.
            switch (apiCode) {

                // comment list loaded
                case 16:
                    switch (apiStatusCode) {
                        case 1:
                            binding.loadingState.loaderLayout.setVisibility(View.GONE);
                            if (activity != null && resultResponse instanceof UserComments) {

                                UserComments userComment = (UserComments) resultResponse;
                                // Replaces the field with this page alone; earlier pages live only
                                // in the adapter's list.
                                this.comments = userComment.getResultData();

                                binding.topList.setVisibility(View.VISIBLE);
                                binding.emptyState.container.setVisibility(View.GONE);

                                // The like count title is shown only in trail mode. A count of 1
                                // gives "1 " plus the singular string, 3 gives "3 " plus the
                                // plural one, and 0 shows the no-likes text and hides the avatar.
                                if (AppUtils5.isNonEmpty(trailId)) {

                                    if (userComment.getStats().getLoveCount() > 0) {

                                        String setText = userComment.getStats().getLoveCount() == 1 ? userComment.getStats().getLoveCount() + " "
                                                + getString(R.string.like_on_this_post) : userComment.getStats().getLoveCount() + " "
                                                + getString(R.string.likes_on_this_post);

                                        binding.titleText.setText(setText);
                                    } else {
                                        binding.titleText.setText(getString(R.string.no_likes_on_this_post));
                                        binding.avatarImage.setVisibility(View.GONE);
                                    }
                                }

                                // The input bar's avatar changes only when the server sends a
                                // non-empty image.
                                if (AppUtils5.isNonEmpty(userComment.getStats().getChatImage())) {
                                    AppUtils2.loadProfileImageFit(binding.toolbarLayout.commentAvatar, userComment.getStats().getChatImage());
                                }

                                binding.progressBar.setVisibility(View.GONE);
                                // The load-more row is hidden after every page and shown again
                                // only from the empty-page branch below.
                                binding.contentLayout.setVisibility(View.GONE);

                                if (comments.size() > 0) {
                                    loadedCount += comments.size();
                                    // nextToken is still the token this request used, since it is
                                    // updated only after this block. The first reply, sent with
                                    // "", builds a new adapter over the page's list; later replies
                                    // append to the adapter's list.
                                    if (nextToken.isEmpty()) {
                                        commentAdapter = new CommentsAdapter(activityHost, this.comments);
                                        binding.topList.setAdapter(commentAdapter);
                                    } else {
                                        commentAdapter.comments.addAll(this.comments);
                                        commentAdapter.notifyDataSetChanged();
                                    }
                                    // Hides the keyboard once comments exist, so the thread is
                                    // readable.
                                    app.lanravo.util.KeyboardUtils.hideKeyboardFromView(activity, binding.toolbarLayout.commentInput);
                                } else {
                                    firstViewComplete = true;
                                    // The empty state and open keyboard apply only when no page so
                                    // far has had comments; an empty final page after earlier ones
                                    // keeps the list.
                                    if (loadedCount == ZERO) {
                                        binding.topList.setVisibility(View.GONE);
                                        binding.emptyState.container.setVisibility(View.VISIBLE);
                                        app.lanravo.util.KeyboardUtils.showKeyboard(activity, binding.toolbarLayout.commentInput);
                                        binding.subtitleText.setText("");
                                    }
                                    // The load-more row shows only when the first fully visible
                                    // position is at least loadedCount. With an empty list the
                                    // manager reports -1, so with loadedCount 0 the row stays
                                    // hidden.
                                    if (layoutManager.findFirstCompletelyVisibleItemPosition() >= loadedCount) {
                                        binding.contentLayout.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.contentLayout.setVisibility(View.GONE);
                                    }
                                }
                                // Saved after the adapter decision above; the next load-more click
                                // sends this token.
                                nextToken = userComment.getNextToken();
                            }

                            break;

                        case 0:
                            // A failed load hides both the loader and the load-more row.
                            binding.contentLayout.setVisibility(View.GONE);
                            binding.loadingState.loaderLayout.setVisibility(View.GONE);
                            // A failed call that still carries a UserComments body updates the
                            // like title in trail mode instead of showing an error toast.
                            if (resultResponse instanceof UserComments) {
                                UserComments userComment = (UserComments) resultResponse;

                                firstViewComplete = true;
                                if (AppUtils5.isNonEmpty(trailId)) {

                                    if (userComment.getStats().getLoveCount() > 0) {

                                        String setText = userComment.getStats().getLoveCount() == 1 ? userComment.getStats().getLoveCount() + " "
                                                + getString(R.string.like_on_this_post) : userComment.getStats().getLoveCount() + " "
                                                + getString(R.string.likes_on_this_post);

                                        binding.titleText.setText(setText);
                                    } else {
                                        binding.titleText.setText(getString(R.string.no_likes_on_this_post));
                                        binding.avatarImage.setVisibility(View.GONE);
                                    }
                                }

                            } else {
                                ToastUtils.showMessage(ToastUtils.getString(R.string.something_went_wrong));
                            }

                            break;
                    }
                    break;

                // user handle search for mentions
                case 41:
                    switch (apiStatusCode) {
                        case 1:
                            binding.loadingState.loaderLayout.setVisibility(View.GONE);
                            if (resultResponse instanceof UserSearchHandle) {
                                // Only the first word of the typed query goes to the adapter, e.g.
                                // "jo hi" becomes "jo".
                                String query = mentionQuery;
                                if (query.contains(" ")) {
                                    query = query.substring(0, query.indexOf(" "));
                                }
                                UserSearchHandle userSearch = (UserSearchHandle) resultResponse;
                                binding.bottomList.setVisibility(View.VISIBLE);
                                binding.bottomList.setBackgroundColor(Color.parseColor("#aa1c1c1c"));
                                // Each result builds a new adapter, replacing the previous
                                // suggestions rather than merging them.
                                UserTagsRecyclerViewAdapter userSearchAdapter = new UserTagsRecyclerViewAdapter(userSearch.getUsersHandleList(), this, query);
                                binding.bottomList.setAdapter(userSearchAdapter);
                                // Hides the empty state so it does not sit behind the suggestion
                                // list.
                                binding.emptyState.container.setVisibility(View.GONE);

                            }

                            break;

                        case 0:
                            binding.loadingState.loaderLayout.setVisibility(View.GONE);
                            // The error toast appears only when the failed call carries no
                            // UserSearchHandle body.
                            if (!(resultResponse instanceof UserSearchHandle)) {
                                ToastUtils.showMessage(ToastUtils.getString(R.string.something_went_wrong));
                            }

                            break;
                    }
                    break;

                // comment posted
                case 34:
                    switch (apiStatusCode) {
                        case 1:
                            binding.loadingState.loaderLayout.setVisibility(View.GONE);
                            if (resultResponse instanceof UserChats) {

                                UserChats comment = (UserChats) resultResponse;
                                // Switches to the adapter's list, which holds every loaded page,
                                // so the new comment is added to what is shown rather than to the
                                // last page alone.
                                if (commentAdapter != null) {
                                    comments = commentAdapter.comments;
                                }

                                // ResultData is an inner class of UserComments, so Java needs an
                                // outer instance to create it.
                                UserComments.ResultData resultData = new UserComments().new ResultData();

                                // With no comment in the list, the thread was empty: a new adapter
                                // is built, the list is shown, the empty state hidden and the
                                // subtitle restored. Otherwise the same fields are copied and the
                                // existing adapter is refreshed.
                                if (comments.size() == 0) {
                                    binding.topList.setVisibility(View.VISIBLE);
                                    resultData.setUserId(comment.getResultData().getUserId());
                                    resultData.setUserName(comment.getResultData().getUserName());
                                    resultData.setUserHandle(comment.getResultData().getUserHandle());
                                    resultData.setUserAvatar(comment.getResultData().getUserAvatar());
                                    resultData.setUserMessage(comment.getResultData().getUserMessage());
                                    resultData.setDate(comment.getResultData().getDate());
                                    resultData.setChatMessageId(comment.getResultData().getChatMessageId());
                                    resultData.setImage(comment.getResultData().getImage());
                                    resultData.setTrailId(comment.getResultData().getTrailId());
                                    resultData.setPostId(comment.getResultData().getPostId());
                                    resultData.setDeletable(comment.getResultData().isDeletable());
                                    comments.add(resultData);
                                    commentAdapter = new CommentsAdapter(activityHost, this.comments);
                                    binding.topList.setAdapter(commentAdapter);
                                    binding.emptyState.container.setVisibility(View.GONE);
                                    binding.subtitleText.setText(getString(R.string.comments_on_this_post));
                                } else {
                                    resultData.setUserId(comment.getResultData().getUserId());
                                    resultData.setUserName(comment.getResultData().getUserName());
                                    resultData.setUserHandle(comment.getResultData().getUserHandle());
                                    resultData.setUserAvatar(comment.getResultData().getUserAvatar());
                                    resultData.setUserMessage(comment.getResultData().getUserMessage());
                                    resultData.setDate(comment.getResultData().getDate());
                                    resultData.setChatMessageId(comment.getResultData().getChatMessageId());
                                    resultData.setImage(comment.getResultData().getImage());
                                    resultData.setTrailId(comment.getResultData().getTrailId());
                                    resultData.setPostId(comment.getResultData().getPostId());
                                    resultData.setDeletable(comment.getResultData().isDeletable());
                                    comments.add(resultData);
                                    commentAdapter.notifyDataSetChanged();
                                }

                                if (binding.topList != null) {
                                    // Scrolls to the new last comment; with one comment that is
                                    // index 0.
                                    binding.topList.scrollToPosition(comments.size() - 1);
                                }

                                // Clearing the input fires the text watcher, which disables the
                                // send button again.
                                binding.toolbarLayout.commentInput.setText("");
                                commentText = "";

                                // Sends the size of the list held here as a string, e.g. four
                                // shown comments plus the new one give "5".
                                BroadcastUtils.broadcastCommentCount(trailId, postId, String.valueOf(comments.size()));
                            }

                            break;

                        case 0:
                            binding.loadingState.loaderLayout.setVisibility(View.GONE);
                            if (!(resultResponse instanceof UserChats)) {
                                ToastUtils.showMessage(ToastUtils.getString(R.string.something_went_wrong));
                            }

                            break;
                    }
                    break;

                // comment removed
                case 42:
                    switch (apiStatusCode) {
                        case 1:
                            binding.loadingState.loaderLayout.setVisibility(View.GONE);
                            if (resultResponse instanceof PostLikes) {
                                PostLikes likes = (PostLikes) resultResponse;
                                // The row removed is the one at the adapter's lastPosition, and
                                // only when the server's message is non-empty.
                                CommentsAdapter adapter = this.commentAdapter;
                                String message = likes.getMessage();
                                if (AppUtils5.isNonEmpty(message)) {
                                    adapter.comments.remove(adapter.lastPosition);
                                    adapter.notifyDataSetChanged();
                                }
                                // When the list is empty afterwards, the subtitle is cleared and
                                // the empty state shown.
                                if (comments.size() == 0) {
                                    binding.subtitleText.setText("");
                                    binding.emptyState.container.setVisibility(View.VISIBLE);
                                }

                                // Sends the remaining list size so other screens can update their
                                // count.
                                BroadcastUtils.broadcastCommentCount(trailId, postId, String.valueOf(comments.size()));
                            }

                            break;

                        case 0:
                            binding.loadingState.loaderLayout.setVisibility(View.GONE);
                            // The error toast appears only when the failed call carries no
                            // PostLikes body.
                            if (!(resultResponse instanceof PostLikes)) {
                                ToastUtils.showMessage(ToastUtils.getString(R.string.something_went_wrong));
                            }

                            break;
                    }
                    break;
            }
        }
    }

    @Subscribe(tags = {
            @Tag("COMMENTS_CHAT_ONCLICK")
    })
    public void onChatImageOnClick(UserComments.ResultData resultData) {

        if (AppUtils5.isNonEmpty(trailId)) {
            if (resultData.getPostId().equalsIgnoreCase("0")) {
                if (isTrailList) {
                    ActivityStack.getInstance().finishActivity(GenericFullPageActivity.class);
                } else {
                    app.lanravo.revamp.utils.Utils.launchTrailStory(activityHost, resultData.getTrailId(), 0);
                }
            }
        } else {
            ActivityStack.getInstance().finishActivity(GenericFullPageActivity.class);
        }
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {

            case R.id.headerLayout:
                if (!PrefsUtil.getValue(getContext(), "KEY_LOGIN_MODE", "").equals("guest")) {

                    if ((Boolean) PrefsUtil.getValue(activityHost, "treller_format", false)) {
                        Navigator.openUserNameScreen(activityHost);
                    } else if (AppUtils5.isNonEmpty(trailId)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("user_type", "4");
                        bundle.putString("userId", userId);
                        bundle.putString("trailId", trailId);
                        navigator.onEvent("UserListFragment", bundle);
                    } else if (AppUtils5.isNonEmpty(postId)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("user_type", "2");
                        bundle.putString("userId", DeviceInfo4.getUserId());
                        bundle.putString("lanraVoId", postId);
                        navigator.onEvent("UserListFragment", bundle);
                    }
                }
                break;
            case R.id.sendButton:
                if (!PrefsUtil.getValue(getContext(), "KEY_LOGIN_MODE", "").equals("guest")) {

                    if ((Boolean) PrefsUtil.getValue(activityHost, "treller_format", false)) {
                        Navigator.openUserNameScreen(activityHost);
                    } else {

                        Bundle parameters = new Bundle();

                        // This event is logged before the text is checked, so it fires even when
                        // the input is blank.
                        Selravo.getAnalyticsHelper().logEvent("fb_mobile_add_to_wishlist", 0.0, parameters);
                        AnalyticsLogger.logDebug(0.0 + " FBAddedToWishlistEvent launched");

                        // The comment-sent event is logged only in post mode.
                        if (!AppUtils5.isNonEmpty(trailId)) {
                            AnalyticsLogger.logEvent("COMMENTS", "POST_COMMENT_SENT");
                        }

                        // Trimming makes spaces-only input count as empty, so it is never sent.
                        commentText = binding.toolbarLayout.commentInput.getText().toString().trim();

                        if (AppUtils5.isNonEmpty(commentText)) {
                            if (NetUtil.isConnected(activity)) {
                                view = binding.toolbarLayout.sendButton;
                                Animation a = AnimationUtils.loadAnimation(activity, R.anim.bounce_anim);
                                // The text is handed to CommentsAnimationListener together with
                                // this fragment; no request is sent from this method directly.
                                a.setAnimationListener(new CommentsAnimationListener(this, commentText));
                                final DampedOscillationInterpolator interpolator = new DampedOscillationInterpolator();
                                a.setInterpolator(interpolator);
                                view.startAnimation(a);
                            } else {
                                // Offline, the comment stays in the input and only a toast is
                                // shown.
                                ToastUtils.showMessage(ToastUtils.getString(R.string.no_internet_connection));
                            }
                        }
                    }
                }

                break;
        }
    }

    @Subscribe(tags = {
            @Tag("COMMENTS_USERIMAGE_ONCLICK")
    })
    public void onUserImageClick(UserComments.ResultData resultData) {
        if (NetUtil.isConnected(activity)) {
            /*Analytics Call*/
            AnalyticsLogger.logEvent("COMMENTS", "COMMENT_USERIMAGE_CLICK");
            Bundle bundle = new Bundle();
            bundle.putString("USER_ID", resultData.getUserId());
            navigator.onEvent("UserProfilesCloneFragment", bundle);

        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Stops the bus from delivering row events to a fragment whose views are gone; pairs with
        // the register call in initData.
        RxBus.get().unregister(this);
    }

    /** A handle picked from the mention list replaces the typed query in the input. */
    @Override
    public void onUserHandleSelected(String userHandle, String s) {
        mentionActive = false;
        binding.bottomList.setVisibility(View.GONE);
        // Passes the current input, mentionStart, the query string and the picked handle to
        // replaceMention to build the new text.
        String tmpText = app.lanravo.util.StringUtils.replaceMention(binding.toolbarLayout.commentInput.getText().toString(), mentionStart, s, userHandle);
        binding.toolbarLayout.commentInput.setText(tmpText);
        // Puts the cursor at the end so typing continues after the inserted handle.
        binding.toolbarLayout.commentInput.setSelection(tmpText.length());
    }

    @Subscribe(tags = {
            @Tag("COMMENTS_REPLY")
    })
    public void onRespond(final UserComments.ResultData resultData) {

        if (!resultData.getTrailId().equalsIgnoreCase("0") && !resultData.getPostId().equalsIgnoreCase("0")) {
            replyTrailId = "";
            resultData.getPostId();
            replyMessageId = resultData.getChatMessageId();
        } else if (resultData.getTrailId().equalsIgnoreCase("0")) {
            replyTrailId = "";
            resultData.getPostId();
            replyMessageId = resultData.getChatMessageId();
        } else if (resultData.getPostId().equalsIgnoreCase("0")) {
            replyTrailId = resultData.getTrailId();
            replyMessageId = resultData.getChatMessageId();
        }

        // Prefills "@handle " with a trailing space and moves the cursor to its end, ready for the
        // reply text.
        binding.toolbarLayout.commentInput.setText("@" + resultData.getUserHandle() + " ");
        binding.toolbarLayout.commentInput.setSelection(binding.toolbarLayout.commentInput.getText().length());
        // Shows the replied-to row's image in the input bar and opens the keyboard.
        AppUtils2.loadProfileImageFit(binding.toolbarLayout.commentAvatar, resultData.getImage());
        app.lanravo.util.KeyboardUtils.showKeyboard(activity, binding.toolbarLayout.commentInput);
    }

    @Subscribe(tags = {
            @Tag("REMOVE_COMMENTS")
    })
    public void onCommentRemoved(final UserComments.ResultData resultData) {

        // Sends the removal request with the row's chat message id; the reply is handled by a
        // PostLikesCallback built on the presenter. Offline, nothing is sent and no message is
        // shown.
        if (NetUtil.isConnected(activity)) {
            HashMap<String, String> params = new HashMap<>();
            params.put("lanraVoMessagesId", resultData.getChatMessageId());
            ApiClient.getClient("https://api.example/").create(ApiInterface.class).removeRespond(params).enqueue(new PostLikesCallback(presenter));
        }
    }
}
