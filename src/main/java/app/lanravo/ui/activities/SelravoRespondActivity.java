/*
 * onCreate reads the ids from the intent extras, shows the progress view and asks
 * managers.fetchComments for the list, which comes back through showComments. Typing in the input
 * tracks an open '@' mention and sends each query to managers.searchUsers, whose results arrive in
 * showUserSuggestions. Pressing send starts a bounce animation whose listener posts the text, and
 * the server's answer returns through addCommentFromJson, which appends the row. chatList is the
 * list the adapter displays. After a fetch, a post or a removal, the current count is broadcast
 * with trailId and lanraVoId through NotificationCenter.sendCommentResponse.
 */
package app.lanravo.ui.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.dump.managers.LanraVoManagers;
import app.lanravo.revamp.model.beans.SharedPreferences;
import app.lanravo.revamp.model.beans.User;
import app.lanravo.revamp.model.beans.UserChats;
import app.lanravo.util.api.LanraVoParser;
import app.lanravo.util.api.UserListParser;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.ui.adapters.SelravoRespondAdapter;
import app.lanravo.ui.adapters.UserTagRecyclerViewAdapter;
import app.lanravo.ui.widgets.CustomAutoCompleteTextView;
import app.lanravo.ui.widgets.decoration.RecyclerViewDividerItemDecoration;
import app.lanravo.ui.widgets.decoration.SpacesItemDecoration;
import app.lanravo.ui.widgets.swipe.SwipeBackLayout;
import app.lanravo.util.JSONUtils;
import app.lanravo.util.KeyboardUtils;
import app.lanravo.util.NetworkManager;
import app.lanravo.util.StringUtils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.lanravo.util.broadcast.NotificationCenter;
import app.lanravo.util.interpolator.BounceInterpolator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import obsfuctaed.UiHelper;

import org.json.JSONObject;

/**
 * Comment screen for one trail (trailId) or one geo chat (lanraVoId). Whenever trailId is valid it
 * takes precedence over lanraVoId. The activity also receives fetch and post results, mention
 * search results and reply taps.
 */
