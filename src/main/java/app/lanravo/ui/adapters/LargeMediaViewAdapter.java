/*
 * Adapter whose rows show a location media item with controls for recording a voice note and
 * playing back audio or video. It reports zero items, so RecyclerView never asks it for a row, and
 * the holder class carries the logic. Recording controls toggle between a paused state and a
 * recording state. In the paused state cancel, resume and stop are shown with the record icon. In
 * the recording state only the pause control is shown and the ripple pulses. That state is tracked
 * by the adapter-wide recording flag, which every holder shares. Playback state lives per holder
 * in mediaPlayer, handler, progressRunnable and playingPosition, which resetAudio, resumeAudio and
 * pauseAudio keep in step.
 */
package app.lanravo.ui.adapters;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.revamp.model.beans.SharedPreferences;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.ui.widgets.FlowLayout;
import app.lanravo.ui.widgets.ripple.RipplePulseLayout;

import com.obsafen.extra.utils.AudioUtil;
import com.google.android.exoplayer2.ui.PlayerView;

import obsfuctaed.UiHelper;

public class LargeMediaViewAdapter extends RecyclerView.Adapter {
    /**
     * One flag for the whole adapter, read and written by every holder's cancel, pause/resume and
     * stop controls. It is true while recording runs.
     */
    public boolean recording;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        viewHolder = createViewHolder(parent);
        return viewHolder;
    }

    public CustomViewHolder createViewHolder(ViewGroup parent) {
        View viewLayout = UiHelper.inflate(parent,R.layout.layout_location_media_item_large, null);
        CustomViewHolder customViewHolder = new CustomViewHolder(viewLayout);
        return customViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        CustomViewHolder viewHolder = (CustomViewHolder) holder;
        throw null;
    }

    @Override
    public int getItemCount() {
        // With a count of zero, RecyclerView calls neither onCreateViewHolder nor onBindViewHolder
        // for this adapter.
        return 0;
    }

    //region Custom View Holder
    public class CustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView voiceNoteTextView;
        public LinearLayout highlightLayout;
        public LinearLayout descriptionLayout;
        public LinearLayout narrationLayout;
        public RelativeLayout locationLayout;
        public LinearLayout voiceNoteLayout;
        public LinearLayout playAudioLayout;
        public LinearLayout progressNotchLayout;
        public ImageView lanraVoThumb;
        public TextView locationNameTextView;
        public LinearLayout modifyItemButton;
        public FlowLayout tagLayout;
        public ImageView dummyImageView;
        public TextView narrationTextView;
        public TextView progressNotchTextView;
        public ImageView lanraVoVideoIcon;
        public ImageView clearImageView;
        public ImageView voiceNoteImageView;
        public LinearLayout mainActionLayout;
        public LinearLayout recordAudioLayout;
        public RipplePulseLayout ripplePulseLayout;
        public ProgressBar lanraVoAudioProgressBar;
        public ProgressBar audioProgressBar;
        /**
         * -1 means nothing is playing and 0 means playback is active. The play button's click
         * handler switches on these two values.
         */
        public int playingPosition = -1;
        /**
         * Null whenever no player is held. resetAudio stops, releases and nulls it, so later calls
         * must check for null, as resumeAudio and pauseAudio do.
         */
        public MediaPlayer mediaPlayer = null;
        /**
         * Created with the no-argument constructor, so it posts to the looper of the thread that
         * builds the holder.
         */
        public Handler handler = new Handler();
        /**
         * Posted by resumeAudio to drive progress updates, and removed from the handler by
         * pauseAudio and resetAudio.
         */
        public Runnable progressRunnable;
        public TextView timerTextView;
        public TextView lanraVoTimerTextView;
        public ImageView lanraVoPlayAudioImageView;
        public PlayerView videoPlayerView;
        public View viewVideoLayout;

        public LinearLayout recordAudioOptionsLayout;
        public LinearLayout cancelLayout, resumeLayout;
        public LinearLayout stopLayout;
        public ImageView resumeIcon;
        public TextView resumeTextView;

        public CustomViewHolder(@NonNull View itemView) {
            super(itemView);
            voiceNoteTextView = itemView.findViewById(R.id.voiceNoteTextView);
            locationLayout = itemView.findViewById(R.id.locationLayout);
            highlightLayout = itemView.findViewById(R.id.highlightLayout);
            descriptionLayout = itemView.findViewById(R.id.descriptionLayout);
            voiceNoteLayout = itemView.findViewById(R.id.voiceNoteLayout);
            playAudioLayout = itemView.findViewById(R.id.playAudioLayout);
            progressNotchLayout = itemView.findViewById(R.id.progressNotchLayout);
            lanraVoThumb = itemView.findViewById(R.id.lanraVoThumb);
            locationNameTextView = itemView.findViewById(R.id.locationNameTextView);
            modifyItemButton = itemView.findViewById(R.id.modifyItemButton);
            tagLayout = itemView.findViewById(R.id.tagLayout);
            dummyImageView = itemView.findViewById(R.id.dummyImageView);
            narrationLayout = itemView.findViewById(R.id.narrationLayout);
            narrationTextView = itemView.findViewById(R.id.narrationTextView);
            progressNotchTextView = itemView.findViewById(R.id.progressNotchTextView);
            lanraVoVideoIcon = itemView.findViewById(R.id.lanraVoVideoIcon);
            clearImageView = itemView.findViewById(R.id.clearImageView);
            voiceNoteImageView = itemView.findViewById(R.id.voiceNoteImageView);
            mainActionLayout = itemView.findViewById(R.id.mainActionLayout);
            recordAudioLayout = itemView.findViewById(R.id.recordAudioLayout);
            ripplePulseLayout = itemView.findViewById(R.id.ripplePulseLayout);
            lanraVoAudioProgressBar = itemView.findViewById(R.id.lanraVoAudioProgressBar);
            audioProgressBar = itemView.findViewById(R.id.audioProgressBar);
            timerTextView = itemView.findViewById(R.id.timerTextView);
            lanraVoTimerTextView = itemView.findViewById(R.id.lanraVoTimerTextView);
            lanraVoPlayAudioImageView = itemView.findViewById(R.id.lanraVoPlayAudioImageView);
            videoPlayerView = itemView.findViewById(R.id.videoPlayerView);
            viewVideoLayout = itemView.findViewById(R.id.viewVideoLayout);

            recordAudioOptionsLayout = itemView.findViewById(R.id.record_audio_options_layout);
            cancelLayout = itemView.findViewById(R.id.cancel_layout);
            resumeLayout = itemView.findViewById(R.id.resume_layout);
            stopLayout = itemView.findViewById(R.id.stop_layout);
            resumeIcon = itemView.findViewById(R.id.iv_resume);
            resumeTextView = itemView.findViewById(R.id.tv_resume);


            // All these views share the holder's onClick, which tells them apart by object
            // identity.
            highlightLayout.setOnClickListener(this);
            descriptionLayout.setOnClickListener(this);
            narrationLayout.setOnClickListener(this);
            locationLayout.setOnClickListener(this);
            locationNameTextView.setOnClickListener(this);
            clearImageView.setOnClickListener(this);
            voiceNoteLayout.setOnClickListener(this);
            lanraVoPlayAudioImageView.setOnClickListener(this);

            cancelLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancelling ends the shared recording state before the row position is read.
                    recording = false;
                    getAdapterPosition();
                    throw null;
                }
            });

            resumeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping while recording pauses: all three controls come back, the icon and
                    // label offer Resume, and the ripple stops. Tapping while paused does the
                    // reverse, leaving only this control visible, labelled Pause, with the ripple
                    // running.
                    if (recording) {
                        cancelLayout.setVisibility(View.VISIBLE);
                        resumeLayout.setVisibility(View.VISIBLE);
                        stopLayout.setVisibility(View.VISIBLE);
                        resumeIcon.setImageResource(R.drawable.record);
                        resumeTextView.setText("Resume");
                        recording = false;
                        ripplePulseLayout.stopRippleAnimation();
                        throw null;
                    } else {
                        cancelLayout.setVisibility(View.GONE);
                        resumeLayout.setVisibility(View.VISIBLE);
                        stopLayout.setVisibility(View.GONE);
                        resumeIcon.setImageResource(R.drawable.pause);
                        resumeTextView.setText("Pause");
                        recording = true;
                        ripplePulseLayout.startRippleAnimation();
                        throw null;
                    }
                }
            });

            stopLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stop is refused below four seconds. A timer that converts to 3 shows the
                    // toast and leaves the recording state unchanged, while 4 or more clears
                    // recording.
                    if(AudioUtil.toSeconds(timerTextView.getText().toString())<4){
                        Utils.showCustomToast(null,"Record Audio Greater than 3s", true, false);
                    } else {
                        recording = false;
                        getAdapterPosition();
                        throw null;
                    }
                }
            });

            SharedPreferences.instance();
        }


        public void resetAudio() {
            lanraVoPlayAudioImageView.setImageResource(R.drawable.ic_audio_play);
            // Stop is called before release, and the field is nulled so no later call touches the
            // released player.
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
            // INVISIBLE hides the video view but keeps its space in the layout.
            videoPlayerView.setVisibility(View.INVISIBLE);
            if (handler != null) {
                handler.removeCallbacks(progressRunnable);
            }
            // Marks the holder idle, so the next play tap starts playback again.
            playingPosition = -1;
            // The progress bar is zeroed half a second later, not immediately.
            lanraVoAudioProgressBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    lanraVoAudioProgressBar.setProgress(0);
                }
            }, 500);
        }

        /**
         * Continues the holder's player where it stopped ("play", and onResume for a video): the
         * stop icon shows, playingPosition is 0 and progress updates run again.
         */
        public void resumeAudio() {
            if (mediaPlayer != null) {
                mediaPlayer.start();
                playingPosition = 0;
                lanraVoPlayAudioImageView.setImageResource(R.drawable.ic_audio_stop);
                // Progress updates restart only if a runnable has been set.
                if (progressRunnable != null) handler.post(progressRunnable);
            }
        }

        /** Holds the player ("pause") without releasing it, so resumeAudio continues it. */
        public void pauseAudio() {
            // Pause is called only while the player is playing. The icon and progress callbacks
            // are reset even when there is no player.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) mediaPlayer.pause();
            lanraVoPlayAudioImageView.setImageResource(R.drawable.ic_audio_play);
            handler.removeCallbacks(progressRunnable);
        }

        /** "true": the thumbnail goes and the video layout shows in its place. */
        public void noImage() {
            lanraVoThumb.setVisibility(View.INVISIBLE);
            viewVideoLayout.setVisibility(View.VISIBLE);
        }

        /** "false" (sent when the audio editor resets its timer): plays again from the start. */
        public void forceAudioPlay() {
            // With no player, only resumeAudio runs, and it does nothing without a player either.
            if (mediaPlayer != null) mediaPlayer.seekTo(0);
            resumeAudio();
        }

        @Override
        public void onClick(View v) {
            // Location, highlight, description and voice-note taps each read the row position. The
            // location group also includes the clear icon.
            if (v == locationLayout || v == locationNameTextView || v == clearImageView) {
                getAdapterPosition();
                throw null;
            } else if (v == highlightLayout) {
                getAdapterPosition();
                throw null;
            } else if (v == descriptionLayout || v == narrationLayout) {
                getAdapterPosition();
                throw null;
            } else if (v == voiceNoteLayout || v == voiceNoteImageView) {
                // A voice-note tap logs a create_vlog analytics event with voice_note and click
                // before resetting any playback.
                Utils.sendFilterAnalytics("create_vlog", "",
                        "voice_note", "click", "", "", "", "", "");
                resetAudio();
                throw null;
            } else if (v == lanraVoPlayAudioImageView) {
                // The play button cycles on playingPosition. From -1 it becomes 0 and shows the
                // stop icon. From 0 it resets playback, which sets it back to -1.
                if (playingPosition == -1) {
                    playingPosition = 0;
                    lanraVoPlayAudioImageView.setImageResource(R.drawable.ic_audio_stop);
                    throw null;
                } else if (playingPosition == 0) {
                    resetAudio();
                    throw null;
                }
            }
        }


    }
    //endregion
}
