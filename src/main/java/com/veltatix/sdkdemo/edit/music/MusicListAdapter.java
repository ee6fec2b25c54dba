/*
 * Binds MusicInfo entries to rows showing title, artist and a play or pause icon, and handles two
 * buttons per row. The play button asks the host SelectMusicActivity to play the entry, records
 * the row in the owning fragment, and flips one adapter-wide playing flag that also sets which
 * entry is marked as playing. The apply button returns the entry to the caller as an activity
 * result and closes the activity. Both paths reach the fragment by casting listener to
 * LocalMusicFragmentClickListener, so that must be the listener type set on this adapter.
 */
package com.veltatix.sdkdemo.edit.music;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltatix.sdkdemo.R;
import com.veltatix.sdkdemo.douvideo.capture.DouVideoCaptureActivity;
import com.veltatix.sdkdemo.selravo.PipActivity;
import com.veltatix.sdkdemo.utils.dataInfo.MusicInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MusicListAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Held by reference, so changes the owner makes to the same list show after
     * notifyDataSetChanged.
     */
    public List<MusicInfo> musicInfos;
    /**
     * One flag for the whole list rather than per row; it picks the branch of every play-button
     * tap, whatever the tapped row's own state.
     */
    public boolean playing = false;
    public OnItemClickListener listener;

    public MusicListAdapter(Context context, List<MusicInfo> musicInfos) {
        this.context = context;
        this.musicInfos = musicInfos;
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createViewHolder(viewGroup);
    }

    /**
     * Marker type with no methods; the adapter only checks it for null and casts it to reach the
     * fragment.
     */
    public interface OnItemClickListener {
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView musicName;
        public TextView musicAuthor;
        public ImageView playButton;
        public TextView applyButton;

        public ViewHolder(View itemView) {
            super(itemView);
            musicName = itemView.findViewById(R.id.music_name);
            musicAuthor = itemView.findViewById(R.id.music_author);
            playButton = itemView.findViewById(R.id.music_play_btn);
            ImageView tvImage = itemView.findViewById(R.id.music_image_remove);
            applyButton = itemView.findViewById(R.id.applyButton);
            ImageView musicImage = itemView.findViewById(R.id.music_image);
        }
    }
    @NotNull
    public MusicListAdapter.ViewHolder createViewHolder(ViewGroup viewGroup) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        return new MusicListAdapter.ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_music_selravo, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return musicInfos.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder vHolder = (ViewHolder) viewHolder;
        // An out-of-range position is logged and left unbound, and a null entry is also left
        // unbound, so a recycled holder keeps its previous text and click handlers.
        if(i >= musicInfos.size()){
            Log.d("MusicListAdapter", "onBindViewHolder:" +i);
        }else{
            MusicInfo musicInfo = musicInfos.get(i);
            if(musicInfo != null){
                Log.d("MusicListAdapter", "onBindViewHolder:" +i);
                // Empty titles and artists are set to an empty string explicitly so a recycled row
                // does not keep the previous row's text.
                if (TextUtils.isEmpty(musicInfo.getTitle())) {
                    vHolder.musicName.setText("");
                } else {
                    vHolder.musicName.setText(musicInfo.getTitle());
                }

                if (TextUtils.isEmpty(musicInfo.getArtist())) {
                    vHolder.musicAuthor.setText("");
                } else {
                    vHolder.musicAuthor.setText(musicInfo.getArtist());
                }
                if (musicInfo.isPlay()) {
                    vHolder.playButton.setImageDrawable(context.getDrawable(R.drawable.pause_icon));
                } else {
                    vHolder.playButton.setImageDrawable(context.getDrawable(R.drawable.play_small_icon));
                }
                vHolder.playButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            DouVideoCaptureActivity douVideoCaptureActivity = new DouVideoCaptureActivity();
                            douVideoCaptureActivity.clearSelectedMusic();
                            LocalMusicFragmentClickListener clickListener = (LocalMusicFragmentClickListener) listener;
                            SelectMusicActivity activity = (SelectMusicActivity) clickListener.fragment.getActivity();
                            if (activity != null) {
                                // playMusic receives the flag's value from before this tap's
                                // toggle below.
                                activity.playMusic(musicInfo, playing);
                                clickListener.fragment.selectedPosition = i;
                            }
                        }
                        // Example: with playing false, tapping row 2 sets playing true, marks row
                        // 2 as playing and clears every other row; tapping again takes this
                        // branch, clears row 2 and sets playing false.
                        if (playing) {
                            musicInfo.setPlay(false);
                            playing = false;
                            musicInfos.get(i).setPlay(playing);
                            vHolder.playButton.setImageDrawable(context.getDrawable(R.drawable.play_small_icon));
                        } else {
                            musicInfo.setPlay(true);
                            playing = true;
                            vHolder.playButton.setImageDrawable(context.getDrawable(R.drawable.pause_icon));
                            for (int index = 0; index < musicInfos.size(); index++) {
                                if (index == i) {
                                    musicInfos.get(index).setPlay(true);
                                } else {
                                    musicInfos.get(index).setPlay(false);
                                }
                            }
                        }
                        // Full refresh so every row redraws its icon from the updated isPlay
                        // values.
                        notifyDataSetChanged();
                    }
                });
                vHolder.applyButton.setOnClickListener((v) -> selectAndFinish(musicInfo,v));
            }
        }



    }

    /**
     * Reaches the activity through the listener cast, so listener must be set before the apply
     * button is pressed; a detached fragment makes the call do nothing.
     */
    public void selectAndFinish(final MusicInfo info,View v) {
        SelectMusicActivity activity = (SelectMusicActivity) ((LocalMusicFragmentClickListener)listener).fragment.getActivity();
        if (activity != null) {
            DouVideoCaptureActivity douVideoCaptureActivity = new DouVideoCaptureActivity();
            PipActivity pipActivity = new PipActivity();
            pipActivity.clearPreviousMusic();
            douVideoCaptureActivity.clearSelectedMusic();
            // Result extras: the entry under "select_music", "type" false and "isDownloaded" true;
            // RESULT_OK followed by finish hands them back to the starting activity.
            Intent intent = new Intent();
            intent.putExtra("select_music", info);
            intent.putExtra("type", false);
            intent.putExtra("isDownloaded", true);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }
}
