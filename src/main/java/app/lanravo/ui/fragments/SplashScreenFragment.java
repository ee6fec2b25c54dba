/*
 * Shows a splash video scaled to fill the screen, or a static splash image on certain devices, and
 * reports the outcome to the host activity through SplashScreenListener. onAttach requires the
 * activity to implement that interface. onCreateView picks the path, sizes the MutedVideoView and
 * installs the prepared, completion and error listeners. A started video calls onSplashPrepared
 * with its player and a finished one calls onSplashFinished with it. The device skip, a setup
 * exception, a failed start and a playback error all call onSplashFinished with null, each but the
 * setup exception after a 2000 ms delay posted on a view by one of the inner Runnable classes.
 */
package app.lanravo.ui.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.lanravo.R;
import app.lanravo.ui.widgets.videoview.MutedVideoView;

/**
 * Plays the splash video, or shows the splash image as a fallback, and reports
 * to the host activity when the splash is prepared or finished.
 */
@SuppressLint("ValidFragment")
public class SplashScreenFragment extends Fragment implements MediaPlayer.OnCompletionListener {

    /**
     * Chooses which of the two resource URIs below is given to the video view; it is set only by
     * the constructor.
     */
    public boolean showDefaultVideo;

    public FragmentActivity activity;
    /**
     * This is the host activity itself, cast in onAttach; every splash outcome is reported through
     * it.
     */
    public SplashScreenListener listener;

    public SplashScreenFragment(boolean showDefaultVideo) {
        this.showDefaultVideo = showDefaultVideo;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (FragmentActivity) context;
        // A host without SplashScreenListener fails attachment with ClassCastException, so
        // listener is set whenever attachment succeeds.
        if(activity instanceof SplashScreenListener){
            listener = (SplashScreenListener) activity;
        }else {
                throw new ClassCastException("SplashScreenFragment needs to implement VideoCallbacks interface");
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View _view = inflater.inflate(R.layout.fragment_splash_screen, container, false);

        DisplayMetrics dm = new DisplayMetrics();
        // Screen size in pixels from the default display, used both as the minimum video size and
        // for the aspect branch below.
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        int splashVidHeight = dm.heightPixels;
        int splashVidWidth = dm.widthPixels;

        String testID1 = Build.MANUFACTURER;
        String testID2 = Build.VERSION.RELEASE;

        // Null build fields get placeholder text so the toLowerCase and equals calls below cannot
        // throw.
        if(testID1 == null)
            testID1 = "could not find manufacturer";
        if(testID2 == null)
            testID2 = "could not find os version";

        final MutedVideoView videoView = _view.findViewById(R.id.splash_video);
        final LinearLayout imageLayout = _view.findViewById(R.id.splash_image);


            // Micromax devices on Android 4.2.1 skip the video and show the splash image directly
            if (testID1.toLowerCase().contains("micromax") && testID2.equals("4.2.1")) {
                imageLayout.setVisibility(View.VISIBLE);
                videoView.setVisibility(View.GONE);
                // On the skipped devices the image stays up for 2000 ms, then onSplashFinished
                // gets a null player.
                imageLayout.postDelayed(new SplashFallbackTask(this), 2000);
            } else {
                try {
                    videoView.setMinimumHeight(splashVidHeight);
                    videoView.setMinimumWidth(splashVidWidth);
                    // The quotient is taken in int before the cast, so a 2400 by 1080 screen gives
                    // 2.0, which exceeds 16/9 (about 1.78) and takes the height branch.
                    float vidRatio = (float) (splashVidHeight / splashVidWidth);
                    float screenRatio = (float) 16 / (float) 9;

                    ViewGroup.LayoutParams params = videoView.getLayoutParams();

                    // In the height branch a 2400-pixel screen gives height 2410 and width 1355
                    // (2410 × 9/16, truncated). In the width branch a 1080-pixel screen gives
                    // width 1090 and height 1937. Either way the view keeps 9:16 and is 10 pixels
                    // larger than the screen along the chosen side.
                    if (screenRatio < vidRatio) {
                        //adjust video according to height
                        int height = splashVidHeight + 10;
                        int width = (int) (height * (9f / 16f));
                        params.height = height;
                        params.width = width;
                    } else {
                        int width = splashVidWidth + 10;
                        int height = (int) (width * (16f / 9f));
                        params.height = height;
                        params.width = width;
                    }

                    videoView.setLayoutParams(params);

                    // The background stays white until playback starts, when
                    // SplashOnPreparedListener makes it transparent.
                    videoView.setBackgroundColor(getResources().getColor(R.color.white));

                    videoView.setOnPreparedListener(new SplashOnPreparedListener(this, videoView, imageLayout));
                    activity.getWindow().setFormat(PixelFormat.TRANSLUCENT);
                    if(showDefaultVideo){
                        videoView.setVideoURI(Uri.parse("android.resource://" + activity.getPackageName() + "/"));
                    }else{
                        videoView.setVideoURI(Uri.parse("android.resource://" + activity.getPackageName() + "/raw/tour2"));
                    }

                    // A normal end of playback reaches onCompletion below, which passes the player
                    // to the host.
                    videoView.setOnCompletionListener(this);
                    videoView.setOnErrorListener(new SplashOnErrorListener(this, imageLayout, videoView));

                } catch (Exception e) {
                    // Any exception while setting up the video ends the splash at once with a null
                    // player.
                    listener.onSplashFinished(null);
                }
            }
            return _view;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        listener.onSplashFinished(mediaPlayer);
    }

    /**
     * Shows the splash image on a playback error and schedules a MyHandler to finish after 2000
     * ms. handled lets that finish happen only once per listener, even if several errors arrive.
     */
    public final class SplashOnErrorListener implements MediaPlayer.OnErrorListener {
        public boolean handled;
        public final SplashScreenFragment owner;
        public LinearLayout imageLayout;
        public MutedVideoView videoView;

        public SplashOnErrorListener(SplashScreenFragment owner, LinearLayout imageLayout, MutedVideoView videoView) {
            this.owner = owner;
            handled = false;
            this.imageLayout = imageLayout;
            this.videoView = videoView;
        }

        @Override
        public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
            imageLayout.setVisibility(View.VISIBLE);
                    videoView.postDelayed(new MyHandler(this), 2000);
            // Returning true marks the error as handled, so the media player does not also call
            // onCompletion for it.
            return true;
        }
    }

