/*
 * Shows one post as a detail card: its image, voice or video media, author avatar and follow
 * badge, location, tags, tryout count and comment count. onViewCreated picks the data source from
 * the arguments: an id fetched over the network, a slug resolved to an id through
 * onTrailListIdReceived, or a parcelled list with a position. Each route ends in
 * onTaleDetailsFetched, which binds every view and, for voice or video, builds a player whose
 * state listener drives the overlay controls, an audio progress animator and a video countdown.
 * The fields playing, animating, progressAnimator and durationHandler are shared by that listener,
 * the click handlers and the lifecycle callbacks. onAttach must run first to set activity, and
 * onCreateView must run next to create the views and managers before any fetch or bind.
 */
package app.lanravo.ui.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.lanravo.R;
import app.lanravo.dump.managers.LanraVoManagers;
import app.lanravo.dump.managers.LanraVoManagers$54;
import app.lanravo.dump.managers.ProfileManager;
import app.lanravo.revamp.db.DBHelper;
import app.lanravo.revamp.model.beans.LanraVo;
import app.lanravo.revamp.model.beans.SharedPreferences;
import app.lanravo.revamp.model.beans.Trail;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.utils.TrailPostManagers;
import app.lanravo.ui.widgets.TrailFlowLayout;
import app.lanravo.util.JSONUtils;
import app.lanravo.util.NetworkManager;
import app.lanravo.util.PostUtils;
import app.lanravo.util.StringUtils;
import app.lanravo.util.VolleyController;
import app.lanravo.util.api.LanraVoParser;
import app.lanravo.util.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.lanravo.util.broadcast.NotificationCenter;
import app.lanravo.util.broadcast.NotificationType;
import app.lanravo.util.smallbang.SmallBang;
import app.lanravo.util.smallbang.SmallBangListener;
import app.lanravo.util.tooltip.AnimationUtils;
import app.lanravo.util.toro.exoplayer.Playable;

import com.obsafen.video.trimmer.util.TrimVideoUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import obfuscated.ActivityRegistry;
import obfuscated.VideoPlaybackController;
import obsfuctaed.UiHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as listener for post details, slug lookups, love events, post actions and view clicks. Only
 * the detail, slug and click callbacks do any work; the love and post-action callbacks are empty.
 * The fragment hands itself to LanraVoManagers and PostUtils in onCreateView, and it is the click
 * listener for most of the card's action views.
 */
public class TaleDetailFragment extends Fragment implements LanraVoManagers.TaleDetailsFetched, LanraVoManagers.LoveListener, View.OnClickListener, PostUtils.PostUtilListener, LanraVoManagers.SlugListener {

    /**
     * Inflated in onCreateView and passed on to Utils.populateTrailTags with the tag layouts.
     */
    public View rootView;
    public ImageView blurryView, lanraVoImage, videoIcon, playButton, replayButton, playerShadow,
            tryoutImage, userStatusImage;
    public CircleImageView userImage;
    public TextView locationText, locationSubText, wishListText, trailPostCountText, responseCountText;
    public TrailFlowLayout tagLayout, descriptionLayout;
    public LinearLayout tryoutLayout, respondLayout, shareLayout, trailScrollItemLayout;
    public RelativeLayout mediaLayout, audioProgressLayout, postHeaderLayout, locationLayout,
            postBottomLayout;
    /**
     * Set by both Glide callbacks, on success and on failure. refreshTags does nothing until this
     * is true.
     */
    public boolean imageLoaded = false;
    /**
     * Starts true, so the first tag population is compact. refreshTags sets it to false, and
     * nothing sets it back to true.
     */
    public boolean compact = true;
    /**
     * Used only for voice posts. It animates audioProgressBar from 0 to 100 and is shared by the
     * state listener, toggleAudioPlayback and onDestroy.
     */
    public ObjectAnimator progressAnimator;
    /**
     * Index into posts. It is also read alongside lanraVoId, but it is only used to pick an entry
     * from posts.
     */
    public int position = 0;
    public ProgressBar progressBar, audioProgressBar;
    public ArrayList<LanraVo> posts;
    /**
     * trailId is filled from the first entry of the post's trails JSON. The header tap opens the
     * trail list only when trailId is valid.
     */
    public String lanraVoId, slug, trailId;
    /**
     * Becomes true at the start of onTaleDetailsFetched. onClick ignores all taps until then, and
     * fetchTale stops using the id route after it.
     */
    public boolean dataLoaded = false;
    /**
     * Assigned in onAttach by casting the context, so the host must be a FragmentActivity.
     * Background threads also use it to read display metrics and post back to the UI thread.
     */
    public FragmentActivity activity;
    public LanraVo lanraVo;
    /**
     * Set from the "header" argument. It shows the header layout and selects "POSTVIEW" rather
     * than "Trails" as the analytics category.
     */
    public boolean showHeader = false;
    /**
     * Guards against starting a second progress animator while one is running; see the comment in
     * the STATE_READY voice case.
     */
    public boolean animating;
    public PlayerView playerView;
    /**
     * Null unless the bound post is voice or video. Every bind of such a post creates a new
     * controller.
     */
    public VideoPlaybackController playable;
    public TextView playerDurationText;
    public Uri videoUri;
    /**
     * Time of the last refreshTags pass that was not throttled, in SystemClock.elapsedRealtime
     * milliseconds.
     */
    public long lastClickTime = 0;
    /**
     * Bound to the looper of the thread that constructs the fragment. It carries the one-second
     * countdown runnables for video, and removing all its callbacks ends the chain.
     */
    private final Handler durationHandler = new Handler();
    public LanraVoManagers lanraVoManagers;

    public ProfileManager profileManager;
    public DBHelper dbHelper;
    public SharedPreferences preferences;

    public SmallBang smallBang;

    /**
     * Starts true and is set back to true whenever playback is started on bind. STATE_ENDED sets
     * it to false, after which the state listener only shows the idle controls.
     */
    public boolean playing = true;

    /**
     * The id path runs only until data has loaded. After that, or when there is no id, a valid
     * slug is fetched instead, and its id arrives in onTrailListIdReceived.
     */
    public final void fetchTale() {
        if (StringUtils.isValid(lanraVoId) && !dataLoaded) {
            fetchTaleById(lanraVoId);
        } else if (StringUtils.isValid(slug)) {
            lanraVoManagers.getTrailBySlug(slug, "tale", this);
        }
    }

