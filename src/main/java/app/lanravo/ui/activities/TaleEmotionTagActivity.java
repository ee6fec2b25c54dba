/*
 * Full-screen activity that shows a list of LanraVo posts in a DiscreteScrollView and lets the
 * user move on, save, update or publish them. onCreate reads a source, a trailId and the chat list
 * from the intent, and the source picks both the button label and the branch onClick takes. The
 * scroll and item-change callbacks keep position, currentHolder and currentChat pointing at the
 * visible item. onActivityResult writes a returned chat back into geoChats at that position. A
 * playback broadcast receiver, registered in onResume and unregistered in onDestroy, drives the
 * current holder's audio and video, and back returns the current chat with result code 4.
 */
package app.lanravo.ui.activities;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.dump.services.asynctask.MultimediaUpdateLanraVoAsyncTask;
import app.lanravo.dump.services.asynctask.PostMediaAsyncTask;
import app.lanravo.revamp.model.beans.LanraVo;
import app.lanravo.ui.adapters.LargeMediaViewAdapter.CustomViewHolder;
import app.lanravo.ui.widgets.discretescrollview.DiscreteScrollView;
import app.lanravo.util.NetworkManager;
import app.lanravo.util.StringUtils;
import app.lanravo.util.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.lanravo.util.broadcast.NotificationCenter;
import app.lanravo.util.broadcast.NotificationType;

import com.obsafen.extra.audio.AudioChunk;
import com.obsafen.extra.audio.PullTransport;

import java.util.ArrayList;
import java.util.Timer;

