/*
 * Binds the views of SelectEmotionFragment's layout to the fragment's fields: header controls, the
 * media preview and player, the location, description and tag areas, and the audio record and
 * playback controls. The constructor resolves each id under the root view passed in and writes the
 * view straight into a fragment field; two lookups only confirm that a view exists. unbind()
 * undoes the assignments one for one, and it can succeed only once per binding because it clears
 * the stored target.
 */
package app.lanravo.revamp.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.ui.widgets.FlowLayout;
import app.lanravo.ui.widgets.ripple.RipplePulseLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;

public class SelectEmotionFragment_ViewBinding implements Unbinder {
    /**
     * The fragment that receives the views. The constructor sets it and unbind() nulls it, using
     * that null to detect a second call.
     */
    public SelectEmotionFragment target;

    /**
     * Runs on the UI thread once the layout exists under source. Every lookup is required, so the
     * first id absent from the layout throws: the fields before it stay assigned and the ones
     * after it are left untouched.
     */
    @UiThread
    public SelectEmotionFragment_ViewBinding(SelectEmotionFragment target, View source) {
        this.target = target;

        // Each call looks up the id in source and casts the view to the class given. A missing
        // view or a mismatched type throws, with the quoted field text in the message.
        target.backLayout = Utils.findRequiredViewAsType(source, R.id.backLayout, "field 'backLayout'", RelativeLayout.class);
        target.saveLayout = Utils.findRequiredViewAsType(source, R.id.saveLayout, "field 'saveLayout'", RelativeLayout.class);
        target.mNextTextView = Utils.findRequiredViewAsType(source, R.id.nextTextView, "field 'mNextTextView'", TextView.class);
        target.mPostCountTextView = Utils.findRequiredViewAsType(source, R.id.postCountTextView, "field 'mPostCountTextView'", TextView.class);
        // The edit-location binding takes media_item_picker as a DiscreteScrollView, but this
        // small picker, media_item_picker_small, is bound as a plain RecyclerView.
        target.mMediaRecyclerViewSmall = Utils.findRequiredViewAsType(source, R.id.media_item_picker_small, "field 'mMediaRecyclerViewSmall'", RecyclerView.class);
        target.mSelectedLocation = Utils.findRequiredViewAsType(source, R.id.locationTV, "field 'mSelectedLocation'", TextView.class);
        target.mSelectedDescription = Utils.findRequiredViewAsType(source, R.id.descriptionTV, "field 'mSelectedDescription'", TextView.class);
        // This uses the untyped lookup, so headerLayout receives a plain View and no cast is
        // checked.
        target.headerLayout = Utils.findRequiredView(source, R.id.header_layout, "field 'headerLayout'");
        target.lanraVoThumb = Utils.findRequiredViewAsType(source, R.id.lanraVoThumb, "field 'lanraVoThumb'", ImageView.class);
        target.mLanraVoVideoIcon = Utils.findRequiredViewAsType(source, R.id.lanraVoVideoIcon, "field 'mLanraVoVideoIcon'", ImageView.class);
        target.mTagLayout = Utils.findRequiredViewAsType(source, R.id.tagLayout, "field 'mTagLayout'", FlowLayout.class);
        // Looked up only to verify the view exists; the result is not stored
        TextView narrationTextView = Utils.findRequiredViewAsType(source, R.id.narrationTextView, "field 'mNarrationTextView'", TextView.class);
        target.mNarrationLayout = Utils.findRequiredViewAsType(source, R.id.narrationLayout, "field 'mNarrationLayout'", LinearLayout.class);
        // Same existence check as the narration lookup: removing dummyImageView from the layout
        // breaks binding, even though no field keeps the result.
        ImageView dummyImageView = Utils.findRequiredViewAsType(source, R.id.dummyImageView, "field 'mDummyImageView'", ImageView.class);
        target.mModifyItemButton = Utils.findRequiredViewAsType(source, R.id.modifyItemButton, "field 'mModifyItemButton'", LinearLayout.class);
        target.mHighlightLayout = Utils.findRequiredViewAsType(source, R.id.highlightLayout, "field 'mHighlightLayout'", LinearLayout.class);
        target.mDescriptionLayout = Utils.findRequiredViewAsType(source, R.id.descriptionLayout, "field 'mDescriptionLayout'", LinearLayout.class);
        target.mLocationLayout = Utils.findRequiredViewAsType(source, R.id.locationLayout, "field 'mLocationLayout'", LinearLayout.class);
        target.mVoiceNoteLayout = Utils.findRequiredViewAsType(source, R.id.voiceNoteLayout, "field 'mVoiceNoteLayout'", LinearLayout.class);
        target.mPlayAudioLayout = Utils.findRequiredViewAsType(source, R.id.playAudioLayout, "field 'mPlayAudioLayout'", LinearLayout.class);
        target.mLocationNameTextView = Utils.findRequiredViewAsType(source, R.id.locationNameTextView, "field 'mLocationNameTextView'", TextView.class);
        target.mLocationTextLayout = Utils.findRequiredViewAsType(source, R.id.locationTextLayout, "field 'mLocationTextLayout'", RelativeLayout.class);
        target.mLocationImageView = Utils.findRequiredViewAsType(source, R.id.locationImageView, "field 'mLocationImageView'", ImageView.class);
        // mPlayAudioImageView and mPlayProgressBar come from the lanraVo-prefixed ids.
        // mAudioProgressBar further down is a different bar with its own id.
        target.mPlayAudioImageView = Utils.findRequiredViewAsType(source, R.id.lanraVoPlayAudioImageView, "field 'mPlayAudioImageView'", ImageView.class);
        target.mVoiceNoteImageView = Utils.findRequiredViewAsType(source, R.id.voiceNoteImageView, "field 'mVoiceNoteImageView'", ImageView.class);
        // Only the PlayerView widget is assigned here; no player is created or attached.
        target.mExoPlayerView = Utils.findRequiredViewAsType(source, R.id.videoPlayerView, "field 'mExoPlayerView'", PlayerView.class);
        target.mPlayProgressBar = Utils.findRequiredViewAsType(source, R.id.lanraVoAudioProgressBar, "field 'mPlayProgressBar'", ProgressBar.class);
        target.recordAudioOptionsLayout = Utils.findRequiredViewAsType(source, R.id.record_audio_options_layout, "field 'recordAudioOptionsLayout'", LinearLayout.class);
        // These are two separate fields. ripplePulseLayout holds the FrameLayout with id fl_audio,
        // while mRipplePulseLayout below holds the RipplePulseLayout with id ripplePulseLayout;
        // changing either id must keep the two pairs apart.
        target.ripplePulseLayout = Utils.findRequiredViewAsType(source, R.id.fl_audio, "field 'ripplePulseLayout'", FrameLayout.class);
        target.cancelLayout = Utils.findRequiredViewAsType(source, R.id.cancel_layout, "field 'cancelLayout'", LinearLayout.class);
        target.resumeLayout = Utils.findRequiredViewAsType(source, R.id.resume_layout, "field 'resumeLayout'", LinearLayout.class);
        target.stopLayout = Utils.findRequiredViewAsType(source, R.id.stop_layout, "field 'stopLayout'", LinearLayout.class);
        target.mMainActionLayout = Utils.findRequiredViewAsType(source, R.id.mainActionLayout, "field 'mMainActionLayout'", LinearLayout.class);
        target.preview_layout = Utils.findRequiredViewAsType(source, R.id.preview_layout, "field 'preview_layout'", RelativeLayout.class);
        target.mRecordAudioLayout = Utils.findRequiredViewAsType(source, R.id.recordAudioLayout, "field 'mRecordAudioLayout'", LinearLayout.class);
        target.mProgressNotchLayout = Utils.findRequiredViewAsType(source, R.id.progressNotchLayout, "field 'mProgressNotchLayout'", LinearLayout.class);
        target.ivResume = Utils.findRequiredViewAsType(source, R.id.iv_resume, "field 'ivResume'", ImageView.class);
        target.tvResume = Utils.findRequiredViewAsType(source, R.id.tv_resume, "field 'tvResume'", TextView.class);
        target.mRipplePulseLayout = Utils.findRequiredViewAsType(source, R.id.ripplePulseLayout, "field 'mRipplePulseLayout'", RipplePulseLayout.class);
        target.mVoiceNoteTextView = Utils.findRequiredViewAsType(source, R.id.voiceNoteTextView, "field 'mVoiceNoteTextView'", TextView.class);
        target.mTimerTextView = Utils.findRequiredViewAsType(source, R.id.timerTextView, "field 'mTimerTextView'", TextView.class);
        target.mLanraVoTimerTextView = Utils.findRequiredViewAsType(source, R.id.lanraVoTimerTextView, "field 'mLanraVoTimerTextView'", TextView.class);
        target.mProgressNotchTextView = Utils.findRequiredViewAsType(source, R.id.progressNotchTextView, "field 'mProgressNotchTextView'", TextView.class);
        target.mAudioProgressBar = Utils.findRequiredViewAsType(source, R.id.audioProgressBar, "field 'mAudioProgressBar'", ProgressBar.class);
        target.mFilterLayout = Utils.findRequiredViewAsType(source, R.id.filter_layout, "field 'mFilterLayout'", LinearLayout.class);
        target.mReactionLL = Utils.findRequiredViewAsType(source, R.id.reaction_ll, "field 'mReactionLL'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copied to a local so the field can be nulled before the fragment's references are
        // cleared.
        SelectEmotionFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first means any later unbind() call throws rather than clearing a second
        // time.
        this.target = null;

        // This clears exactly the fields the constructor assigned, so the fragment holds no
        // references into the bound view tree. The narration and dummy lookups need no clearing
        // because nothing stored them.
        target.backLayout = null;
        target.saveLayout = null;
        target.mNextTextView = null;
        target.mPostCountTextView = null;
        target.mMediaRecyclerViewSmall = null;
        target.mSelectedLocation = null;
        target.mSelectedDescription = null;
        target.headerLayout = null;
        target.lanraVoThumb = null;
        target.mLanraVoVideoIcon = null;
        target.mTagLayout = null;
        target.mNarrationLayout = null;
        target.mModifyItemButton = null;
        target.mHighlightLayout = null;
        target.mDescriptionLayout = null;
        target.mLocationLayout = null;
        target.mVoiceNoteLayout = null;
        target.mPlayAudioLayout = null;
        target.mLocationNameTextView = null;
        target.mLocationTextLayout = null;
        target.mLocationImageView = null;
        target.mPlayAudioImageView = null;
        target.mVoiceNoteImageView = null;
        target.mExoPlayerView = null;
        target.mPlayProgressBar = null;
        target.recordAudioOptionsLayout = null;
        target.ripplePulseLayout = null;
        target.cancelLayout = null;
        target.resumeLayout = null;
        target.stopLayout = null;
        target.mMainActionLayout = null;
        target.preview_layout = null;
        target.mRecordAudioLayout = null;
        target.mProgressNotchLayout = null;
        target.ivResume = null;
        target.tvResume = null;
        target.mRipplePulseLayout = null;
        target.mVoiceNoteTextView = null;
        target.mTimerTextView = null;
        target.mLanraVoTimerTextView = null;
        target.mProgressNotchTextView = null;
        target.mAudioProgressBar = null;
        target.mFilterLayout = null;
        // After this the instance cannot bind again; attaching a fresh view tree needs a new
        // binding constructed.
        target.mReactionLL = null;
    }
}
