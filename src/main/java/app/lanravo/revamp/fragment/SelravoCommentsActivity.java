/*
 * Shows the comment thread of one trail or one post and lets the user add comments, reply to a
 * comment, tag users with @ and remove comments. handleIntent reads trailId or POST_ID from the
 * extras, builds the views and asks SelravoCommentsPresenterImpl to fetch the thread. Presenter
 * results come back through onApiResponse, chosen first by apiFlag and then by flag: the flag 0
 * paths show error toasts and the flag 1 paths update the screen. RxBus events tagged
 * COMMENTS_REPLY, REMOVE_COMMENTS, COMMENTS_CHAT_ONCLICK and COMMENTS_USERIMAGE_ONCLICK set the
 * reply target, request removals and handle image taps. Reply state set by onRespond is used and
 * cleared by the next send.
 */
package app.lanravo.revamp.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.revamp.activity.GenericFullPageActivity;
import app.lanravo.revamp.adapter.SelravoCommentsAdapter;
import app.lanravo.revamp.adapter.UserTagsRecyclerViewAdapter;
import app.lanravo.revamp.application.SelravoActivityManager;
import app.lanravo.revamp.base.BaseActivity;
import app.lanravo.revamp.dialog.LoadingDialog;
import app.lanravo.revamp.model.PostLikes;
import app.lanravo.revamp.model.UserChats;
import app.lanravo.revamp.model.UserComments;
import app.lanravo.revamp.model.UserSearchHandle;
import app.lanravo.revamp.presenter.comments.SelravoCommentsPresenter;
import app.lanravo.revamp.presenter.comments.SelravoCommentsPresenterImpl;
import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.utils.UiUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.revamp.view.BaseView;
import app.lanravo.ui.widgets.CustomAutoCompleteTextView;
import app.lanravo.ui.widgets.decoration.RecyclerViewDividerItemDecoration;
import app.lanravo.ui.widgets.decoration.SpacesItemDecoration;
import app.lanravo.ui.widgets.swipe.SwipeBackLayout;
import app.lanravo.util.KeyboardUtils;
import app.lanravo.util.StringUtils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.lanravo.util.broadcast.NotificationCenter;
import app.lanravo.util.interpolator.BounceInterpolator;

import butterknife.BindView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.util.ArrayList;
import java.util.List;

import obsfuctaed.UiHelper;

/**
 * Acts as the click listener for the header and the send button, as the BaseView that receives
 * onApiResponse, and as the OnUserHandleListener that the mention suggestion adapter calls back.
 */
@Deprecated
public class SelravoCommentsActivity extends BaseActivity implements View.OnClickListener, BaseView, UserTagsRecyclerViewAdapter.OnUserHandleListener {

    @BindView(R.id.sendButton)
    public ImageView sendButton;
    @BindView(R.id.msgEditText)
    public CustomAutoCompleteTextView msgEditText;
    @BindView(R.id.recycle_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.chatBottomImageView)
    public ImageView chatBottomImageView;
    @BindView(R.id.statsImageView)
    public ImageView statsImageView;
    @BindView(R.id.statsArrowImageView)
    public ImageView statsArrowImageView;
    @BindView(R.id.statsDataTextView)
    public TextView statsDataTextView;
    @BindView(R.id.headerLayout)
    public RelativeLayout headerLayout;
    @BindView(R.id.emptyDataWrapper)
    public LinearLayout emptyDataWrapper;
    @BindView(R.id.suggestRecyclerView)
    public RecyclerView suggestRecyclerView;
    @BindView(R.id.swipeBackLayout)
    public SwipeBackLayout swipeBackLayout;
    @BindView(R.id.tabTitle)
    public TextView tabTitle;

    /**
     * Starts empty, but a successful fetch replaces it with the server's list, and later appends
     * and size checks work on that list. The size checks assume it is never null.
     */
    public List<UserComments.ResultData> comments = new ArrayList<>();

