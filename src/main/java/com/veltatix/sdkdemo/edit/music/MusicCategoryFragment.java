/*
 * Lists category music parsed from a JSON argument and decides, for each tapped item, whether to
 * play a downloaded copy or stream it. onCreateView parses the "MUSIC_DATA" bundle string into
 * musicItems plus a parallel musicItemsNew list. onViewCreated then builds the adapter over both
 * lists and attaches a click listener tied to this fragment. selectMusic drives the host
 * SelectMusicActivity directly, changing its player, cut view, labels and play flags.
 */
package com.veltatix.sdkdemo.edit.music;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.revamp.utils.GsonUtils;

import com.veltatix.sdkdemo.ExoPlayerUtil;
import com.veltatix.sdkdemo.MusicItem;
import com.veltatix.sdkdemo.R;
import com.veltatix.sdkdemo.SelravoMusicModel;
import com.veltatix.sdkdemo.edit.MusicItemNew;
import com.veltatix.sdkdemo.edit.SelravoMusicAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import obsfuctaed.MusicCategoryFragmentClickListener;

public class MusicCategoryFragment extends Fragment {

    public static final int DEFAULT_POSITION = 0 ;
    public View rootView;
    public RecyclerView musicList;
    public SelravoMusicAdapter selravoAdapter;
    public List<MusicItemNew> musicItemsNew = new ArrayList<>();
    public List<MusicItem> musicItems = new ArrayList<>();
    /**
     * Index passed to the last selectMusic call that reached an activity; -1 until a row is
     * chosen.
     */
    public int selectedPosition = -1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable  ViewGroup container, @Nullable  Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_my_music,container,false);
        musicList = rootView.findViewById(R.id.music_rv);
        // Without arguments both lists stay empty and the adapter shows no rows.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            String  jsonData = bundle.getString("MUSIC_DATA");
            SelravoMusicModel model = GsonUtils.INSTANCE.fromJson(jsonData,SelravoMusicModel.class);
            List<MusicItem> itemList = model.getSelravoMusic();
            musicItems.clear();
            musicItems.addAll(itemList);
            musicItemsNew.clear();
            // Each new entry gets only categoryId, copied from the item id, so both lists have
            // equal size and matching order.
            for (MusicItem musicItem: musicItems){
                MusicItemNew musicItemNew = new MusicItemNew();
                musicItem.getCategoryName();
                musicItemNew.categoryId = musicItem.getId();
                musicItem.getSongAuthor();
                musicItem.getSongDuration();
                musicItem.getSongName();
                musicItem.getUrl();
                musicItemsNew.add(musicItemNew);
            }
            // The adapter only exists once onViewCreated has run
            if (selravoAdapter != null) {
                selravoAdapter.musicItems = musicItems;
                selravoAdapter.musicItemsNew = musicItemsNew;
                selravoAdapter.notifyDataSetChanged();
            }
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the adapter's static current item so it does not outlive this fragment.
        SelravoMusicAdapter.currentItem = null;
    }

    /**
     * Requires the host to be SelectMusicActivity, since the cast fails otherwise; a null activity
     * (detached fragment) makes the call do nothing, leaving selectedPosition unchanged.
     */
    public void selectMusic(int selectPos, MusicItem itemData, boolean isPlaying) {
        SelectMusicActivity activity = (SelectMusicActivity) getActivity();
        if (activity != null) {
            // The local path is derived from the item id; an existing file means the track was
            // downloaded and plays locally, otherwise the item is handled as online.
            String song = DownLoadFileWorkManager.getFilePath(activity, itemData.getId());
            File file = new File(song);
            if (file.exists()){
                activity.playMusic(SelectMusicActivity.toMusicInfo(itemData, activity), isPlaying);
            } else {
                // Not downloaded: the action button switches to download, the cut view and time
                // labels are reset and any existing player is released before a new one may be
                // created.
                activity.actionMode = activity.downloadMode;
                activity.actionButton.setText(R.string.download_to_trim);
                activity.cutView.setIndicator(0);
                activity.resetCutView();
                activity.currentTimeText.setText("00:00");
                activity.durationText.setText("-:-");
                if (activity.exoPlayerUtil != null) {
                    activity.exoPlayerUtil.pause();
                    activity.exoPlayerUtil.release();
                }
                // Acts as a toggle: with nothing playing, the URL is streamed; if anything is
                // already playing, locally or streamed, this tap stops playback and hides the
                // player instead.
                if (!activity.isLocalPlaying && !activity.isStreamPlaying) {
                    activity.playerLayout.setVisibility(View.VISIBLE);
                    activity.playPauseButton.setImageResource(R.drawable.pause_icon);
                    // A null name or author leaves the previous text in place.
                    if (itemData.getSongName() != null) {
                        activity.songNameText.setText(itemData.getSongName());
                    }
                    if (itemData.getSongAuthor() != null) {
                        activity.songAuthorText.setText(itemData.getSongAuthor());
                    }
                    activity.exoPlayerUtil = new ExoPlayerUtil(activity, Uri.parse(itemData.getUrl()));
                    activity.exoPlayerUtil.prepare();
                    activity.exoPlayerUtil.play();
                    // These flags and onlineMusicItem tell the activity that the current audio is
                    // a stream of this item.
                    activity.isStreamPlaying = true;
                    activity.updatePlayState();
                    activity.isOnlineMusic = true;
                    activity.onlineMusicItem = itemData;
                    activity.cutView.setRightHandleVisiable(true);
                    activity.cutView.setMinDuration(1000000);
                    activity.cutView.setCutLayoutWidth(activity.cutLayout.getWidth());
                    activity.cutView.setCanTouchCenterMove(false);

                    // Attached to the new player's underlying player so the activity gets its
                    // playback callbacks.
                    activity.exoPlayerUtil.player.addListener(new SelectMusicPlayerListener(activity));
                } else {
                    activity.playerLayout.setVisibility(View.GONE);
                    AudioPlayer.getInstance(activity).stopPlay();
                    if(activity.exoPlayerUtil != null){
                        activity.exoPlayerUtil.pause();
                    }
                    activity.isStreamPlaying = false;
                    activity.isLocalPlaying = false;
                    activity.updatePlayState();
                }
            }
            selectedPosition = selectPos;
        }

    }

    @Override
    public void onViewCreated(View view, @Nullable  Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        //设置为垂直布局，这也是默认的
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        musicList.setLayoutManager(layoutManager);
        selravoAdapter = new SelravoMusicAdapter(getActivity(),musicItems,musicItemsNew);
        musicList.setAdapter(selravoAdapter);
        selravoAdapter.listener = new MusicCategoryFragmentClickListener(this);
    }
}