@Deprecated
public class TaleEmotionTagActivity extends AppCompatActivity implements View.OnClickListener, DiscreteScrollView.ScrollStateChangeListener,
        DiscreteScrollView.OnItemChangedListener, PullTransport.OnAudioChunkPulledListener, MediaPlayer.OnCompletionListener {
    public DiscreteScrollView mediaItemPicker;
    public RelativeLayout saveLayout;
    public ArrayList<LanraVo> geoChats;
    public TextView postCountTextView;
    public LanraVo currentChat;
    /**
     * Position recorded at the previous scroll start; audio is reset and tagTimeSeconds restored
     * only when a scroll starts somewhere else.
     */
    public int lastPosition = 0;
    public boolean recording;
    /**
     * Static, so every instance shares it; onScrollStart puts it back to 30 whenever the page
     * changes.
     */
    public static int tagTimeSeconds = 30;
    public ArrayList<String> tagList;
    public TextView nextTextView;
    /**
     * Index into geoChats of the visible item; onActivityResult replaces the entry at this index,
     * and back sends it to the caller as a string.
     */
    public int position = 0;
    public String source, trailId;
    /**
     * elapsedRealtime of the last broadcast the receiver let through; starting at 0 lets the first
     * one pass.
     */
    public long lastReceiveTime = 0;
    public CustomViewHolder currentHolder;
    public Timer timer;
    public boolean isVideoPlaying = false;

    /**
     * Maps the broadcast's "source" extra onto the current holder: "play" resumes, "pause" pauses,
     * "true" calls noImage and "false" forces audio play; any other value, or no holder yet, is
     * ignored.
     */
    public BroadcastReceiver playbackReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // receive multiple messages sometimes
            // so workaround to pass thru only once
            if ((SystemClock.elapsedRealtime() - lastReceiveTime) < 1000) {
                return;
            }
            lastReceiveTime = SystemClock.elapsedRealtime();

            // play audio
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                String key = bundle.getString("source", "");
                if (StringUtils.isValid(key) && currentHolder != null) {
                    switch (key) {
                        case "play":
                            currentHolder.resumeAudio();
                            break;

                        case "pause":
                            currentHolder.pauseAudio();
                            break;

                        case "true":
                            currentHolder.noImage();
                            break;

                        case "false":
                            currentHolder.forceAudioPlay();
                            break;
                    }
                }
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_tale_emotion_tag);
        app.lanravo.revamp.utils.Utils.trackScreen(this, "CREATE_EMOTIONTAG_ACTIVITY");

        FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_DETAILS_PAGE");

        saveLayout = findViewById(R.id.saveLayout);
        nextTextView = findViewById(R.id.nextTextView);
        mediaItemPicker = findViewById(R.id.media_item_picker);
        postCountTextView = findViewById(R.id.postCountTextView);
        saveLayout.setOnClickListener(this);
        postCountTextView.setVisibility(View.VISIBLE);
        tagList = new ArrayList<>();
        // Registering in the picker's listener lists routes item changes to onCurrentItemChanged
        // and scroll phases to the onScroll methods below.
        mediaItemPicker.onItemChangedListeners.add(this);
        mediaItemPicker.scrollStateChangeListeners.add(this);
        mediaItemPicker.setItemTransitionTimeMillis(200);

        // Without extras, source, trailId and geoChats stay null, and with no currentChat either,
        // onClick does nothing.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            source = extras.getString("source", "");
            trailId = extras.getString("trailId", "");
            geoChats = extras.getParcelableArrayList("geo_chat_list");
            if (StringUtils.isValid(source)) {
                // CreateTaleActivity keeps the whole "geo_chat_list" and labels the button
                // Publish; any other source, when "geo_chat" is present, replaces the list with a
                // one-item list holding that chat.
                if (source.equalsIgnoreCase("CreateTaleActivity")) {
                    nextTextView.setText("Publish");
                } else {
                    currentChat = extras.getParcelable("geo_chat");
                    if (currentChat != null) {
                        geoChats = new ArrayList<>();
                        geoChats.add(currentChat);
                        if (source.equalsIgnoreCase("RearrangeTrailActivity")) {
                            nextTextView.setText("Save");
                        } else if (source.equalsIgnoreCase("PostUtils")) {
                            nextTextView.setText("Update");
                        }
                    }
                }
            }
            if (geoChats != null && geoChats.size() > 0) {
                mediaItemPicker.setAdapter(null);
                // "Query" and "position" arrive as strings; Query "true" with position "3" scrolls
                // to the fourth item, and a missing or non-numeric position makes Integer.parseInt
                // throw NumberFormatException.
                if (Boolean.parseBoolean(extras.getString("Query"))) {
                    position = Integer.parseInt(extras.getString("position"));
                    mediaItemPicker.scrollToPosition(position);
                }
            }
        }

        findViewById(R.id.backLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TaleEmotionTagActivity.this.onBackPressed();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration done in onResume.
        NotificationCenter.unregisterReceiver(playbackReceiver);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item acts as back, so the result is set and finish requested before the
        // superclass call.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Empty hook called from onScroll on every scroll step.
     */
    public void onPageScrolled() {

    }

    @Override
    public void onBackPressed() {
        FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_DETAILS_BACK");
        Intent result = new Intent();
        result.putExtra("geo_chat", (android.os.Parcelable) currentChat);
        // Position and Query go back as strings, with Query "false", matching the form onCreate
        // parses them in.
        result.putExtra("position", String.valueOf(position));
        result.putExtra("Query", String.valueOf(false));
        setResult(4, result);
        finish();
    }

    @Override
    public void onAudioChunkPulled(AudioChunk audioChunk) {
        if (recording) {
            ((AudioChunk.Bytes) audioChunk).toBytes();
        }
    }

    @Override
    public void onCurrentItemChanged(@Nullable RecyclerView.ViewHolder viewHolder, int adapterPosition) {
        // A null holder leaves position, currentHolder and currentChat as they were.
        CustomViewHolder customViewHolder = (CustomViewHolder) viewHolder;
        if (customViewHolder != null) {
            currentHolder = customViewHolder;
            position = adapterPosition;
            // The counter is 1-based: adapter position 0 of 3 items shows "1/3".
            if (position >= 0)
                postCountTextView.setText((position + 1) + "/" + geoChats.size());
            // currentChat follows the visible item, so clicks and returned results act on it.
            currentChat = geoChats.get(position);

        }
    }

    @Override
    public void onScrollEnd(@NonNull RecyclerView.ViewHolder viewHolder, int adapterPosition) {
        // This local shadows the field, which keeps the holder set by onCurrentItemChanged.
        CustomViewHolder currentHolder = (CustomViewHolder) viewHolder;
        trackPostScroll(currentHolder);
    }

    @Override
    public void onScrollStart(@NonNull RecyclerView.ViewHolder viewHolder, int adapterPosition) {
        CustomViewHolder currentHolder = (CustomViewHolder) viewHolder;
        position = adapterPosition;
        // The field's holder is reset and the tag time restored only when the start position
        // differs from lastPosition; repeated starts at the same position change nothing.
        if (lastPosition != position) {
            this.currentHolder.resetAudio();
            lastPosition = position;
            tagTimeSeconds = 30;
        }
    }

    @Override
    public void onScroll(float scrollPosition, int currentIndex, int newIndex, @Nullable RecyclerView.ViewHolder viewHolder, @Nullable RecyclerView.ViewHolder newViewHolder) {
        CustomViewHolder currentHolder = (CustomViewHolder) viewHolder;
        CustomViewHolder newCurrent = (CustomViewHolder) newViewHolder;

        onPageScrolled();
    }

    /**
     * Logs one post-scroll analytics event each time a scroll settles.
     */
    public void trackPostScroll(@NonNull CustomViewHolder viewHolder) {
        FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_DETAILS_POST_SCROLL");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 777: {
                    ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
                }
            break;
        }
    }

    @Override
    public void onClick(View v) {
        // With a source, CreateTaleActivity plus a trailId publishes the whole list; any other
        // source with a trailId updates only currentChat; a missing trailId does nothing. Without
        // a source, the current chat goes on to AddToTrailActivity.
        if (v == saveLayout) {
            if (StringUtils.isValid(source)) {
                if (source.equalsIgnoreCase("CreateTaleActivity") && StringUtils.isValid(trailId)) {
                    FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_DETAILS_PUBLISH");
                    Utils.showProgressDialog(TaleEmotionTagActivity.this);
                    new PostMediaAsyncTask(this, geoChats, trailId, source).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else if (StringUtils.isValid(trailId)) {
                    FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_DETAILS_UPDATE");
                    // The trail id is stamped before the check, so getUserTrails is valid whenever
                    // trailId is; the update also requires an available network, and the chat is
                    // passed as the task's execute parameter.
                    currentChat.setUserTrails(trailId);
                    if (StringUtils.isValid(currentChat.getLanraVoId()) || StringUtils.isValid(currentChat.getUserTrails())) {
                        if (NetworkManager.isNetworkAvailable(this)) {
                            app.lanravo.revamp.utils.Utils.showProgressDialog(TaleEmotionTagActivity.this);
                            new MultimediaUpdateLanraVoAsyncTask(TaleEmotionTagActivity.this, source, null, currentChat.getUserTrails()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, currentChat);
                        }
                    }
                }
            } else if (currentChat != null) {
                FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_DETAILS_NEXT");
                // Null tags and description become empty strings before the chat is parcelled for
                // the next screen.
                if (currentChat.getTags() == null)
                    currentChat.setTags("");
                if (currentChat.getDescription() == null)
                    currentChat.setDescription("");
                Intent intent = new Intent(this, AddToTrailActivity.class);
                intent.putExtra("geo_chat", (android.os.Parcelable) currentChat);
                intent.putParcelableArrayListExtra("geo_chat_list", geoChats);
                startActivityForResult(intent, 5);
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each listed result code replaces the entry at position with the returned chat; any other
        // code leaves the list alone, but the adapter is still refreshed whenever data is present.
        if (data != null) {
            switch (resultCode) {
                case 3:
                    currentChat = data.getParcelableExtra("geo_chat");
                    geoChats.set(position, currentChat);
                    break;
                case 222:
                case 111:
                    currentChat = data.getParcelableExtra("geo_chat");
                    geoChats.set(position, currentChat);
                    break;
                case 333:
                    currentChat = data.getParcelableExtra("geo_chat");
                    geoChats.set(position, currentChat);
                    break;
                case 7:
                case 8:
                    currentChat = data.getParcelableExtra("geo_chat");
                    geoChats.set(position, currentChat);
                    break;
            }
            if (mediaItemPicker.getAdapter() != null)
                mediaItemPicker.getAdapter().notifyDataSetChanged();

        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // When playback finishes, any running timer is cancelled.
        stopTimer();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen resets the current holder's audio; onResume resumes it again for
        // video items.
        if (currentHolder != null) {
            currentHolder.resetAudio();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (currentChat != null) {
            if (currentHolder != null) {
                // Only items whose type starts with "video/" get their audio resumed and their
                // video layout shown fully opaque.
                if (StringUtils.isValid(currentChat.type)) {
                    if (currentChat.type.startsWith("video/")) { //for current cursor video need to play
                        currentHolder.resumeAudio();
                        currentHolder.viewVideoLayout.setAlpha(1f);
                        currentHolder.viewVideoLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        // The loading progress step is 5 for PostUtils or CreateTaleActivity sources and 4
        // otherwise, including when source is missing.
        if (StringUtils.isValid(source) && (source.equalsIgnoreCase("PostUtils") || source.equalsIgnoreCase("CreateTaleActivity")))
            Utils.setLoadingProgress(this, 5);
        else
            Utils.setLoadingProgress(this, 4);

        // Registration happens on every resume, so broadcasts reach the receiver only after the
        // first onResume.
        NotificationCenter.registerReceiver(NotificationType.PlayBackgroundVideo, playbackReceiver);
    }

    public final void stopTimer() {
        // cancel stops scheduled tasks, purge drops them from the queue, and nulling the field
        // makes a repeat call do nothing.
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }
}