    public SelravoCommentsAdapter adapter;
    public SelravoCommentsPresenter presenter;
    /**
     * replyTrailId and replyChatMessageId are set by onRespond, steer sendMessage and are cleared
     * once it sends. Empty values mean a plain comment.
     */
    public String trailId, messageText, replyTrailId = "", replyChatMessageId = "", postId = "", userId = "";
    /**
     * Created in initViews. After a non-empty fetch it posts scrollRunnable with a 200 ms delay,
     * so the scroll runs after the new adapter has been set.
     */
    public Handler handler;
    public Runnable scrollRunnable;
    public LoadingDialog loadingDialog;
    public UserTagsRecyclerViewAdapter suggestAdapter;
    /**
     * mentionActive turns on when '@' is typed. It turns off on a space, when the query substring
     * fails, or when a handle is chosen.
     */
    public boolean mentionActive = false, isTrailList = false;
    /**
     * Cursor index just after the '@'. Typing "hi @" leaves the cursor at 4, so mentionStart is 4
     * and the query is the text from index 4 onward.
     */
    public int mentionStart = 0;
    /**
     * The last query sent to the user search. It is read again when the results arrive, to build
     * the part the suggestion adapter receives.
     */
    public String mentionQuery = "";

    @Override
    public int getLayoutId() {
        return R.layout.comments_selravo_respond;
    }

    /** Nothing more at the first idle: initViews runs first in handleIntent (the list's answer scrolls with its handler). */
    @Override
    public void setupTrailStory() {
    }

    @Override
    public void initViews() {

        swipeBackLayout.setDirectionMode(4);
        swipeBackLayout.setMaskAlpha(125);
        swipeBackLayout.setSwipeBackFactor(.5f);

        // Stays hidden until a successful fetch or the first sent comment makes it visible.
        mRecyclerView.setVisibility(View.GONE);
        sendButton.setOnClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setHasFixedSize(true);
        UiHelper.setupRecyclerView(mRecyclerView);
        SpacesItemDecoration decoration = new SpacesItemDecoration(10);
        mRecyclerView.addItemDecoration(decoration);

        headerLayout.setOnClickListener(this);
        handler = new Handler();
        // Scrolls to the last comment only when there are more than five. With 8 comments it
        // scrolls to position 7; with 5 or fewer the list stays where it is.
        scrollRunnable = new Runnable() {
            @Override
            public void run() {
                if (comments != null && comments.size() > 5) {
                    mRecyclerView.smoothScrollToPosition(comments.size() - 1);
                }
            }
        };
    }

