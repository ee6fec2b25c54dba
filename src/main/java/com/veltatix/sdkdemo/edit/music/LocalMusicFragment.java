/*
 * Shows a vertical list of MusicInfo rows through a MusicListAdapter built over this fragment's
 * own musicInfos list, so filling that list and notifying the adapter updates the screen.
 * onCreateView inflates the layout and finds the list. onViewCreated must run after it to attach
 * the layout manager, the adapter and a click listener that lets rows reach back to this fragment.
 */
package com.veltatix.sdkdemo.edit.music;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veltatix.sdkdemo.R;
import com.veltatix.sdkdemo.utils.dataInfo.MusicInfo;

import java.util.ArrayList;
import java.util.List;

public class LocalMusicFragment extends Fragment {
    public View rootView;
    public RecyclerView musicList;
    public List<MusicInfo> musicInfos = new ArrayList<>();
    public MusicListAdapter musicAdapter;
    /**
     * Index of the row last played from the list, set by the adapter's play-button handler; -1
     * means no row has been played yet.
     */
    public int selectedPosition = -1;

    /**
     * Clears the play and prepare flags on every non-null entry and redraws the list; does nothing
     * before onViewCreated, because the adapter is still null then.
     */
    public void resetPlayState() {
        if (musicAdapter != null) {
            if (musicAdapter.musicInfos != null) {
                for (MusicInfo tempInfo : musicAdapter.musicInfos) {
                    if (tempInfo == null) {
                        continue;
                    }
                    tempInfo.setPlay(false);
                    tempInfo.setPrepare(false);
                }
                musicAdapter.notifyDataSetChanged();
            }
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable  ViewGroup container, @Nullable  Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_local_music,container,false);
        musicList = rootView.findViewById(R.id.music_rv);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable  Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        //设置为垂直布局，这也是默认的
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        musicList.setLayoutManager(layoutManager);
        musicAdapter = new MusicListAdapter(getActivity(),musicInfos);
        musicList.setAdapter(musicAdapter);
        musicAdapter.listener = new LocalMusicFragmentClickListener(this);
    }
}
