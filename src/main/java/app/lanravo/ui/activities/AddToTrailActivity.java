/*
 * Lets the user pick one of their trails for a post, toggle Facebook and Twitter sharing, and
 * publish. The post, or a list of posts, arrives in the intent extras; onResume asks the managers
 * for the user's trails, which come back through onTrailsFetched and fill a two-column staggered
 * grid. Selecting a trail slides the publish button up and records trailId, while deselecting or
 * resuming slides it back down. Publishing either updates the existing post or posts the media
 * list into trailId. A trail created in CreateNewTrailActivity returns with request code 6 and is
 * published at once.
 */
package app.lanravo.ui.activities;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.lanravo.R;
import app.lanravo.dump.managers.LanraVoManagers;
import app.lanravo.util.api.LanraVoParser;
import app.lanravo.dump.services.asynctask.MultimediaUpdateLanraVoAsyncTask;
import app.lanravo.dump.services.asynctask.PostMediaAsyncTask;
import app.lanravo.revamp.model.beans.LanraVo;
import app.lanravo.revamp.model.beans.SharedPreferences;
import app.lanravo.revamp.activity.CreateNewTrailActivity;
import app.lanravo.revamp.model.beans.Trail;
import app.lanravo.ui.adapters.TrailListAdapter;
import app.lanravo.ui.widgets.blur.BlurBehind;
import app.lanravo.ui.widgets.blur.OnBlurCompleteListener;
import app.lanravo.ui.widgets.decoration.GridSpacingMiniTrailItemDecoration;
import app.lanravo.ui.widgets.progressbutton.CircularProgressButton;
import app.lanravo.util.JSONUtils;
import app.lanravo.util.KeyboardUtils;
import app.lanravo.util.NetworkManager;
import app.lanravo.util.StringUtils;
import app.lanravo.util.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.lanravo.util.interpolator.CubicBezierInterpolator;
import app.lanravo.util.twitter.TwitterHelper;
import app.lanravo.util.twitter.TwitterListener;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONObject;

