package app.lanravo.revamp.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

import app.lanravo.R;
import app.lanravo.revamp.model.beans.LanraVo;
import obfuscated.BlurredBackgroundManager;
import obfuscated.BundleResultListener;
import obfuscated.InputEventListener;
import obfuscated.PlayerBinding;
import obfuscated.PreviewWidthUpdater;
import obfuscated.SharedPreferenceHelper;
import obfuscated.TrailSelectionCallback;
import obfuscated.VideoTrimmerBinding;

/**
 * Shows the media picked in SelectMediaFragment (the "geo_chat_list" argument) in the trimmer layout.
 * Its "next" blurs the screen and opens SelectNewTrailActivity (BlurredBackgroundManager.BlurTask);
 * the trail that screen creates comes back here and the details step (SelectEmotionFragment) takes the
 * picked media into it. "cancel" goes back to SelectMediaFragment as the host's back key does.
 */
public class VideoPreviewFragment extends Hilt_VideoPreviewFragment implements InputEventListener {
    public static final int MODE = 0;
    public SharedPreferenceHelper sharedPreferenceHelper;
    public Activity hostActivity;
    public ArrayList<LanraVo> lanraVoList;
    public VideoTrimmerBinding binding;
    /** Width of the controls container once laid out (PreviewWidthUpdater). */
    public int containerWidth;

    @Override
    public int getLayoutRes() {
        return R.layout.preview_video_fragment;
    }

    @Override
    public void initData(@Nullable Bundle data) {
        hostActivity = activity;
        lanraVoList = data.getParcelableArrayList("geo_chat_list");
    }

    @Override
    public void initViews() {
        binding = new PlayerBinding(null, rootView);
        binding.setViewModel(this);
        LanraVo first = lanraVoList.get(0);
        Glide.with(this).load(first.file).into(binding.thumbnailView);
        if (first.getLanraVoVideo() != null) {
            binding.timeLineView.setVideo(Uri.fromFile(new File(first.file)));
        }
        binding.controlsContainer.post(new PreviewWidthUpdater(this));
    }

    @Override
    public void onSend() {
        BlurredBackgroundManager manager = BlurredBackgroundManager.getInstance();
        // state is 1 when no blur runs; BlurTask sets it back to 1 once SelectNewTrailActivity starts.
        if (manager.state == 1) {
            manager.state = 2;
            manager.new BlurTask(hostActivity, new TrailSelectionCallback(this)).execute(new Void[0]);
        }
    }

    /**
     * SelectNewTrailActivity creates the trail for picked media (request and result 6, its id in "trailId") and
     * uploads none of them; CreateGenericActivity hands the result on here. The details step then publishes the
     * media into that trail (source SelectMediaFragment).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 6 && resultCode == 6 && data != null) {
            Bundle details = new Bundle();
            details.putString("source", "SelectMediaFragment");
            details.putString("trailId", String.valueOf(data.getIntExtra("trailId", 0)));
            details.putParcelableArrayList("geo_chat_list", lanraVoList);
            ((BundleResultListener) hostActivity).onFragmentResult("SelectEmotionFragment", details);
        }
    }

    @Override
    public void onCancel() {
        ((BundleResultListener) hostActivity).onFragmentResult("SelectMediaFragment", null);
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }

    @Override
    public void onClear() {
        // The player container's click has no action in this preview.
    }
}