    @Override
    public void handleIntent(Intent mIntent) {
        // Must run before the fetch below, because the success path posts scrollRunnable to
        // handler, and both are created in initViews.
        initViews();
        userId = SPUtils.getUserId();
        suggestRecyclerView.setLayoutManager(new LinearLayoutManager(SelravoCommentsActivity.this, LinearLayoutManager.VERTICAL, false));
        suggestRecyclerView.addItemDecoration(new RecyclerViewDividerItemDecoration(SelravoCommentsActivity.this));
        UiHelper.setupRecyclerView(suggestRecyclerView);
        suggestRecyclerView.setVisibility(View.GONE);

        // When there are no extras, trailId stays null and postId stays "". When a key is missing
        // from the extras, getString returns null for it.
        if (mIntent != null) {
            Bundle extras = mIntent.getExtras();
            if (extras != null) {
                trailId = extras.getString("trailId");
                postId = extras.getString("POST_ID");
                isTrailList = extras.getBoolean("isTrailList");
            }
        }


        presenter = new SelravoCommentsPresenterImpl(this);
        loadingDialog = new LoadingDialog(SelravoCommentsActivity.this);
        loadingDialog.setCancelable(false);
        Utils.trackScreen(this, "SELRAVO_RESPOND");

        // Both branches set the same title; only the stats icon differs between a trail and a
        // post.
        if (Utils.isNonEmptyString(trailId)) {
            statsImageView.setImageResource(R.drawable.ic_comment_love);
            tabTitle.setText(getString(R.string.comments_on_this_post));
        } else {
            statsImageView.setImageResource(R.drawable.ic_comment_tryout);
            tabTitle.setText(getString(R.string.comments_on_this_post));
        }

        // Without a network there is no fetch and no loading dialog, so the list stays hidden and
        // the empty view is not changed here.
        if (NetUtil.isNetworkAvailable(this)) {
            loadingDialog.show();
            // A non-empty trailId takes priority, so postId is only used when there is no trail.
            if (Utils.isNonEmptyString(trailId)) {
                ((SelravoCommentsPresenterImpl) presenter).fetchComments(trailId, "", "");
            } else {
                ((SelravoCommentsPresenterImpl) presenter).fetchComments("", postId, "");
            }

        }

        msgEditText.setImeActionLabel("@", 6);
        msgEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // position is the index of the character just before the cursor. After typing "hey
                // @", the cursor is at 5 and position 4 holds '@', which starts a mention.
                if (s.length() > 0) {
                    int position = msgEditText.getSelectionStart() - 1;
                    // position is -1 when the cursor is at the start of the text, and then nothing
                    // is checked.
                    if (position != -1) {
                        if (s.charAt(position) == '@') {
                            mentionActive = true;
                            mentionStart = msgEditText.getSelectionStart();
                        } else if (s.charAt(position) == ' ') {
                            mentionActive = false;
                            suggestRecyclerView.setVisibility(View.GONE);
                        } else if (mentionActive) {
                            // substring throws when the text has become shorter than mentionStart,
                            // for example after deleting back past the '@'. The exception ends the
                            // mention, hides suggestions and no search runs.
                            try {
                                // The query is everything from mentionStart to the end of the
                                // text, so "hi @jo" with mentionStart 4 searches "jo". A search
                                // runs on every keystroke while the mention is active.
                                String query = String.valueOf(s).substring(mentionStart, String.valueOf(s).length());
                                mentionQuery = query;
                                ((SelravoCommentsPresenterImpl) presenter).searchUsers(query);
                            } catch (Exception e) {
                                mentionActive = false;
                                suggestRecyclerView.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    // Emptying the field hides the suggestions but leaves mentionActive as it was.
                    suggestRecyclerView.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text made only of spaces still enables the button, but onClick trims it to empty
                // and then sends nothing.
                if (s.length() > 0) {
                    sendButton.setImageResource(R.drawable.ic_comment_send);
                    sendButton.setEnabled(true);
                } else {
                    sendButton.setImageResource(R.drawable.ic_comment_normal);
                    sendButton.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.headerLayout:
                // Builds the arguments for a list of users, with a different user_type and id key
                // for a trail than for a post. If neither id is set, the case just breaks.
                if (Utils.isNonEmptyString(trailId)) {
                    FirebaseAnalyticsEvent.logEvent("COMMENTS", "COMMENT_TRYOUTLIST_CLICK");
                    Bundle bundle = new Bundle();
                    bundle.putString("user_type", "4");
                    bundle.putString("userId", userId);
                    bundle.putString("trailId", trailId);
                    throw null;
                } else if (Utils.isNonEmptyString(postId)) {
                    FirebaseAnalyticsEvent.logEvent("COMMENTS", "COMMENT_LOVELIST_CLICK");
                    Bundle bundle = new Bundle();
                    bundle.putString("user_type", "2");
                    bundle.putString("userId", SPUtils.getUserId());
                    bundle.putString("lanraVoId", postId);
                    throw null;
                }
                break;

            case R.id.sendButton:
                if (Utils.isNonEmptyString(trailId)) {
                    FirebaseAnalyticsEvent.logEvent("COMMENTS", "TRAIL_COMMENT_SENT");
                } else {
                    FirebaseAnalyticsEvent.logEvent("COMMENTS", "POST_COMMENT_SENT");
                }

                // Trimmed so that leading and trailing whitespace is neither sent nor counted as
                // content.
                messageText = msgEditText.getText().toString().trim();

                // Empty text after trimming does nothing. With no network, a toast is shown and
                // the text stays in the field.
                if (Utils.isNonEmptyString(messageText)) {
                    if (NetUtil.isNetworkAvailable(this)) {
                        sendMessage(sendButton, messageText);
                    } else {
                        UiUtils.showToastSafely(getString(R.string.no_internet_connection));
                    }
                }
                break;
        }
    }


    /**
     * The request goes out at the start of the bounce animation, not at its end, and the field is
     * cleared before the request. The sendButton parameter shadows the field of the same name.
     */
    private void sendMessage(ImageView sendButton, final String messege) {
        Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce_anim);
        myAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                msgEditText.setText("");
                messageText = "";

                // Order of targets: a reply to a trail comment, then this post, then this trail,
                // and then a last branch for when neither id is set. For example, replyTrailId
                // "t1" with replyChatMessageId "m9" calls sendComment("t1", "", text, "m9"). On a
                // post, replyChatMessageId is passed even when it is "", which makes a plain
                // comment.
                if (Utils.isNonEmptyString(replyTrailId)) {
                    ((SelravoCommentsPresenterImpl) presenter).sendComment(replyTrailId, "", messege, replyChatMessageId);
                } else if (Utils.isNonEmptyString(postId)) {
                    ((SelravoCommentsPresenterImpl) presenter).sendComment("", postId, messege, replyChatMessageId);
                } else if (Utils.isNonEmptyString(trailId)) {
                    ((SelravoCommentsPresenterImpl) presenter).sendComment(trailId, "", messege, "");
                    tabTitle.setText(getString(R.string.comments_on_this_post));
                } else {
                    ((SelravoCommentsPresenterImpl) presenter).sendComment("", postId, messege, "");
                    tabTitle.setText(getString(R.string.comments_on_this_post));
                }
                // Clears the reply target so that the next send is a plain comment unless
                // onRespond runs again.
                replyTrailId = "";
                replyChatMessageId = "";
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The keyboard is hidden only after the bounce has finished.
                UiUtils.hideKeyboard(SelravoCommentsActivity.this);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        BounceInterpolator interpolator = new BounceInterpolator(0.2, 20);
        myAnim.setInterpolator(interpolator);
        sendButton.startAnimation(myAnim);
    }

    @Override
    public void onApiResponse(Object data, int flag, int apiFlag) {
        // 16 carries the fetched thread (UserComments), 34 a sent comment (UserChats), 42 a
        // removal (PostLikes) and 41 user search results (UserSearchHandle).
        switch (apiFlag) {
            case 16:
                switch (flag) {
                    case 0:
                        // Every path dismisses the loading dialog first, whatever the data turns
                        // out to be.
                        dismissLoadingDialog();
                        if (data instanceof UserComments) {
                            UserComments v = (UserComments) data;
                            // Only a "Fail" status shows the server's message; any other status on
                            // this path shows nothing.
                            if (v.getStatus().equalsIgnoreCase("Fail")) {
                                UiUtils.showToastSafely(v.getMesssage());
                            }
                        } else {
                            UiUtils.showToastSafely(UiUtils.getString2(R.string.something_went_wrong));
                        }
                        break;
                    case 1:
                        dismissLoadingDialog();
                        if (data instanceof UserComments) {
                            UserComments v = (UserComments) data;
                            // Replaces the list reference. Later appends and size checks use the
                            // server's list, not the list created at field init.
                            comments = v.getResultData();
                            mRecyclerView.setVisibility(View.VISIBLE);
                            emptyDataWrapper.setVisibility(View.GONE);

                            // The stats line is filled only for trails, and it reads v.getStats(),
                            // which is expected to be non-null here and again below.
                            if (Utils.isNonEmptyString(trailId)) {
                                if (v.getStats().getLoveCount() > 0) {
                                    // Exactly 1 gives "1" plus the singular string; 3 gives "3"
                                    // plus the plural string. The number is joined directly to the
                                    // string.
                                    statsDataTextView.setText(v.getStats().getLoveCount() == 1 ? (v.getStats().getLoveCount()) + getString(R.string.like_on_this_post) : (v.getStats().getLoveCount()) + getString(R.string.likes_on_this_post));
                                } else {
                                    statsDataTextView.setText(getString(R.string.no_likes_on_this_post));
                                    statsArrowImageView.setVisibility(View.GONE);
                                }
                            }

                            if (Utils.isNonEmptyString(v.getStats().getChatImage())) {
                                Utils.loadThumbnail(chatBottomImageView, v.getStats().getChatImage());
                            }

                            // With rows, it builds the adapter, hides the keyboard and schedules
                            // the scroll. With no rows, it shows the empty view, opens the
                            // keyboard for a first comment and blanks the title.
                            if (comments.size() > 0) {
                                adapter = new SelravoCommentsAdapter(SelravoCommentsActivity.this, comments, trailId, postId, isTrailList);
                                mRecyclerView.setAdapter(adapter);
                                KeyboardUtils.hideKeyboardFromView(SelravoCommentsActivity.this, msgEditText);
                                handler.postDelayed(scrollRunnable, 200);
                            } else {
                                mRecyclerView.setVisibility(View.GONE);
                                emptyDataWrapper.setVisibility(View.VISIBLE);
                                KeyboardUtils.showKeyboard(SelravoCommentsActivity.this, msgEditText);
                                tabTitle.setText("");
                            }
                        }
                        break;
                }
                break;

            // Turns the UserChats reply into a ResultData row by copying it field by field, and
            // appends that row to comments.
            case 34:
                switch (flag) {
                    case 0:
                        dismissLoadingDialog();
                        if (data instanceof UserChats) {
                            UserChats v = (UserChats) data;
                            if (v.getStatus().equalsIgnoreCase("Fail")) {
                                UiUtils.showToastSafely(v.getMesssage());
                            }
                        } else {
                            UiUtils.showToastSafely(UiUtils.getString2(R.string.something_went_wrong));
                        }
                        break;

                    case 1:
                        dismissLoadingDialog();
                        if (data instanceof UserChats) {
                            UserChats v = (UserChats) data;
                            // ResultData is an inner class, so it needs an enclosing UserComments
                            // instance to be created.
                            UserComments.ResultData obj = new UserComments().new ResultData();

                            // The adapter exists only if an earlier fetch returned rows, so the
                            // first comment on an empty thread builds it here. Any later comment
                            // only notifies it.
                            if (comments.size() == 0) {
                                mRecyclerView.setVisibility(View.VISIBLE);
                                emptyDataWrapper.setVisibility(View.GONE);
                                tabTitle.setText(getString(R.string.comments_on_this_post));
                                obj.setUserId(v.getResultData().getUserId());
                                obj.setUserName(v.getResultData().getUserName());
                                obj.setUserHandle(v.getResultData().getUserHandle());
                                obj.setUserAvatar(v.getResultData().getUserAvatar());
                                obj.setUserMessage(v.getResultData().getUserMessage());
                                obj.setDate(v.getResultData().getDate());
                                obj.setChatMessageId(v.getResultData().getChatMessageId());
                                obj.setImage(v.getResultData().getImage());
                                obj.setTrailId(v.getResultData().getTrailId());
                                obj.setPostId(v.getResultData().getPostId());
                                comments.add(obj);
                                adapter = new SelravoCommentsAdapter(SelravoCommentsActivity.this, comments, trailId, postId, isTrailList);
                                mRecyclerView.setAdapter(adapter);
                            } else {
                                obj.setUserId(v.getResultData().getUserId());
                                obj.setUserName(v.getResultData().getUserName());
                                obj.setUserHandle(v.getResultData().getUserHandle());
                                obj.setUserAvatar(v.getResultData().getUserAvatar());
                                obj.setUserMessage(v.getResultData().getUserMessage());
                                obj.setDate(v.getResultData().getDate());
                                obj.setChatMessageId(v.getResultData().getChatMessageId());
                                obj.setImage(v.getResultData().getImage());
                                obj.setTrailId(v.getResultData().getTrailId());
                                obj.setPostId(v.getResultData().getPostId());
                                comments.add(obj);
                                adapter.notifyDataSetChanged();
                            }

                            // After appending, it scrolls to the new last row, clears the input
                            // and broadcasts the new count. For example, 3 comments plus one sent
                            // gives "4".
                            mRecyclerView.smoothScrollToPosition(comments.size() - 1);
                            msgEditText.setText("");
                            messageText = "";
                            NotificationCenter.sendCommentResponse(trailId, postId, String.valueOf(comments.size()));
                        }
                        break;
                }
                break;

            case 42:
                switch (flag) {
                    case 0:
                        dismissLoadingDialog();
                        if (data instanceof PostLikes) {
                            PostLikes v = (PostLikes) data;
                            if (v.getStatus().equalsIgnoreCase("Fail")) {
                                UiUtils.showToastSafely(v.getMessage());
                            }

                        } else {
                            UiUtils.showToastSafely(UiUtils.getString2(R.string.something_went_wrong));
                        }
                        break;

                    case 1:
                        dismissLoadingDialog();
                        if (data instanceof PostLikes) {
                            PostLikes v = (PostLikes) data;
                            if (StringUtils.isNotEmpty(v.getMessage())) {
                                // Removes the adapter's pendingRemovePosition only when the
                                // response carries a non-empty message; otherwise the row stays,
                                // but the count is still broadcast.
                                adapter.comments.remove(adapter.pendingRemovePosition);
                                adapter.notifyDataSetChanged();
                            }

                            // When the last comment is gone, the title is blanked and the empty
                            // view is shown, matching an empty fetch.
                            if (comments.size() == 0) {
                                tabTitle.setText("");
                                emptyDataWrapper.setVisibility(View.VISIBLE);
                            }

                            NotificationCenter.sendCommentResponse(trailId, postId, String.valueOf(comments.size()));
                        }
                        break;
                }
                break;

            case 41:
                switch (flag) {
                    case 0:
                        dismissLoadingDialog();
                        if (data instanceof UserSearchHandle) {
                            UserSearchHandle v = (UserSearchHandle) data;
                            if (v.getStatus().equalsIgnoreCase("Fail")) {
                                UiUtils.showToastSafely(v.getMessage());
                            }
                        } else {
                            UiUtils.showToastSafely(UiUtils.getString2(R.string.something_went_wrong));
                        }
                        break;
                    case 1:
                        dismissLoadingDialog();
                        if (data instanceof UserSearchHandle) {
                            UserSearchHandle v = (UserSearchHandle) data;
                            // Only the text before the first space goes to the suggestion adapter,
                            // so the query "jo hn" gives "jo".
                            String mentionQueryPart = mentionQuery;
                            if(mentionQuery.contains(" ")){
                                mentionQueryPart = mentionQuery.substring(0, mentionQuery.indexOf(" "));
                            }
                            // Shows the suggestion list over the thread and hides the empty view.
                            suggestRecyclerView.setVisibility(View.VISIBLE);
                            suggestRecyclerView.setBackgroundColor(Color.parseColor("#aa1c1c1c"));
                            suggestAdapter = new UserTagsRecyclerViewAdapter(v.getUsersHandleList(), SelravoCommentsActivity.this, mentionQueryPart);
                            suggestRecyclerView.setAdapter(suggestAdapter);
                            emptyDataWrapper.setVisibility(View.GONE);
                        }
                        break;
                }
                break;
        }
    }

    /**
     * Does nothing when the dialog was never created or is not showing, so every response path can
     * call it.
     */
    public final void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Sets the reply target from a comment row. When the row's trailId is "0", or when neither id
     * is "0", replyTrailId is cleared and only the message id is kept, so sendMessage uses this
     * screen's postId. When the row's postId is "0", the row's trailId is used. For example,
     * trailId "0", postId "p5" and message "m2" lead to sendComment("", postId, text, "m2").
     */
    @Subscribe(tags = {@Tag("COMMENTS_REPLY")})
    public void onRespond(UserComments.ResultData resultData) {
        if (resultData.getTrailId().equalsIgnoreCase("0") || resultData.getPostId().equalsIgnoreCase("0")) {
            if (resultData.getTrailId().equalsIgnoreCase("0")) {
                replyTrailId = "";
                resultData.getPostId();
                replyChatMessageId = resultData.getChatMessageId();
            } else if (resultData.getPostId().equalsIgnoreCase("0")) {
                replyTrailId = resultData.getTrailId();
                replyChatMessageId = resultData.getChatMessageId();
            }
        } else {
            replyTrailId = "";
            resultData.getPostId();
            replyChatMessageId = resultData.getChatMessageId();
        }
        // Prefills "@handle " and moves the cursor to the end, so the user types after the tag.
        msgEditText.setText(UiHelper.newStringBuilder("@").append((resultData.getUserHandle())).append(" ").toString());
        msgEditText.setSelection(msgEditText.getText().length());
        Utils.loadThumbnail(chatBottomImageView, resultData.getImage());
        KeyboardUtils.showKeyboard(SelravoCommentsActivity.this, msgEditText);
    }

    public void onCommentLayoutClick(final View view) {

    }

    /**
     * Asks the presenter to remove the comment only when there is a network; offline the event is
     * dropped and no message is shown.
     */
    @Subscribe(tags = {@Tag("REMOVE_COMMENTS")})
    public void onCommentRemoved(UserComments.ResultData resultData) {

        if (NetUtil.isNetworkAvailable(this)) {
            ((SelravoCommentsPresenterImpl) presenter).removeComment(resultData);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * On a trail screen, a row whose postId is "0" finishes GenericFullPageActivity if the screen
     * was opened from a trail list, and otherwise shows a developer toast. Any other row opens the
     * trail story at that post. On a post screen, GenericFullPageActivity is always finished.
     */
    @Subscribe(tags = {@Tag("COMMENTS_CHAT_ONCLICK")})
    public void onChatImageOnClick(UserComments.ResultData resultData) {
        if (Utils.isNonEmptyString(trailId)) {
            if (resultData.getPostId().equalsIgnoreCase("0")) {
                if(isTrailList) {
                    SelravoActivityManager.getInstance().finishActivity(GenericFullPageActivity.class);
                } else {
                    Utils.showToast(this, "Dev: Oops!", false, true);
                }
            } else {
                Utils.launchTrailStoryFromRespond(this, trailId, resultData.getPostId(), false);
            }
        } else {
            SelravoActivityManager.getInstance().finishActivity(GenericFullPageActivity.class);
        }
    }

    @Subscribe(tags = {@Tag("COMMENTS_USERIMAGE_ONCLICK")})
    public void onUserImageClick(UserComments.ResultData resultData) {
        if (NetUtil.isNetworkAvailable(this)) {
            Bundle b = UiHelper.createEventBundle("COMMENTS", "COMMENT_USERIMAGE_CLICK");
            b.putString("USER_ID", resultData.getUserId());
            throw null;
        }
    }

    /**
     * Ends the mention and swaps the typed fragment s for the chosen handle plus a space.
     * The fragment is taken as plain text at mentionStart, or at its last occurrence when it is not
     * found there. The cursor then moves to the end.
     */
    @Override
    public void onUserHandleSelected(String userHandle, String s) {
        mentionActive = false;
        suggestRecyclerView.setVisibility(View.GONE);
        String tmpText = StringUtils.replaceMention(msgEditText.getText().toString(), mentionStart, s, userHandle);
        msgEditText.setText(tmpText);
        msgEditText.setSelection(tmpText.length()
        );
    }
}