public class SelravoRespondActivity extends AppCompatActivity
        implements View.OnClickListener, LanraVoManagers.UserListener,
        UserTagRecyclerViewAdapter.OnUserHandleListener,
        SelravoRespondAdapter.OnClickReplyListener {

    /**
     * Set from the "trailId" extra. When valid, it selects trail mode for fetching, posting,
     * analytics and the header tap.
     */
    public String trailId;
    public String lanraVoId;
    /**
     * Holds the trimmed text taken on a send tap. It is cleared when the animation listener posts,
     * and again when the post result arrives.
     */
    public String pendingMessage;
    /**
     * Created once in onCreate and refilled in place by showComments, so an adapter built over it
     * sees rows that addCommentFromJson appends later.
     */
    public ArrayList<UserChats> chatList;
    public TextView titleView;
    public RecyclerView recyclerView, suggestRecyclerView;
    /**
     * isMentioning is true from a typed '@' until a typed space or a failed query substring, and
     * it gates showUserSuggestions. isTrailList comes from the intent extra and is only passed on
     * to the adapter.
     */
    public boolean isMentioning = false, isTrailList = false;
    public Handler handler;
    public ImageView sendButton, chatBottomImage,  statsImage;
    public CustomAutoCompleteTextView messageEditText;
    public LinearLayout progressLayout;
    public LinearLayout emptyDataLayout;
    public SelravoRespondAdapter adapter;
    /**
     * Set by setReplyTarget when a reply is tapped. While valid, they override trailId and
     * lanraVoId for the next post. The animation listener resets all three to null after posting.
     */
    public String replyTrailId, replyLanraVoId, replyParentId;
    public LanraVoManagers managers;
    public UserTagRecyclerViewAdapter userTagAdapter;
    public WeakReference<SwipeBackLayout> swipeBackLayoutRef;

    /**
     * The empty state and the broadcast count both read chatList, so they only reflect the removal
     * when adapter.chats is the same list as chatList. The position must be inside adapter.chats.
     */
    public void removeComment(String adapterType, int position) {
        // A null or empty adapterType removes nothing, but the empty check and the count broadcast
        // below still run.
        if (StringUtils.isValid(adapterType)) {
            adapter.chats.remove(position);
            adapter.notifyDataSetChanged();
        }
        if(chatList.size() == 0){
            titleView.setText("");
            emptyDataLayout.setVisibility(View.VISIBLE);
        }
        NotificationCenter.sendCommentResponse(trailId, lanraVoId, String.valueOf(chatList.size()));
    }

    @Override
    public void showToast(String message) {
        Utils.showToast(this, message, false, true);
    }

    @Override
    public void setReplyTarget(String replyTrailId, String replyLanraVoId, String userHandle, String userAvatar, String parentId) {
        this.replyTrailId = replyTrailId;
        this.replyLanraVoId = replyLanraVoId;
        this.replyParentId = parentId;
        messageEditText.setText(String.valueOf("@" + userHandle + " "));
        messageEditText.setSelection(messageEditText.getText().length());
        Utils.loadThumbnail(chatBottomImage, userAvatar);
        KeyboardUtils.showKeyboard(this, messageEditText);
    }

    public int mentionStart = 0;

    /**
     * The fetched comments (managers.fetchComments) replace the list: with none the empty view
     * shows, otherwise a new adapter; the count is broadcast as addCommentFromJson does.
     */
    @Override
    public void showComments(JSONObject response) {
        ArrayList<UserChats> comments = new LanraVoParser().parseUserChats(response);
        // Clearing and refilling keeps the same list object that removeComment and
        // addCommentFromJson read, instead of replacing the reference.
        chatList.clear();
        chatList.addAll(comments);
        progressLayout.setVisibility(View.GONE);
        if (chatList.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            emptyDataLayout.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyDataLayout.setVisibility(View.GONE);
            // Each non-empty fetch builds a new adapter over chatList rather than notifying an
            // older one.
            adapter = new SelravoRespondAdapter(this, chatList, trailId, lanraVoId, this, isTrailList);
            recyclerView.setAdapter(adapter);
        }
        NotificationCenter.sendCommentResponse(trailId, lanraVoId, String.valueOf(chatList.size()));
    }

    /**
     * The users found for the mention being typed (managers.searchUsers) are offered under the
     * input while the mention is still open; picking one puts its handle in place of the query.
     */
    @Override
    public void showUserSuggestions(JSONObject response, String query) {
        ArrayList<User> users = new UserListParser().parseUsers(response);
        // Results that arrive after the mention has been closed, or that hold no users, hide the
        // suggestion list instead of showing it.
        if (!isMentioning || users.isEmpty()) {
            suggestRecyclerView.setVisibility(View.GONE);
            return;
        }
        userTagAdapter = new UserTagRecyclerViewAdapter(this, users, this, query);
        suggestRecyclerView.setAdapter(userTagAdapter);
        suggestRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Builds one row from the "result" object of a post response. The user id comes from local
     * prefs, not from the response. Any parse failure is logged and shown as a toast; no row is
     * added and no count is broadcast.
     */
    @Override
    public void addCommentFromJson(JSONObject jsonObject) {
        try {
            JSONObject resultData = jsonObject.getJSONObject("result");
            UserChats userChats = new UserChats();
            userChats.setUserId(SPUtils.getUserId());
            userChats.setUserName(JSONUtils.getJsonString(resultData, "createdByUserName"));
            userChats.setUserHandle(JSONUtils.getJsonString(resultData, "userHandle"));
            Log.i("checkinguserprofile9", "heys");
            userChats.setUserAvatar(JSONUtils.getJsonString(resultData, "userAvatar"));
            userChats.setUserMessage(JSONUtils.getJsonString(resultData, "userMessage"));
            userChats.setDate(JSONUtils.getJsonString(resultData, "createdDateTime"));
            userChats.setMessageId(JSONUtils.getJsonString(resultData, "lanraVoMessagesId"));
            userChats.setImage(JSONUtils.getJsonString(resultData, "image"));
            userChats.setTrailId(JSONUtils.getJsonString(resultData, "trailId"));
            userChats.setLanraVoId(JSONUtils.getJsonString(resultData, "lanraVoId"));
            // An empty thread may have no adapter yet, because showComments builds none when the
            // fetch returns nothing. So the first comment creates one, and later comments reuse
            // it, since it shares chatList.
            if (chatList.size() == 0) {
                progressLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                emptyDataLayout.setVisibility(View.GONE);
                chatList.add(userChats);
                adapter = new SelravoRespondAdapter(this, chatList, trailId, lanraVoId, this, isTrailList);
                recyclerView.setAdapter(adapter);
            } else {
                chatList.add(userChats);
                adapter.notifyDataSetChanged();
            }
            // Scrolls to the new last row. With a single comment that is position 0.
            recyclerView.smoothScrollToPosition(chatList.size() - 1);
            // Clears the input again, which also drops anything typed while the post was in
            // flight.
            messageEditText.setText("");
            pendingMessage = "";

            NotificationCenter.sendCommentResponse(trailId, lanraVoId, String.valueOf(chatList.size()));

        } catch (Exception e) {
            Log.e("SelravoRespondActivity", "Could not read posted comment", e);
            showToast(getString(R.string.something_went_wrong));
        }
    }

    @Override
    public void onBackPressed() {
        // When other activities of this task exist, back first closes an open suggestion list and
        // only a second back leaves. When there are none, the activity goes back at once and then
        // calls openHomeClearingTask, without closing the suggestion list first.
        if (app.lanravo.util.Utils.hasOtherTaskActivity(this)) {
            if (suggestRecyclerView != null && suggestRecyclerView.getVisibility() == View.VISIBLE) {
                suggestRecyclerView.setVisibility(View.GONE);
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
            obfuscated.AppUtils2.openHomeClearingTask(this, null);
        }
    }

    @Override
    public void onClick(View v) {
        // The analytics event is logged on every send tap, before the text or network is checked.
        if (v == sendButton) {
            if(StringUtils.isValid(trailId)){
                FirebaseAnalyticsEvent.logEvent("COMMENTS", "TRAIL_COMMENT_SENT");
            } else {
                FirebaseAnalyticsEvent.logEvent("COMMENTS", "POST_COMMENT_SENT");
            }
            pendingMessage = messageEditText.getText().toString().trim();
            if (StringUtils.isValid(pendingMessage)) {
                if (NetworkManager.isNetworkAvailable(this)) {
                    // The text is captured as a final copy for the listener, which clears the
                    // input and pendingMessage when the animation starts.
                    final String text = pendingMessage;
                    Animation bounceAnim = AnimationUtils.loadAnimation(this, R.anim.bounce_anim);
                    bounceAnim.setAnimationListener(new SelravoRespondActivity$4(this, text));
                    BounceInterpolator bounceInterpolator = new BounceInterpolator(0.2, 20);
                    bounceAnim.setInterpolator(bounceInterpolator);
                    // Posting happens in the animation listener's start callback, not here.
                    sendButton.startAnimation(bounceAnim);
                } else {
                    Utils.showToast(this, getString(R.string.no_internet_connection), true, false);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selravo_respond);
        // Orientation is locked to portrait on every SDK level except Android O.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        Utils.trackScreen(this, "SelravoRespond");

        swipeBackLayoutRef = new WeakReference<>(findViewById(R.id.swipeBackLayout));
        recyclerView = findViewById(R.id.recycle_view);
        progressLayout = findViewById(app.selravo.R.id.progressBarLL);
        emptyDataLayout = findViewById(R.id.emptyDataWrapper);
        messageEditText = findViewById(R.id.msgEditText);
        sendButton = findViewById(R.id.sendButton);
        suggestRecyclerView = findViewById(R.id.suggestRecyclerView);
        suggestRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        suggestRecyclerView.addItemDecoration(new RecyclerViewDividerItemDecoration(this));
        UiHelper.setupView(suggestRecyclerView);
        suggestRecyclerView.setVisibility(View.GONE);

        TextView statsDataText = findViewById(R.id.statsDataTextView);
        chatBottomImage = findViewById(R.id.chatBottomImageView);
        statsImage = findViewById(R.id.statsImageView);
        ImageView statsArrowImage = findViewById(R.id.statsArrowImageView);
        titleView = findViewById(R.id.tabTitle);

        swipeBackLayoutRef.get().setDirectionMode(4);
        swipeBackLayoutRef.get().setMaskAlpha(125);
        swipeBackLayoutRef.get().setSwipeBackFactor(0.5f);

        // chatList must exist before managers is created and a fetch is issued, because
        // showComments clears it when the result arrives.
        chatList = new ArrayList<>();
        SharedPreferences.instance();
        managers = new LanraVoManagers(this, this);

        // The list stays hidden behind the progress view until a fetch result arrives. With no
        // network no fetch is made, so the progress view stays until a comment is posted.
        recyclerView.setVisibility(View.GONE);
        progressLayout.setVisibility(View.VISIBLE);
        sendButton.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(SelravoRespondActivity.this, RecyclerView.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        UiHelper.setupView(recyclerView);
        recyclerView.addItemDecoration(new SpacesItemDecoration(10));
        handler = new Handler();
        // Created here and removed from handler in onDestroy.
        scrollToEndRunnable = new SelravoRespondActivity$3(this);
        // Without extras both ids stay null, and the fetch below takes the lanraVoId branch with
        // null.
        if (getIntent().getExtras() != null) {
            trailId = getIntent().getExtras().getString("trailId");
            lanraVoId = getIntent().getExtras().getString("lanraVoId");
            isTrailList = getIntent().getExtras().getBoolean("isTrailList");
        }

        // Both modes get the same title. Only the stats icon differs.
        if (StringUtils.isValid(trailId)) {
            statsImage.setImageResource(R.drawable.ic_comment_love);
            titleView.setText(getString(R.string.comments_on_this_post));
        } else {
            statsImage.setImageResource(R.drawable.ic_comment_tryout);
            titleView.setText(getString(R.string.comments_on_this_post));
        }

        if (NetworkManager.isNetworkAvailable(this)) {
            if (StringUtils.isValid(trailId)) {
                managers.fetchComments(this, trailId, "");
            } else {
                managers.fetchComments(this, "", lanraVoId);
            }
        }

        messageEditText.setImeActionLabel("@", EditorInfo.IME_ACTION_DONE);
        messageEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // textCharPos is the character just before the cursor, normally the one just
                // typed. With the cursor at 0 it is -1 and nothing changes.
                if (s.length() > 0) {
                    int textCharPos = messageEditText.getSelectionStart() - 1;
                    if (textCharPos != -1) {
                        // '@' opens a mention but does not search yet, a space closes it, and any
                        // other character while it is open re-runs the search. Typing "hi @a"
                        // opens the mention at the '@' and then searches for "a".
                        if (s.charAt(textCharPos) == '@') {

                            isMentioning = true;
                            mentionStart = messageEditText.getSelectionStart();
                        } else if (s.charAt(textCharPos) == ' ') {
                            isMentioning = false;
                            suggestRecyclerView.setVisibility(View.GONE);
                        } else if (isMentioning) {
                            try {
                                String mentionText = String.valueOf(s);
                                // substring throws when the text is now shorter than mentionStart,
                                // for example after the '@' was deleted. The catch then ends the
                                // mention with no search. The query runs to the end of the text,
                                // not to the cursor.
                                String query = mentionText.substring(mentionStart, mentionText.length());
                                managers.searchUsers(query);
                            } catch (Exception e) {
                                isMentioning = false;
                                suggestRecyclerView.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    // Emptying the input hides suggestions but leaves isMentioning as it was.
                    suggestRecyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Send is enabled for any non-empty text, including only spaces. onClick still
                // checks the trimmed text before posting.
                if (s.length() > 0) {
                    sendButton.setImageResource(R.drawable.ic_comment_send);
                    sendButton.setEnabled(true);
                } else {
                    sendButton.setImageResource(R.drawable.ic_comment_normal);
                    sendButton.setEnabled(false);
                }
            }
        });

        findViewById(R.id.headerLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the user list for the trail's likes (type "4") or for the geo chat's
                // tryouts (type "2"), each with the current user's id. With neither id valid, the
                // tap does nothing.
                if (StringUtils.isValid(trailId)) {
                    FirebaseAnalyticsEvent.logEvent("COMMENTS", "COMMENT_TRYOUTLIST_CLICK");
                    Intent intent6 = new Intent(SelravoRespondActivity.this, UsersListActivity.class);
                    intent6.putExtra("user_type", "4");
                    intent6.putExtra("userId", SPUtils.getUserId());
                    intent6.putExtra("trailId", trailId);
                    startActivity(intent6);
                } else if (StringUtils.isValid(lanraVoId)) {
                    FirebaseAnalyticsEvent.logEvent("COMMENTS", "COMMENT_LOVELIST_CLICK");
                    Intent intent6 = new Intent(SelravoRespondActivity.this, UsersListActivity.class);
                    intent6.putExtra("user_type", "2");
                    intent6.putExtra("userId", SPUtils.getUserId());
                    intent6.putExtra("lanraVoId", lanraVoId);
                    startActivity(intent6);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Removes any pending scroll so the runnable cannot reach the activity's views after
        // destruction.
        if (handler != null) {
            handler.removeCallbacks(scrollToEndRunnable);
        }
        super.onDestroy();
    }

    public Runnable scrollToEndRunnable;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, not only home, is handled as a back press.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

}