@Deprecated
public class AddToTrailActivity extends AppCompatActivity implements TrailListAdapter.TrailListener, View.OnClickListener,
        TwitterListener, LanraVoManagers.TrailsFetchedListener {

    /**
     * Receives Facebook login results; onActivityResult forwards every result to it, so the
     * callback registered in loginWithFacebook only fires through that path.
     */
    public CallbackManager callbackManager;

    public TwitterHelper twitterHelper;
    public TrailListAdapter trailAdapter;
    public LanraVo lanraVo;

    public RecyclerView trailList;
    public ArrayList<LanraVo> lanraVoList;
    /**
     * source is passed unchanged to both upload tasks; trailId is set by onTrailSelected or by a
     * newly created trail, and is the target of submitPost.
     */
    public String source, trailId;
    public LanraVoManagers managers;
    public SharedPreferences preferences;
    public ImageView twitterIcon, facebookIcon, taleImage;
    public RelativeLayout publishButtonLayout;
    public LinearLayout progressBar;
    public CircularProgressButton publishButton;
    public Animation overshootUpAnimation, overshootDownAnimation;

    /**
     * facebookSelected and twitterSelected are changed only through setFacebookSelected and
     * setTwitterSelected, so each flag stays in step with its icon.
     */
    public boolean facebookSelected = false;
    public boolean twitterSelected = false;
    /**
     * Set when the slide-up animation starts and cleared when the slide-down starts, so it
     * reflects whether the publish button is showing or on its way in.
     */
    public boolean trailSelected = false;
    /**
     * Cleared when publish is clicked, after which onBackPressed only logs and no longer leaves
     * the screen.
     */
    public boolean backEnabled = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_trail_list);
        app.lanravo.revamp.utils.Utils.trackScreen(this, "CREATE_ADDDTRAIL_ACTIVITY");
        FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_TRAIL_PAGE");
        taleImage = findViewById(R.id.taleImageView);
        trailList = findViewById(R.id.recyclerView);
        progressBar = findViewById(R.id.progressBarLL);
        twitterIcon = findViewById(R.id.twitterIcon);
        facebookIcon = findViewById(R.id.facebookIcon);
        publishButton = findViewById(R.id.publishButton);
        publishButtonLayout = findViewById(R.id.publishButtonLayout);
        findViewById(R.id.nextTextView).setVisibility(View.GONE);
        twitterIcon.setOnClickListener(this);
        facebookIcon.setOnClickListener(this);
        publishButton.setOnClickListener(this);

        managers = new LanraVoManagers(this);
        twitterHelper = new TwitterHelper(this, this, "YOUR_TWITTER_CONSUMER_KEY",
                "YOUR_TWITTER_CONSUMER_SECRET");
        preferences = SharedPreferences.instance();

        overshootUpAnimation = AnimationUtils.loadAnimation(this, R.anim.button_overshoot_interpolator_up);
        overshootDownAnimation = AnimationUtils.loadAnimation(this, R.anim.button_overshoot_interpolator_down);

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        trailList.setLayoutManager(layoutManager);
        // Two columns to match the span count of the layout manager above, with 12 dp gaps
        // converted to pixels.
        trailList.addItemDecoration(new GridSpacingMiniTrailItemDecoration(2, Utils.dpToPx(12)));
        trailList.setNestedScrollingEnabled(false);
        trailList.setHasFixedSize(true);

        // Without extras nothing is loaded, and source, lanraVo and lanraVoList stay null.
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            source = bundle.getString("source", "");
            // "geo_chat" holds the single post and "geo_chat_list" the list that
            // PostMediaAsyncTask uploads when the post has no id yet.
            lanraVo = bundle.getParcelable("geo_chat");
            lanraVoList = bundle.getParcelableArrayList("geo_chat_list");

            if (lanraVo != null) {
                // A valid video string takes priority over the image. If it contains "http",
                // loadLanraVoImage is used, and that method parses the image field, not the video.
                // A value without "http" is handed to Utils.loadImage as it is.
                if (StringUtils.isValid(lanraVo.getLanraVoVideo())) {
                    if (lanraVo.getLanraVoVideo().contains("http"))
                        loadLanraVoImage(lanraVo, taleImage);
                    else
                        Utils.loadImage(taleImage, lanraVo.getLanraVoVideo());
                } else {
                    if (lanraVo.getLanraVoImage().contains("http"))
                        loadLanraVoImage(lanraVo, taleImage);
                    else
                        Utils.loadImage(taleImage, lanraVo.getLanraVoImage());
                }
            }
        }

        callbackManager = CallbackManager.Factory.create();
        FacebookSdk.sdkInitialize(this);

        findViewById(R.id.backLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Trails are fetched again on every resume, and only when the network is up and a post was
        // passed in.
        Utils.setLoadingProgress(this, 5);

        if (NetworkManager.isNetworkAvailable(this)) {
            if (lanraVo != null)
                managers.fetchTrails(this, lanraVo);
        }

        // Hides the publish button on each resume and clears trailSelected, so returning to the
        // screen always starts with no trail chosen.
        overshootDownAnimation.setAnimationListener(new HidePublishButtonListener(this));
        publishButtonLayout.startAnimation(overshootDownAnimation);
    }

    /**
     * Replaces an empty result with a list holding one blank Trail. showTrails then sees size 1,
     * makes the grid visible again and builds the adapter over that single item.
     */
    public void showEmptyState() {
        progressBar.setVisibility(View.GONE);
        trailList.setVisibility(View.GONE);

        ArrayList<Trail> trailsList = new ArrayList<>();
        Trail trail = new Trail();

        trailsList.add(trail);
        showTrails(trailsList);
    }

    /**
     * The user's trails fetched for this post (managers.fetchTrails).
     */
    @Override
    public void onTrailsFetched(JSONObject response) {
        showTrails(new LanraVoParser().parseTrailList(response));
    }

    /**
     * Builds a new adapter on every call rather than updating the old one. For example, 3 parsed
     * trails give a 3-item grid, while 0 trails go through showEmptyState and come back here with
     * 1.
     */
    public void showTrails(ArrayList<Trail> trailList) {

        if (trailList.size() > 0) {
            progressBar.setVisibility(View.GONE);
            this.trailList.setVisibility(View.VISIBLE);
            trailAdapter = new TrailListAdapter(this, trailList, this);
            this.trailList.setAdapter(trailAdapter);
        } else {
            getString(R.string.no_vlog);
            showEmptyState();
        }
    }

    @Override
    public void onTrailSelected(String trailId) {
        FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_TRAIL_SELECT");
        // The button is animated in only for the first selection. Later selections just replace
        // trailId, because trailSelected is set once the animation starts.
        if (!trailSelected) {

            // The control points (0.26, 1.83) push the curve above 1, which gives the overshoot as
            // the button slides up.
            CubicBezierInterpolator cubicBezierInterpolator = new CubicBezierInterpolator(0.26, 1.83, 0.56, 0.8);
            overshootUpAnimation.setInterpolator(cubicBezierInterpolator);

            overshootUpAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    publishButtonLayout.setVisibility(View.VISIBLE);
                    trailSelected = true;
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            publishButtonLayout.startAnimation(overshootUpAnimation);
        }

        this.trailId = trailId;
    }

    /**
     * The flag is always updated, but the icon only changes on Lollipop and later, so older
     * devices keep the original icon.
     */
    public final void setFacebookSelected(boolean selected) {
        if (selected) {
            facebookSelected = true;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                facebookIcon.setImageResource(R.drawable.facebook_share_selected);

        } else {
            facebookSelected = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                facebookIcon.setImageResource(R.drawable.facebook_share);

        }
    }

    public void loginWithFacebook() {
        // Asks for the publish_actions permission and then registers the callback. The result
        // arrives later through onActivityResult and callbackManager: success selects Facebook,
        // while cancel or error clears it.
        LoginManager.getInstance().logInWithPublishPermissions(this, Collections.singletonList("publish_actions"));
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                setFacebookSelected(true);
            }

            @Override
            public void onCancel() {
                setFacebookSelected(false);
            }

            @Override
            public void onError(FacebookException exception) {
                exception.getMessage();
                setFacebookSelected(false);
            }
        });
    }

    public final void setTwitterSelected(boolean selected) {
        if (selected) {
            twitterSelected = true;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                twitterIcon.setImageResource(R.drawable.twitter_share_selected);

        } else {
            twitterSelected = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                twitterIcon.setImageResource(R.drawable.twitter_share);

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);

        // The Twitter auth client exists only after authorize has been called, so the null check
        // keeps unrelated results from reaching it.
        if (twitterHelper.authClient != null)
            twitterHelper.authClient.onActivityResult(requestCode, resultCode, data);

        // Result of CreateNewTrailActivity: post straight into the new trail
        if ((data != null) && (requestCode == 6)) {
            String trailId = data.getStringExtra("trailId");
            if (StringUtils.isValid(trailId)) {
                KeyboardUtils.hideKeyboard(this);
                lanraVo.setUserTrails(trailId);
                this.trailId = trailId;
                submitPost(true);
            }
        }
    }

    @Override
    public void onBackPressed() {
        FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_TRAIL_BACK");
        // Back is only blocked once publishing has started (backEnabled false); the analytics
        // event is logged either way.
        if (backEnabled)
            super.onBackPressed();
    }

    /**
     * The image field is treated as JSON holding "mega" and "mini" URLs; the larger one is chosen
     * on a fast connection. If parsing or loading throws, the exception is swallowed and the view
     * is left unchanged.
     */
    public final void loadLanraVoImage(LanraVo geo_chat, ImageView imageView) {
        try {
            JSONObject object = new JSONObject(geo_chat.getLanraVoImage());

            String imageUrl = app.lanravo.revamp.utils.Utils.isConnectionFast() ? JSONUtils.getJsonString(object, "mega") : JSONUtils.getJsonString(object, "mini");
            Utils.loadImage(imageView, imageUrl);

        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View view) {

        // A tap on an unselected network starts its login flow, which selects it only on success.
        // A tap on a selected network clears it directly.
        if (view == facebookIcon) {
            if (!facebookSelected) {
                loginWithFacebook();
            } else {
                setFacebookSelected(false);
            }
        } else if (view == twitterIcon) {
            if (!twitterSelected) {
                twitterHelper.authorize(this);
            } else {
                setTwitterSelected(false);
            }
        } else if (view == publishButton) {
            FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_TRAIL_PUBLISH_CLICK");
            // Blocks back navigation and further trail selection before the progress animation
            // starts. The upload begins 2000 ms later, on the main thread's Handler.
            backEnabled = false;
            trailAdapter.selectionEnabled = false;
            publishButton.startProgress();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    submitPost(false);
                }
            }, 2000);

        }
    }

    @Override
    public void onTwitterAuthorized(String key, String secret, long userId) {
        setTwitterSelected(true);
        preferences.setTwitterAuthKey(key);
        preferences.setTwitterSecretKey(secret);

    }

    /**
     * isPost true, which comes from a newly created trail, passes no progress button to the update
     * task, while a publish click passes publishButton. PostMediaAsyncTask gets neither.
     */
    public final void submitPost(boolean isPost) {
        // An existing geo chat is updated; otherwise the media list is posted
        if (StringUtils.isValid(lanraVo.getLanraVoId())) {
            if (NetworkManager.isNetworkAvailable(this)) {
                new MultimediaUpdateLanraVoAsyncTask(this, source, isPost ? null : publishButton,
                        trailId).executeOnExecutor(AsyncTask
                        .THREAD_POOL_EXECUTOR, lanraVo);
            }
        } else {
            new PostMediaAsyncTask(this, lanraVoList,
                    trailId, source).executeOnExecutor(AsyncTask
                    .THREAD_POOL_EXECUTOR);
        }
    }

    @Override
    public void onTrailDeselected() {
        FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_TRAIL_UNSELECTED");
        // Uses the same hide steps as HidePublishButtonListener: trailSelected is cleared at the
        // start and the layout is set to GONE at the end.
        overshootDownAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                trailSelected = false;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                publishButtonLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        publishButtonLayout.startAnimation(overshootDownAnimation);
    }

    @Override
    public void onCreateNewTrail() {
        FirebaseAnalyticsEvent.logEvent("Create Post", "MULTI_POST_TRAIL_NEW_CLICK");
        // The screen is blurred first, and the new-trail screen opens only once the blur
        // completes. The current post is passed along under the same "geo_chat" key.
        BlurBehind.getInstance().execute(AddToTrailActivity.this, new OnBlurCompleteListener() {
            @Override
            public void onBlurComplete() {
                Intent intent = new Intent(AddToTrailActivity.this, CreateNewTrailActivity.class);
                intent.putExtra("geo_chat", (android.os.Parcelable) lanraVo);
                startActivityForResult(intent, 6);
            }
        });
    }

    @Override
    public void onPostCancelled(String cancelledTwitterCode) {
        // A cancelled Twitter post only clears the Twitter selection; Facebook and the chosen
        // trail stay as they are.
        setTwitterSelected(false);
    }

}