    public final class SplashFallbackTask implements Runnable {
        public SplashScreenFragment owner;

        public SplashFallbackTask(SplashScreenFragment owner) {
            this.owner = owner;
        }

        @Override
        public final void run() {
            owner.listener.onSplashFinished(null);
        }
    }

    public final class SplashOnPreparedListener implements MediaPlayer.OnPreparedListener {

        public MutedVideoView videoView;
        public LinearLayout imageLayout;
        public final SplashScreenFragment owner;


        public SplashOnPreparedListener(SplashScreenFragment owner, MutedVideoView videoView, LinearLayout imageLayout) {
            this.owner = owner;
            this.videoView = videoView;
            this.imageLayout = imageLayout;
        }

        @Override
        public final void onPrepared(MediaPlayer mediaPlayer) {
            try {
                videoView.start();
                videoView.setBackgroundColor(Color.TRANSPARENT);
                owner.listener.onSplashPrepared(mediaPlayer);
            }
            catch (Throwable t) {
                imageLayout.setVisibility(View.GONE);
                videoView.postDelayed(new SplashPreparedRetryTask(this), 2000);
            }
        }
    }

    public final class MyHandler implements Runnable {
        public SplashOnErrorListener owner;


        public MyHandler(SplashOnErrorListener owner) {
            this.owner = owner;
        }

        @Override
        public final void run() {
            // The first run reports the finish and sets handled, so later runs from repeated
            // errors do nothing.
            if (!this.owner.handled) {
                this.owner.owner.listener.onSplashFinished(null);
                this.owner.handled = true;
            }
        }
    }


    public final class SplashPreparedRetryTask implements Runnable {
        public SplashOnPreparedListener preparedListener;

        public SplashPreparedRetryTask(SplashOnPreparedListener preparedListener) {
            this.preparedListener = preparedListener;
        }

        @Override
        public final void run() {
            preparedListener.owner.listener.onSplashFinished(null);
        }
    }

    /**
     * onSplashPrepared and completion-driven finishes carry the live player; every fallback finish
     * passes null.
     */
    public interface SplashScreenListener {
        void onSplashPrepared(MediaPlayer mediaPlayer);
        void onSplashFinished(MediaPlayer mediaPlayer);
    }
}