    /**
     * Requests one post by id. The result is delivered through onTaleDetailsFetched, and the saved
     * coordinates are sent so the server can compute a distance.
     */
    public final void fetchTaleById(String lanraVoId) {
        // Without a network, nothing is queued and no view changes, so the card stays empty until
        // another fetch succeeds.
        if (NetworkManager.isNetworkAvailable(activity)) {
            // Index 0 of the saved coordinates is used as latitude and index 1 as longitude. The
            // parser receives both as strings along with the response.
            double[] coordinates = app.lanravo.revamp.utils.Utils.getSavedCoordinates(activity);
            String latitude = UiHelper.formatDouble(new StringBuilder(), coordinates[0], "");
            String longitude = UiHelper.formatDouble(new StringBuilder(), coordinates[1], "");
            // The post by its id, with the coordinates its distance is measured from (expresso/fetchAllPostById.php, as
            // the micro feed fetches posts by id); the parser frames the posts with an empty entry at each end.
            VolleyController.getInstance().addToRequestQueue(new LanraVoManagers$54(lanraVoManagers, 1,
                    "https://feed.example/expresso/fetchAllPostById.php", new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        ArrayList<LanraVo> posts = new LanraVoParser().parseFetchedGeoChats(new JSONObject(response), latitude, longitude);
                        // The size must be greater than 2 because of the framing entries, so index
                        // 1 is the first real post. Example: a response with one post parses to 3
                        // entries, and posts.get(1) is bound; 2 entries bind nothing.
                        if (posts.size() > 2) {
                            // An empty trailId and a count of 0 are passed because
                            // onTaleDetailsFetched takes both from the post's user trails JSON.
                            onTaleDetailsFetched(posts.get(1), "", 0);
                        }
                    } catch (JSONException ignored) {
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                }
            }, lanraVoId, latitude, longitude), "fetch_tale");
        }
    }

    /**
     * Shows the play button and shadow only when a player exists and is playing. Callers use it
     * before leaving the card for comments or sharing.
     */
    public final void pausePlayback() {
        if (playable != null && playable.isPlaying()) {
            if (playable != null) {
                playable.pause();
            }
            playButton.setVisibility(View.VISIBLE);
            playerShadow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds a post to every view, in order: trail count, avatar, follow badge, location, distance,
     * image sizing and loading, media player, tags, counts, and the image tap handler. It can run
     * more than once, and each run replaces lanraVo and, for media posts, the player. The trailId
     * and trailCount parameters are overwritten when the post carries trails JSON.
     */
    @Override
    public void onTaleDetailsFetched(LanraVo tale, String trailId, int trailCount) {
        dataLoaded = true;
        this.lanraVo = tale;
        preferences.setJSONTitleList("", this.lanraVo.getLanraVoId() + "Post");

        // Only the first entry of "trails" is used. Example: a "selravoCount" of 1 gives "(1 Post)",
        // while 0 or 3 give "(0 Posts)" or "(3 Posts)". Malformed JSON leaves trailId and the
        // count text unchanged.
        if (StringUtils.isValid(this.lanraVo.getUserTrails())) {
            try {
                JSONObject trailJson = new JSONObject(this.lanraVo.getUserTrails());
                JSONArray jsonArray = trailJson.getJSONArray("trails");
                if (jsonArray.length() > 0) {
                    JSONObject eachJson = jsonArray.getJSONObject(0);
                    String id = eachJson.getString("trailId");
                    this.trailId = id;
                    trailCount = JSONUtils.getJsonInt(eachJson, "selravoCount");
                    if (trailCount == 1) {
                        trailPostCountText.setText(String.valueOf("(" + trailCount + " Post)"));
                    } else {
                        trailPostCountText.setText(String.valueOf("(" + trailCount + " Posts)"));
                    }
                }
            } catch (JSONException ignored) {
            }
        }

        // Uses the default profile drawable when the post has no valid avatar.
        if (StringUtils.isValid(this.lanraVo.getUserAvatar())) {
            app.lanravo.revamp.utils.Utils.loadProfileImageCircle(userImage, this.lanraVo.getUserAvatar());
        } else {
            userImage.setImageResource(R.drawable.ic_default_profile_pic);
        }

        // The follow badge never appears on the signed-in user's own posts. For other authors, it
        // is hidden when already followed and shows the follow icon otherwise.
        if (!SPUtils.isUserId(this.lanraVo.getUserId())) {
            userStatusImage.setVisibility(View.VISIBLE);
            // Boolean.parseBoolean returns true only for "true", ignoring case. So a null, "1" or
            // any other value shows the follow icon.
            Boolean isFollowing = Boolean.parseBoolean(this.lanraVo.isFollowing());
            if (isFollowing) {
                userStatusImage.setVisibility(View.GONE);
            } else {
                userStatusImage.setImageResource(R.drawable.ic_profile_follow);
            }
        } else {
            userStatusImage.setVisibility(View.GONE);
        }

        if (StringUtils.isValid(this.lanraVo.getCheckInLocation())) {
            // The decode runs on the AsyncTask thread pool, while the text view is shown and
            // filled in onPostExecute on the main thread.
            new AsyncTask() {
                @Override
                public Object doInBackground(Object[] objects) {
                    return app.lanravo.revamp.utils.Utils.urlDecode(lanraVo.getCheckInLocation());
                }

                @Override
                public void onPostExecute(Object o) {
                    super.onPostExecute((String) o);
                    locationText.setVisibility(View.VISIBLE);
                    locationText.setText(app.lanravo.revamp.utils.Utils.urlDecode(lanraVo.getCheckInLocation()));
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            locationText.setVisibility(View.GONE);
        }

        // Distance text is shown exactly as the post supplies it. The view is hidden when the
        // distance is not valid.
        if (StringUtils.isValid(this.lanraVo.getDistance())) {
            locationSubText.setText(String.valueOf(this.lanraVo.getDistance()));
            locationSubText.setVisibility(View.VISIBLE);
        } else {
            locationSubText.setVisibility(View.GONE);
        }

        // Only posts with image JSON get the image, blur layer, sizing and Glide loading. Voice
        // and video handling follows below either way.
        if (StringUtils.isValid(this.lanraVo.getLanraVoImage())) {
            lanraVoImage.setVisibility(View.VISIBLE);
            blurryView.setVisibility(View.VISIBLE);

            // Size the media views from the known image dimensions, capped at the screen height / 1.6
            if (!this.lanraVo.getHeight().equalsIgnoreCase("false") && !this.lanraVo.getWidth().equalsIgnoreCase("false")) {
                // This runs on its own thread, so onTaleDetailsFetched returns before these sizes are set.
                Thread thread1 = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // A dimension that is not numeric makes parseFloat throw. The catch at
                            // the end of run() then leaves the sizes unchanged.
                            float height = Float.parseFloat(lanraVo.getHeight());
                            float width = Float.parseFloat(lanraVo.getWidth());
                            DisplayMetrics displayMetrics = new DisplayMetrics();
                            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                            // Example: a 1920-pixel-high screen gives a cap of 1200. The scaled
                            // height also has 30 pixels taken off it.
                            float height_float = (float) (displayMetrics.heightPixels / 1.6);
                            float width_float = displayMetrics.widthPixels;
                            float final_width = ((width_float / width) * height) - 30.0F;
                            float final_height = ((height_float / height) * width);
                            // When the scaled height exceeds the cap, the height is clamped to the
                            // cap and the width is final_height; otherwise the scaled height and the
                            // screen width are used. Example: a 600 x 1200 image gives 2130 > 1200, so
                            // height 1200 and width 600. The 1000 x 800 image gets height 834 and
                            // width 1080.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (final_width > height_float) {
                                        mediaLayout.getLayoutParams().height = (int) height_float;
                                        lanraVoImage.getLayoutParams().height = (int) height_float;
                                        blurryView.getLayoutParams().height = (int) height_float;
                                        mediaLayout.getLayoutParams().width = (int) final_height;
                                        lanraVoImage.getLayoutParams().width = (int) final_height;
                                        blurryView.getLayoutParams().width = (int) final_height;
                                    } else {
                                        mediaLayout.getLayoutParams().height = (int) final_width;
                                        lanraVoImage.getLayoutParams().height = (int) final_width;
                                        blurryView.getLayoutParams().height = (int) final_width;
                                        mediaLayout.getLayoutParams().width = (int) width_float;
                                        lanraVoImage.getLayoutParams().width = (int) width_float;
                                        blurryView.getLayoutParams().width = (int) width_float;
                                    }
                                    // The layout params are changed in place, which does not
                                    // trigger a new layout pass. These requestLayout calls make
                                    // the new sizes take effect.
                                    mediaLayout.requestLayout();
                                    lanraVoImage.requestLayout();
                                    blurryView.requestLayout();
                                }
                            });
                        } catch (Exception ignored) {
                        }
                    }
                });
                thread1.start();
            }

            // The image JSON carries separate URLs under "mega", "mini" and "blur".
            try {
                JSONObject lanraVoImageJSON = new JSONObject(this.lanraVo.getLanraVoImage());
                String url = "";
                // The URL chosen here is used both for measuring the image when its dimensions are
                // unknown and for displaying it.
                if (app.lanravo.revamp.utils.Utils.isConnectionFast()) {
                    url = JSONUtils.getJsonString(lanraVoImageJSON, "mega");
                } else {
                    url = JSONUtils.getJsonString(lanraVoImageJSON, "mini");
                }
                // Dimensions unknown: download the image to measure it
                if (this.lanraVo.getHeight().equalsIgnoreCase("false") && this.lanraVo.getWidth().equalsIgnoreCase("false")) {
                    String media = url;
                    // Downloads and decodes the full bitmap just to read its size, separately from
                    // the Glide load below. If decodeStream returns null, the dereference throws
                    // and is caught, so the sizes are unchanged.
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                URL url = new URL(media);
                                URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                                InputStream input = connection.getInputStream();
                                Bitmap myBitmap = BitmapFactory.decodeStream(input);
                                input.close();
                                float height_float = myBitmap.getHeight();
                                float width_float = myBitmap.getWidth();
                                DisplayMetrics displayMetrics = new DisplayMetrics();
                                activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                                // The names are swapped relative to the path above: here, height
                                // is the cap and final_width is the scaled height. Example: a 540
                                // x 960 bitmap on a 1080 x 1920 screen gives 1890 > 1200, so
                                // height 1200 and width 675.
                                float height = (float) (displayMetrics.heightPixels / 1.6);
                                float width = displayMetrics.widthPixels;
                                float final_width = ((width / width_float) * height_float) - 30.0F;
                                float final_height = ((height / height_float) * width_float);
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (final_width > height) {
                                            mediaLayout.getLayoutParams().height = (int) height;
                                            lanraVoImage.getLayoutParams().height = (int) height;
                                            blurryView.getLayoutParams().height = (int) height;
                                            mediaLayout.getLayoutParams().width = (int) final_height;
                                            lanraVoImage.getLayoutParams().width = (int) final_height;
                                            blurryView.getLayoutParams().width = (int) final_height;
                                        } else {
                                            mediaLayout.getLayoutParams().height = (int) final_width;
                                            lanraVoImage.getLayoutParams().height = (int) final_width;
                                            blurryView.getLayoutParams().height = (int) final_width;
                                            mediaLayout.getLayoutParams().width = (int) width;
                                            lanraVoImage.getLayoutParams().width = (int) width;
                                            blurryView.getLayoutParams().width = (int) width;
                                        }
                                        mediaLayout.requestLayout();
                                        lanraVoImage.requestLayout();
                                        blurryView.requestLayout();
                                    }
                                });
                            } catch (Exception ignored) {
                            }
                        }
                    });
                    thread.start();
                }
                // The blur image fills the space while the main image loads. The success callback
                // hides it, and on failure it stays visible.
                Glide.with(getContext()).load(JSONUtils.getJsonString(lanraVoImageJSON, "blur")).into(blurryView);
                // Starts a separate preload of the same URL into Glide's cache, ahead of the
                // request that targets the view.
                Glide.with(getContext()).load(url).preload();
                // Both callbacks set imageLoaded and hide the spinner, so refreshTags is unblocked
                // even when the image fails. Returning false lets Glide go on to set the drawable
                // on the view as usual.
                Glide.with(getContext()).load(url).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        imageLoaded = true;
                        progressBar.setVisibility(View.GONE);
                        blurryView.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        imageLoaded = true;
                        progressBar.setVisibility(View.GONE);
                        return false;
                    }
                }).into(lanraVoImage);
            } catch (JSONException ignored) {
            }

        }

        // Both flags are compared against "true", ignoring case. When both are true, the voice
        // branch wins.
        if (lanraVo.isVideo.equalsIgnoreCase(String.valueOf(true)) ||
                lanraVo.isVoice.equalsIgnoreCase(String.valueOf(true))) {

            // Voice keeps the cover image visible with an audio progress bar. The player view is
            // INVISIBLE rather than GONE, so it keeps its place in layout, and the global layout
            // listener below is registered on it.
            if (this.lanraVo.isVoice.equalsIgnoreCase(String.valueOf(true)))
            {
                lanraVoImage.setVisibility(View.VISIBLE);
                audioProgressLayout.setVisibility(View.VISIBLE);
                playerView.setVisibility(View.INVISIBLE);
                playerDurationText.setVisibility(View.INVISIBLE);
                // Voice replay and shadow taps start a stopped player and then pause or resume the
                // progress animator, keeping the bar in step with the audio.
                replayButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (playable != null && !playable.isPlaying()) {
                            playable.play();
                        }
                        toggleAudioPlayback();
                    }
                });
                playerShadow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (playable != null && !playable.isPlaying()) {
                            playable.play();
                        }
                        toggleAudioPlayback();
                    }
                });
            } else
            {
                // Video hides the cover and shows the player. The duration text starts as the
                // post's videoDuration until the first READY state overwrites it.
                lanraVoImage.setVisibility(View.GONE);
                audioProgressLayout.setVisibility(View.GONE);
                playerView.setVisibility(View.VISIBLE);
                playerDurationText.setVisibility(View.VISIBLE);
                playerDurationText.setText(this.lanraVo.getVideoDuration());
                // A replay tap pauses a playing video. Otherwise it starts playback, hides the
                // cover and overlays, and sets playing to true so the state listener resumes full
                // handling after STATE_ENDED.
                replayButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (playable != null && playable.isPlaying()) {
                            if (playable != null) {
                                playable.pause();
                            }
                        } else {
                            if (playable != null) {
                                playable.play();
                            }
                            lanraVoImage.setVisibility(View.GONE);
                            replayButton.setVisibility(View.GONE);
                            playerShadow.setVisibility(View.GONE);
                            playing = true;
                        }
                    }
                });
                playerShadow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (playable != null && playable.isPlaying()) {
                            if (playable != null) {
                                playable.pause();
                            }
                        } else {
                            if (playable != null) {
                                playable.play();
                            }
                            lanraVoImage.setVisibility(View.GONE);
                            replayButton.setVisibility(View.GONE);
                            playerShadow.setVisibility(View.GONE);
                            playing = true;
                        }
                    }
                });
                // Each touch refreshes the tags and flips between pause and play. Returning false
                // leaves the event unconsumed, so PlayerView still receives it.
                playerView.setOnTouchListener(new View.OnTouchListener() {

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        refreshTags();
                        if (playable != null && playable.isPlaying()) {
                            if (playable != null) {
                                playable.pause();
                            }
                            playButton.setVisibility(View.VISIBLE);
                            playerShadow.setVisibility(View.VISIBLE);
                        } else {
                            if (playable != null) {
                                playable.play();
                            }
                            playButton.setVisibility(View.GONE);
                            playerShadow.setVisibility(View.GONE);
                        }
                        return false;
                    }
                });
            }
            videoUri = Uri.parse(lanraVo.getLanraVoVideo());
            // Voice and video posts both stream from getLanraVoVideo(), and each bind creates a
            // new player.
            playable = new VideoPlaybackController(ActivityRegistry.getInstance(activity).getMediaCreator(), videoUri);
            // Attaches the player view, which the state listener reads for duration and position
            // through playerView.getPlayer().
            playable.setPlayerView(playerView);

            // Of all these callbacks, only onPlayerStateChanged has a body.
            playable.addEventListener(new Playable.EventListener() {
                @Override
                public void onVideoSizeChanged(int i, int i1, int i2, float v) {
                }

                @Override
                public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

                }

                @Override
                public void onLoadingChanged(boolean isLoading) {

                }

                // Voice and video share this listener. While playing is false, every state only
                // shows the idle controls. STATE_ENDED sets playing to false, and it returns to
                // true through onTaleDetailsFetched or the video replay and shadow taps.
                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    if (lanraVo.isVoice.equalsIgnoreCase(String.valueOf(true))) {
                        if (playing) {
                            switch (playbackState) {

                                case Player.STATE_READY: {
                                    // Duration and position are in milliseconds and are narrowed
                                    // to int before use.
                                    int duration = (int) playerView.getPlayer().getDuration();
                                    // animating keeps one progress animator per run. It is set
                                    // before the animator starts and cleared in onAnimationEnd,
                                    // buffering, onStop and onDestroy. If the duration is not positive, no
                                    // animator starts, yet animating stays set.
                                    if (!animating) {
                                        animating = true;
                                        if (duration > 0) {
                                            // The bar is reset to 0, and the single-value ofInt
                                            // animates from that current value to 100. So even
                                            // after resuming partway through, it refills from
                                            // empty over the remaining time.
                                            audioProgressBar.setProgress(0);
                                            progressAnimator = null;
                                            duration = (int) playerView.getPlayer().getDuration();
                                            int currentPosition = (int) playerView.getPlayer().getCurrentPosition();
                                            // Example: a duration of 30000 and a position of 10000
                                            // give 20000 remaining, so the animator runs for 20500
                                            // ms.
                                            int remainingDuration = duration - currentPosition;
                                            progressAnimator = ObjectAnimator.ofInt(audioProgressBar, "progress", 100);
                                            progressAnimator.setInterpolator(new LinearInterpolator());
                                            progressAnimator.setDuration(remainingDuration + 500);
                                            progressAnimator.addListener(new AnimatorListenerAdapter() {
                                                @Override
                                                public void onAnimationEnd(Animator animation) {
                                                    // Listeners are removed before cancel so that the
                                                    // cancel cannot call back into this listener. The
                                                    // shared fields are then cleared for the next READY.
                                                    super.onAnimationEnd(animation);
                                                    if (progressAnimator != null) {
                                                        progressAnimator.removeAllListeners();
                                                        progressAnimator.cancel();
                                                    }
                                                    progressAnimator = null;
                                                    animating = false;
                                                }
                                            });
                                            progressAnimator.start();
                                        }
                                    }

                                    // While ready, the voice card shows only the cover image and
                                    // the progress bar, with the spinner and overlay controls
                                    // hidden.
                                    lanraVoImage.setVisibility(View.VISIBLE);
                                    progressBar.setVisibility(View.GONE);
                                    playButton.setVisibility(View.INVISIBLE);
                                    replayButton.setVisibility(View.INVISIBLE);
                                    playerShadow.setVisibility(View.INVISIBLE);
                                }
                                break;
                                case Player.STATE_BUFFERING: {
                                    // Listeners are removed before cancel, so onAnimationEnd does
                                    // not run here; the reference and animating are cleared
                                    // here so the next READY starts a fresh animator.
                                    if (progressAnimator != null) {
                                        progressAnimator.removeAllListeners();
                                        progressAnimator.cancel();
                                    }
                                    progressAnimator = null;
                                    animating = false;
                                    lanraVoImage.setVisibility(View.VISIBLE);
                                    progressBar.setVisibility(View.VISIBLE);
                                    playButton.setVisibility(View.INVISIBLE);
                                    replayButton.setVisibility(View.INVISIBLE);
                                    playerShadow.setVisibility(View.INVISIBLE);
                                }
                                break;
                                // Pausing and resetting the player after the end, together with
                                // playing = false, makes later state events fall to the idle
                                // branch below.
                                case Player.STATE_ENDED: {
                                    refreshTags();
                                    lanraVoImage.setVisibility(View.VISIBLE);
                                    playButton.setVisibility(View.INVISIBLE);
                                    replayButton.setVisibility(View.INVISIBLE);
                                    playerShadow.setVisibility(View.INVISIBLE);
                                    playable.pause();
                                    playable.reset();
                                    playing=false;
                                }
                                break;
                                default:
                                    break;
                            }
                        }else {
                            // Idle voice state: the cover stays visible and every control stays
                            // hidden, whatever the playback state.
                            lanraVoImage.setVisibility(View.VISIBLE);
                            playButton.setVisibility(View.INVISIBLE);
                            replayButton.setVisibility(View.INVISIBLE);
                            playerShadow.setVisibility(View.INVISIBLE);
                        }

                    } else {

                        if (playing) {
                            switch (playbackState) {

                                // Shows the remaining time immediately, then keeps it current
                                // through the handler chain below.
                                case Player.STATE_READY: {

                                    int duration = (int) playerView.getPlayer().getDuration();
                                    int currentPosition = (int) playerView.getPlayer().getCurrentPosition();
                                    int remainingDuration = duration - currentPosition;
                                    playerDurationText.setText(TrimVideoUtils.b(remainingDuration));
                                    try {
                                        // Each READY event replaces any earlier one-second chain,
                                        // and STATE_ENDED stops it. A chain also ends once
                                        // playerView.getPlayer() returns null.
                                        final Handler handler = durationHandler;
                                        handler.removeCallbacksAndMessages(null);
                                        // Refresh the remaining time every second while a player is attached
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (playerView.getPlayer() != null) {
                                                    playerDurationText.setText(TrimVideoUtils.b((int) playerView.getPlayer().getDuration() - (int) playerView.getPlayer().getCurrentPosition()));
                                                    // Reschedules itself one second later for as long as
                                                    // a player is attached to the view.
                                                    handler.postDelayed(this, 1000);
                                                }
                                            }
                                        }, 1000);
                                    } catch (Exception ignored) {
                                    }

                                    // Once ready, the cover, spinner and overlay controls are
                                    // hidden, so only the video is visible.
                                    lanraVoImage.setVisibility(View.GONE);
                                    progressBar.setVisibility(View.GONE);
                                    playButton.setVisibility(View.GONE);
                                    replayButton.setVisibility(View.GONE);
                                    playerShadow.setVisibility(View.GONE);
                                }
                                break;
                                // Buffering video shows the cover image and spinner and runs the
                                // video icon animation. The play, replay and shadow controls are
                                // hidden.
                                case Player.STATE_BUFFERING: {
                                    lanraVoImage.setVisibility(View.VISIBLE);
                                    progressBar.setVisibility(View.VISIBLE);
                                    playButton.setVisibility(View.GONE);
                                    replayButton.setVisibility(View.GONE);
                                    playerShadow.setVisibility(View.GONE);
                                    AnimationUtils.animateView(videoIcon);
                                }
                                break;
                                // Stops the countdown and shows the replay button and shadow. The
                                // player is paused and reset, and playing becomes false until a
                                // replay or shadow tap sets it back.
                                case Player.STATE_ENDED: {
                                    refreshTags();
                                    lanraVoImage.setVisibility(View.VISIBLE);
                                    playButton.setVisibility(View.GONE);
                                    replayButton.setVisibility(View.VISIBLE);
                                    playerShadow.setVisibility(View.VISIBLE);
                                    durationHandler.removeCallbacksAndMessages(null);
                                    playable.pause();
                                    playable.reset();
                                    playing=false;
                                }
                                break;
                                default:
                                    break;
                            }
                        } else {
                            // Idle video state: the cover, replay button and shadow stay visible
                            // for every playback state.
                            lanraVoImage.setVisibility(View.VISIBLE);
                            playButton.setVisibility(View.GONE);
                            replayButton.setVisibility(View.VISIBLE);
                            playerShadow.setVisibility(View.VISIBLE);
                        }

                    }

                }

                @Override
                public void onRepeatModeChanged(int repeatMode) {

                }

                @Override
                public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

                }

                @Override
                public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

                }

                @Override
                public void onPositionDiscontinuity(int reason) {

                }

                @Override
                public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

                }

                @Override
                public void onSeekProcessed() {

                }

                @Override
                public void onPlayerError(ExoPlaybackException error) {


                }

                @Override
                public void onRenderedFirstFrame() {

                }

                @Override
                public void onCues(List<Cue> cues) {

                }

                @Override
                public void onMetadata(Metadata metadata) {

                }
            });

            // Holds the activity's enter transition until the player view has been laid out. The
            // listener removes itself, so it releases the transition only once.
            activity.postponeEnterTransition();
            playerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    playerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    activity.startPostponedEnterTransition();
                }
            });
            // playing is set to true alongside the start so the state listener handles the first
            // states of this new player.
            playable.prepare(true);
            playable.play();
            playing = true;
        } else {
            // A post with no media shows only the image. The player view, duration text and video
            // icon are cleared.
            lanraVoImage.setVisibility(View.VISIBLE);
            playerView.setVisibility(View.GONE);
            if (playable != null) {
                playable = null;
            }
            playerDurationText.setText("");
            videoIcon.setVisibility(View.GONE);
        }

        // Uses compact, which stays true until a refreshTags pass sets it to false.
        Utils.populateTrailTags(activity, tagLayout, descriptionLayout, this.lanraVo.getTags(), this.lanraVo.getDescription(), trailScrollItemLayout, rootView, compact, lanraVo.isVideo);

        // The raw count shown here is reformatted by updateWishListView further down.
        if (StringUtils.isValid(this.lanraVo.getWishListCount())) {
            wishListText.setText(this.lanraVo.getWishListCount());
            wishListText.setVisibility(View.VISIBLE);
        } else {
            wishListText.setVisibility(View.GONE);
        }

        if (StringUtils.isValid(this.lanraVo.getCommentCount())) {
            // Example: "0" gives "Add a Comment", "1" gives "1 Comment", and "12" gives "12
            // Comments".
            switch (this.lanraVo.getCommentCount()) {
                case "":
                case "0":
                    responseCountText.setText("Add a Comment");
                    break;
                case "1":
                    responseCountText.setText(String.valueOf(this.lanraVo.getCommentCount() + " Comment"));
                    break;
                default:
                    responseCountText.setText(String.valueOf(this.lanraVo.getCommentCount() + " Comments"));
                    break;
            }
            responseCountText.setVisibility(View.VISIBLE);
        } else {
            responseCountText.setVisibility(View.GONE);
        }

        updateWishListView();

        // The location and bottom action rows become visible only after a bind.
        locationLayout.setVisibility(View.VISIBLE);
        postBottomLayout.setVisibility(View.VISIBLE);

        // Every tap refreshes the tags. For voice, the progress animator is toggled first and the
        // player second, so the bar and the audio pause or resume together.
        lanraVoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshTags();
                if (lanraVo.isVoice.equalsIgnoreCase(String.valueOf(true))) {
                    toggleAudioPlayback();
                    if (playable != null) {
                        boolean isPlaying = playable.isPlaying();
                        if (playable.isPlaying()) {
                            playable.pause();
                        } else {
                            playable.play();
                        }
                    }
                }


            }
        });
    }

    /**
     * Formats the tryout count and picks the tryout icon. Example: "0" gives "Tryout", "1" gives
     * "1 Tryout", and "5" gives "5 Tryouts". The icon shows "tried out" only when isWishListAdded
     * parses as true.
     */
    public final void updateWishListView() {
        if (StringUtils.isValid(lanraVo.getWishListCount())) {
            switch (lanraVo.getWishListCount()) {
                case "0":
                    wishListText.setText("Tryout");
                    break;
                case "1":
                    wishListText.setText(String.valueOf(lanraVo.getWishListCount() + " Tryout"));
                    break;
                default:
                    wishListText.setText(String.valueOf(lanraVo.getWishListCount() + " Tryouts"));
                    break;
            }
        }

        if (Boolean.parseBoolean(lanraVo.isWishListAdded())) {
            tryoutImage.setImageResource(R.drawable.ic_tried_out);
        } else {
            tryoutImage.setImageResource(R.drawable.ic_try);
        }
    }

    /**
     * Pauses or resumes the existing progress animator. It does nothing before the first READY
     * state or after the animator has ended and been cleared.
     */
    public final void toggleAudioPlayback() {

        if (progressAnimator != null) {
            int currentProgress = audioProgressBar.getProgress();
            audioProgressBar.setProgress(currentProgress);
            if (progressAnimator.isPaused()) {
                progressAnimator.resume();
            } else {
                progressAnimator.pause();
            }
        }
    }

    @Override
    public void onTrailListIdReceived(String lanraVoId) {
        if (StringUtils.isValid(lanraVoId)) {
            this.lanraVoId = lanraVoId;
            fetchTaleById(lanraVoId);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (FragmentActivity) context;
        NotificationCenter.registerReceiver(NotificationType.UserFollowResponse, followReceiver);

    }

    /**
     * All actions wait for onTaleDetailsFetched, since lanraVo may be unset before it runs.
     */
    @Override
    public void onClick(View v) {
        if (!dataLoaded) {
            return;
        }
        if (v == tryoutLayout) {
            // A count that is not numeric is taken as 0. It is read
            // once, so both paths use the value from the click: 4 becomes 5 on add or 3 on undo.
            int parsedWishCount = 0;
            try {
                parsedWishCount = Integer.parseInt(lanraVo.getWishListCount());
            } catch (NumberFormatException ignored) {
            }
            final int wishCount = parsedWishCount;
            if (NetworkManager.isNetworkAvailable(activity)) {
                // Only the exact text "false", ignoring case, adds a tryout; any other value takes
                // the undo path.
                if (lanraVo.isWishListAdded().equalsIgnoreCase("false")) {
                    if (showHeader) {
                        FirebaseAnalyticsEvent.logEvent("POSTVIEW", "POST_TRYOUT_CLICK");
                    } else {
                        FirebaseAnalyticsEvent.logEvent("Trails", "POST_TRYOUT_CLICK");
                    }
                    // On add, the server update starts when the burst animation starts, and the
                    // local count, flag, icon and database record are updated when it ends.
                    smallBang.bang(tryoutImage, 20, new SmallBangListener() {
                        @Override
                        public void onStart() {
                            new TrailPostManagers(activity).updateWishList(lanraVo.getLanraVoId(), "1");
                        }

                        @Override
                        public void onEnd() {
                            tryoutImage.setImageResource(R.drawable.ic_tried_out);
                            lanraVo.setWishListCount("" + (wishCount + 1));
                            lanraVo.setIsWishListAdded("true");
                            updateWishListView();
                            // The post is stored locally only on add; the undo path below does not
                            // touch the database.
                            dbHelper.insertTryOutChat(lanraVo);
                        }
                    });
                } else {
                    if (showHeader) {
                        FirebaseAnalyticsEvent.logEvent("POSTVIEW", "POST_UNDOTRYOUT_CLICK");
                    } else {
                        FirebaseAnalyticsEvent.logEvent("Trails", "POST_UNDOTRYOUT_CLICK");
                    }
                    // Undo updates the icon, the server and the local count at once, without an
                    // animation.
                    tryoutImage.setImageResource(R.drawable.ic_try);
                    new TrailPostManagers(activity).updateWishList(lanraVo.getLanraVoId(), "0");
                    lanraVo.setWishListCount("" + (wishCount - 1));
                    lanraVo.setIsWishListAdded("false");
                    updateWishListView();
                }
            }
        } else if (v == respondLayout) {
            if (showHeader) {
                FirebaseAnalyticsEvent.logEvent("POSTVIEW", "POST_ADD_COMMENT_CLICK");
            } else {
                FirebaseAnalyticsEvent.logEvent("Trails", "POST_ADD_COMMENT_CLICK");
            }
            // Pauses playback first, so audio or video stops before the comment screen opens.
            pausePlayback();
            if (NetworkManager.isNetworkAvailable(activity)) {
                Utils.openRespondScreen(activity, lanraVo.getLanraVoId());
            }
        } else if (v == shareLayout) {
            pausePlayback();
            NetworkManager.isNetworkAvailable(activity);
        } else if (v == locationLayout) {
            if (showHeader) {
                FirebaseAnalyticsEvent.logEvent("POSTVIEW", "POST_LOCATION_CLICK");
            } else {
                FirebaseAnalyticsEvent.logEvent("Trails", "POST_LOCATION_CLICK");
            }
            if (NetworkManager.isNetworkAvailable(activity)) {
                // Latitude and longitude must parse as doubles, since Double.parseDouble throws on
                // any other text.
                app.lanravo.revamp.utils.Utils.openInGoogleMaps(activity, Double.parseDouble(lanraVo.getLatitude()), Double.parseDouble(lanraVo.getLongitude()), lanraVo.getCheckInLocation());
            }
        }
        else if (v == userStatusImage) {
            if (lanraVo != null) {
                if (NetworkManager.isNetworkAvailable(activity)) {

                    // The badge and follow flag change as soon as the request is made, without
                    // waiting for a response. 1 follows the user and 0 unfollows.
                    if (lanraVo.isFollowing().equalsIgnoreCase("false")) {
                        if (showHeader) {
                            FirebaseAnalyticsEvent.logEvent("POSTVIEW", "POST_FOLLOW_USER_CLICK");
                        } else {
                            FirebaseAnalyticsEvent.logEvent("Trails", "POST_FOLLOW_USER_CLICK");
                        }
                        profileManager.setFollowStatus(lanraVo.getUserId(), 1, false);
                        lanraVo.setIsFollowing("true");
                        userStatusImage.setImageResource(R.drawable.ic_profile_following);

                    } else {
                        if (showHeader) {
                            FirebaseAnalyticsEvent.logEvent("POSTVIEW", "UNFOLLOW_USER_CLICK");
                        } else {
                            FirebaseAnalyticsEvent.logEvent("Trails", "UNFOLLOW_USER_CLICK");
                        }
                        profileManager.setFollowStatus(lanraVo.getUserId(), 0, false);
                        lanraVo.setIsFollowing("false");
                        userStatusImage.setImageResource(R.drawable.ic_profile_follow);

                    }


                }
            }
        } else if (v == userImage) {
            if (lanraVo != null) {
                if (showHeader) {
                    FirebaseAnalyticsEvent.logEvent("POSTVIEW", "POST_USERIMAGE_CLICK");
                } else {
                    FirebaseAnalyticsEvent.logEvent("Trails", "POST_USERIMAGE_CLICK");
                }
                if (NetworkManager.isNetworkAvailable(activity)) {
                    // The profile screen is opened with the author's id under "userId" and
                    // "fragment_user_profile" under "fragment".
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", lanraVo.getUserId());
                    bundle.putString("fragment", "fragment_user_profile");
                    app.lanravo.revamp.utils.Utils.openUserProfiles(activity, bundle);

                }

            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        rootView = inflater.inflate(R.layout.layout_custom_tale_card, container, false);
        locationText = rootView.findViewById(R.id.locationTextView);
        locationSubText = rootView.findViewById(R.id.locationSubTextView);
        lanraVoImage = rootView.findViewById(R.id.lanraVoImageView);
        wishListText = rootView.findViewById(R.id.wishListTextView);
        tagLayout = rootView.findViewById(R.id.tagLayout);
        descriptionLayout = rootView.findViewById(R.id.desLayout);


        tryoutImage = rootView.findViewById(R.id.tryoutImageView);
        mediaLayout = rootView.findViewById(R.id.mediaLayout);

        tryoutLayout = rootView.findViewById(R.id.tryoutlayout);
        respondLayout = rootView.findViewById(R.id.respondLayout);
        shareLayout = rootView.findViewById(R.id.shareLayout);
        responseCountText = rootView.findViewById(R.id.responseCountTextView);
        postHeaderLayout = rootView.findViewById(R.id.postHeaderLayout);
        locationLayout = rootView.findViewById(R.id.locationLayout);
        userStatusImage = rootView.findViewById(R.id.userStatusImageView);
        userImage = rootView.findViewById(R.id.userImageView);
        postBottomLayout = rootView.findViewById(R.id.postBottomLayout);

        trailPostCountText = rootView.findViewById(R.id.trailPostCountTextView);
        trailScrollItemLayout = rootView.findViewById(R.id.trailScrollItemLayout);
        blurryView = rootView.findViewById(R.id.blurryView);
        progressBar = rootView.findViewById(R.id.simpleProgressBar);
        videoIcon = rootView.findViewById(R.id.lanraVoVideoIcon);

        playerView = rootView.findViewById(R.id.player);
        playerDurationText = rootView.findViewById(R.id.playerDuration);
        playButton = rootView.findViewById(R.id.playerPlay);
        replayButton = rootView.findViewById(R.id.playerReplay);
        playerShadow = rootView.findViewById(R.id.playerShadow);
        audioProgressLayout = rootView.findViewById(R.id.audioProgressLayout);
        audioProgressBar = rootView.findViewById(R.id.audioProgressBar);


        tryoutLayout.setOnClickListener(this);
        respondLayout.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        locationLayout.setOnClickListener(this);
        // The header listener set here is replaced further down by an anonymous listener, because
        // setOnClickListener keeps only the last listener set. Header taps therefore never reach
        // onClick.
        postHeaderLayout.setOnClickListener(this);
        userImage.setOnClickListener(this);
        userStatusImage.setOnClickListener(this);


        app.lanravo.revamp.utils.Utils.isConnectionFast();

        // These are created here, so they already exist when onViewCreated calls fetchTale or
        // binds a post.
        smallBang = SmallBang.attach(activity);
        dbHelper = DBHelper.getInstance(activity);
        lanraVoManagers = new LanraVoManagers(activity, this);
        new PostUtils(activity, this);
        profileManager = new ProfileManager(activity);
        preferences = SharedPreferences.instance();

        // A null LayoutTransition turns off add and remove animations, so repopulating tags in
        // refreshTags does not animate.
        tagLayout.setLayoutTransition(null);
        descriptionLayout.setLayoutTransition(null);
        rootView.findViewById(R.id.postHeaderLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the trail list only once a trail id has come from the post's trails JSON;
                // before that, the tap does nothing.
                if (StringUtils.isValid(trailId)) {
                    if (showHeader) {
                        FirebaseAnalyticsEvent.logEvent("POSTVIEW", "TRAIL_VIEW_CLICK");
                    }
                    app.lanravo.revamp.utils.Utils.openTrailStoryList(activity, trailId, 0);
                }
            }
        });

        rootView.findViewById(R.id.backImageView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });
        return rootView;
    }

    @Override
    public void onDestroy() {
        // The player view is detached before the player is released. The animator's listeners are
        // removed before it is cancelled so that onAnimationEnd does not run, and the receiver
        // registered in onAttach is unregistered.
        super.onDestroy();

        if (playable != null) {
            playable.setPlayerView(null);
            playable.release();
            playable = null;
        }
        animating = false;
        if (progressAnimator != null) {
            progressAnimator.removeAllListeners();
            progressAnimator.cancel();
        }
        NotificationCenter.unregisterReceiver(followReceiver);

    }

    @Override
    public void onStart() {
        super.onStart();
        if(playable != null) {
            if (!playable.isPlaying())
                playable.play();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        animating = false;
        if (playable != null) {
            playable.pause();
            playable.reset();
        }
    }

    @Override
    public void onLoveChanged(int i, String trailId, Trail trail) {

    }

    @Override
    public void onLoveRemoved(int status, String trailId, Trail trail) {

    }

    @Override
    public void onPostAction(int type) {

    }


    /**
     * Keeps the follow badge in sync with follow broadcasts. A missing extra becomes the text
     * "null" through String.valueOf, and the badge changes only when the userId matches the bound
     * post's author.
     */
    public BroadcastReceiver followReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String userId = String.valueOf(intent.getStringExtra("userId"));
            String isFollowing = String.valueOf(intent.getStringExtra("isFollowing"));
            if (lanraVo != null && lanraVo.getUserId().equalsIgnoreCase(userId)) {
                if (isFollowing.equalsIgnoreCase("true")) {
                    lanraVo.setIsFollowing(isFollowing);
                    userStatusImage.setImageResource(R.drawable.ic_profile_following);
                } else {
                    lanraVo.setIsFollowing(isFollowing);
                    userStatusImage.setImageResource(R.drawable.ic_profile_follow);
                }
            }
        }
    };
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments are checked in order: lanraVoId, then slug, then posts, and only the first one
        // present is used. "header" also picks the analytics category used for clicks.
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The "header" argument must be present and true to show the header; otherwise the
            // header is hidden and clicks log under "Trails".
            if (bundle.containsKey("header") && bundle.getBoolean("header")) {
                showHeader = true;
                postHeaderLayout.setVisibility(View.VISIBLE);
            } else {
                showHeader = false;
                postHeaderLayout.setVisibility(View.GONE);
            }
            if (bundle.containsKey("lanraVoId")) {
                if (bundle.containsKey("position")) {
                    position = bundle.getInt("position");
                }
                lanraVoId = bundle.getString("lanraVoId");
                fetchTale();
            } else if (bundle.containsKey("slug")) {
                slug = bundle.getString("slug");
                fetchTale();
            } else if (bundle.containsKey("posts")) {
                posts = bundle.getParcelableArrayList("posts");
                if (bundle.containsKey("position")) {
                    position = bundle.getInt("position");
                }
                // position defaults to 0 when the argument is absent. The post at that index is
                // bound directly, without a network fetch.
                lanraVo = posts.get(position);
                if (lanraVo != null) {
                    onTaleDetailsFetched(lanraVo, "", 0);
                }
            }
        }
    }

    // Expands tags and description at most once per second, once the image has loaded
    public void refreshTags()
    {
        // Example: after a pass at 5000 ms, a call at 5600 ms returns at once. The timestamp is
        // updated before the image check, so a tap before the image loads also starts the
        // one-second window.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        if (!imageLoaded) {
            return;
        }

        compact = false;

        Utils.populateTrailTags(activity, tagLayout, descriptionLayout, lanraVo.getTags(), lanraVo.getDescription(), trailScrollItemLayout, rootView, compact, lanraVo.isVideo);

    }
}
