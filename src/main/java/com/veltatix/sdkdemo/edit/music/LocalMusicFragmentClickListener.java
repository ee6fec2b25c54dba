/*
 * Carries the owning fragment so the adapter can reach it and its host activity.
 */
package com.veltatix.sdkdemo.edit.music;

public class LocalMusicFragmentClickListener implements MusicListAdapter.OnItemClickListener {
    public final LocalMusicFragment fragment;

    public LocalMusicFragmentClickListener(LocalMusicFragment fragment) {
        this.fragment = fragment;
    }
}
