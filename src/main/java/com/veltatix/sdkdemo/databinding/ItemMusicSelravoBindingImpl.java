/*
 * Binds one music list row to a RevampMusicItem and forwards its clicks to a
 * SelravoMusicAdapterListener. The setters and the four observable callbacks only record what
 * changed as bits in mDirtyFlags and ask for a rebind. executeBindings later takes those bits,
 * reads the item, and updates only the views whose inputs changed. Download state picks which
 * controls are visible, the two progress values drive two CircleProgressBar3 views, and play state
 * picks the play or pause icon. The click listener and position are read only when a click
 * arrives, so changing them never touches a view.
 */
package com.veltatix.sdkdemo.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.veltatix.sdkdemo.R;
import com.veltatix.sdkdemo.edit.music.MusicBindingAdapters;
import com.veltatix.sdkdemo.edit.music.RevampMusicItem;
import com.veltatix.sdkdemo.edit.music.SelravoMusicAdapter;
import com.veltatix.sdkdemo.edit.view.CircleProgressBar3;
import com.veltatix.sdkdemo.generated.callback.OnClickListener;

import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemMusicSelravoBindingImpl extends ItemMusicSelravoBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the view ids of music_image_layout, music_image_remove and download_icon to binding
     * slots 9 to 11, so mapBindings can find those views by id rather than by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each callback is an OnClickListener that carries its source id and routes clicks back to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Bits: 1 isDownloaded, 2 streamingProgress, 4 isPlaying, 8 downloadProgress, 16 position, 32
     * musicItem, 64 clickListener, 128 full rebind; guarded by synchronized(this) because
     * observables and setters may mark it from other threads.
     */
    private long mDirtyFlags;

    public ItemMusicSelravoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, one per bound view; slot indexes 0 to 11 are the positions used in the
        // casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemMusicSelravoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching registrations 0 to 3 in
        // executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 4
                , (TextView) bindings[6]
                , (CircleProgressBar3) bindings[3]
                , (CircleProgressBar3) bindings[8]
                , (ImageView) bindings[11]
                , (RelativeLayout) bindings[7]
                , (TextView) bindings[5]
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[9]
                , (ImageView) bindings[10]
                , (TextView) bindings[4]
                , (ImageView) bindings[2]
        );
        // -1 marks everything dirty until invalidateAll narrows it to the single full-rebind bit.
        this.mDirtyFlags = -1L;
        // Clearing the tags that mapBindings used to locate views leaves them free for other use.
        this.applyButton.setTag((Object) null);
        this.circularMusicProgress.setTag((Object) null);
        this.downloadBtn.setTag((Object) null);
        this.downloadLayout.setTag((Object) null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.musicAuthor.setTag((Object) null);
        this.musicImage.setTag((Object) null);
        this.musicName.setTag((Object) null);
        // musicPlayBtn gets the fixed tag "play" instead of null, unlike the other bound views.
        this.musicPlayBtn.setTag("play");
        this.setRootTag(root);
        // Ids: 1 row root, 2 play button, 3 apply button, 4 download button; set in
        // executeBindings only when bit 128 is dirty.
        this.mCallback4 = new OnClickListener(this, 4);
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback3 = new OnClickListener(this, 3);
        this.mCallback1 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR, because bit 128 already forces every block in
            // executeBindings to run.
            this.mDirtyFlags = 128L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings has consumed the flags.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (8126467 == variableId) {
            this.setClickListener((SelravoMusicAdapter.SelravoMusicAdapterListener) variable);
        } else if (8126473 == variableId) {
            this.setMusicItem((RevampMusicItem) variable);
        } else if (8126475 == variableId) {
            this.setPosition((Integer) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable SelravoMusicAdapter.SelravoMusicAdapterListener ClickListener) {
        // Bit 64 is set, but no mask in executeBindings tests it; the listener only matters when a
        // click is handled.
        this.mClickListener = ClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(8126467);
        super.requestRebind();
    }

    @Override
    public void setMusicItem(@Nullable RevampMusicItem MusicItem) {
        this.mMusicItem = MusicItem;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(8126473);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        // Bit 16, like the listener bit, triggers a rebind pass without updating any view; the
        // position is read at click time.
        this.mPosition = Position;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(8126475);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeMusicItemIsDownloaded((ObservableBoolean) object, fieldId);
            case 1:
                return this.onChangeMusicItemStreamingProgress((ObservableInt) object, fieldId);
            case 2:
                return this.onChangeMusicItemIsPlaying((ObservableBoolean) object, fieldId);
            case 3:
                return this.onChangeMusicItemDownloadProgress((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeMusicItemIsDownloaded(ObservableBoolean observableBoolean, int fieldId) {
        // Only a whole-value change reported as fieldId 0 marks the bit; returning true tells the
        // base class a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeMusicItemStreamingProgress(ObservableInt observableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeMusicItemIsPlaying(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeMusicItemDownloadProgress(ObservableInt observableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        }

        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        RevampMusicItem musicItem = this.mMusicItem;
        Drawable playIcon;
        String songAuthor;
        String thumbImage;
        String songName;
        int applyButtonVisibility;
        int progressVisibility;
        int downloadLayoutVisibility;
        int streamingProgress;
        int downloadProgress;
        // 175 is 128|32|8|4|2|1, every bit that feeds a view; changes to position or listener
        // alone skip all reads.
        if ((175L & dirtyFlags) != 0L) {
            // 160 is 128|32: text and thumbnail change only with a new item or a full rebind. A
            // null item clears them.
            if ((dirtyFlags & 160L) != 0L && musicItem != null) {
                songAuthor = musicItem.getSongAuthor();
                thumbImage = musicItem.getThumbImage();
                songName = musicItem.getSongName();
            } else {
                songAuthor = null;
                thumbImage = null;
                songName = null;
            }

            if ((dirtyFlags & 161L) != 0L) {
                ObservableBoolean isDownloaded = null;
                if (musicItem != null) {
                    isDownloaded = musicItem.isDownloaded();
                }

                // Re-registering slot 0 moves the change listener to the current item's
                // observable, so a replaced item's flag no longer marks this row dirty.
                this.updateRegistration(0, isDownloaded);
                boolean downloaded = false;
                if (isDownloaded != null) {
                    downloaded = isDownloaded.get();
                }

                if (downloaded) {
                    dirtyFlags |= 512L | 2048L;
                    dirtyFlags |= 8192L;
                } else {
                    dirtyFlags |= 256L | 1024L;
                    dirtyFlags |= 4096L;
                }

                // Downloaded: apply VISIBLE, download layout GONE, streaming progress INVISIBLE;
                // not downloaded (or null item): apply GONE, download layout and progress VISIBLE.
                applyButtonVisibility = downloaded ? View.VISIBLE : View.GONE;
                downloadLayoutVisibility = downloaded ? View.GONE : View.VISIBLE;
                progressVisibility = downloaded ? View.INVISIBLE : View.VISIBLE;
            } else {
                // These defaults are never applied, because the setters below test the same 161
                // mask.
                applyButtonVisibility = 0;
                downloadLayoutVisibility = 0;
                progressVisibility = 0;
            }

            if ((dirtyFlags & 162L) != 0L) {
                ObservableInt streaming = null;
                if (musicItem != null) {
                    streaming = musicItem.getStreamingProgress();
                }

                // 162 is 128|32|2; a null item or observable yields progress 0.
                this.updateRegistration(1, streaming);
                if (streaming != null) {
                    streamingProgress = streaming.get();
                } else {
                    streamingProgress = 0;
                }
            } else {
                streamingProgress = 0;
            }

            if ((dirtyFlags & 164L) != 0L) {
                ObservableBoolean isPlaying = null;
                if (musicItem != null) {
                    isPlaying = musicItem.isPlaying();
                }

                this.updateRegistration(2, isPlaying);
                boolean playing = false;
                if (isPlaying != null) {
                    playing = isPlaying.get();
                }

                if (playing) {
                    dirtyFlags |= 32768L;
                } else {
                    dirtyFlags |= 16384L;
                }

                // The drawable is resolved from the play button's own context each time the
                // isPlaying bit or item changes.
                if (playing) {
                    playIcon = AppCompatResources.getDrawable(this.musicPlayBtn.getContext(), R.drawable.pause_icon);
                } else {
                    playIcon = AppCompatResources.getDrawable(this.musicPlayBtn.getContext(), R.drawable.play_small_icon);
                }
            } else {
                playIcon = null;
            }

            if ((dirtyFlags & 168L) != 0L) {
                ObservableInt download = null;
                if (musicItem != null) {
                    download = musicItem.getDownloadProgress();
                }

                this.updateRegistration(3, download);
                if (download != null) {
                    downloadProgress = download.get();
                } else {
                    downloadProgress = 0;
                }
            } else {
                downloadProgress = 0;
            }
        } else {
            songAuthor = null;
            thumbImage = null;
            songName = null;
            playIcon = null;
            streamingProgress = 0;
            downloadProgress = 0;
            applyButtonVisibility = 0;
            progressVisibility = 0;
            downloadLayoutVisibility = 0;
        }

        // Click listeners are attached once per full rebind, not per item, because they read the
        // current fields when fired.
        if ((dirtyFlags & 128L) != 0L) {
            this.applyButton.setOnClickListener(this.mCallback3);
            this.downloadBtn.setOnClickListener(this.mCallback4);
            this.mboundView0.setOnClickListener(this.mCallback1);
            this.musicPlayBtn.setOnClickListener(this.mCallback2);
        }

        // Example: only isDownloaded changes, so dirtyFlags is 1; 1&161 is non-zero, so the three
        // visibilities update while the 162, 168, 160 and 164 blocks are skipped.
        if ((dirtyFlags & 161L) != 0L) {
            this.applyButton.setVisibility(applyButtonVisibility);
            this.circularMusicProgress.setVisibility(progressVisibility);
            this.downloadLayout.setVisibility(downloadLayoutVisibility);
        }

        if ((dirtyFlags & 162L) != 0L) {
            MusicBindingAdapters.setCircularProgressBarProgress(this.circularMusicProgress, streamingProgress);
        }

        // The download button is itself a CircleProgressBar3, so download progress is drawn on it
        // rather than on a separate bar.
        if ((dirtyFlags & 168L) != 0L) {
            MusicBindingAdapters.setCircularProgressBarProgress(this.downloadBtn, downloadProgress);
        }

        if ((dirtyFlags & 160L) != 0L) {
            TextViewBindingAdapter.setText(this.musicAuthor, songAuthor);
            MusicBindingAdapters.loadGlideImage(this.musicImage, thumbImage);
            TextViewBindingAdapter.setText(this.musicName, songName);
        }

        if ((dirtyFlags & 164L) != 0L) {
            this.musicPlayBtn.setImageDrawable(playIcon);
        }

    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean hasListener;
        RevampMusicItem musicItem;
        SelravoMusicAdapter.SelravoMusicAdapterListener clickListener;
        Integer position;
        switch (sourceId) {
            // Both the row root (1) and the play button (2) lead to onPlayClicked.
            case 1:
                musicItem = this.mMusicItem;
                clickListener = this.mClickListener;
                position = this.mPosition;
                if (clickListener != null) {
                    hasListener = true;
                } else {
                    hasListener = false;
                }

                if (hasListener) {
                    clickListener.onPlayClicked(position, musicItem);
                }
                break;
            case 2:
                musicItem = this.mMusicItem;
                clickListener = this.mClickListener;
                position = this.mPosition;
                if (clickListener != null) {
                    hasListener = true;
                } else {
                    hasListener = false;
                }

                if (hasListener) {
                    clickListener.onPlayClicked(position, musicItem);
                }
                break;
            case 3:
                musicItem = this.mMusicItem;
                clickListener = this.mClickListener;
                position = this.mPosition;
                if (clickListener != null) {
                    hasListener = true;
                } else {
                    hasListener = false;
                }

                if (hasListener) {
                    clickListener.onApplyClicked(position, musicItem);
                }
                break;
            case 4:
                musicItem = this.mMusicItem;
                clickListener = this.mClickListener;
                position = this.mPosition;
                if (clickListener != null) {
                    hasListener = true;
                } else {
                    hasListener = false;
                }

                if (hasListener) {
                    clickListener.onDownloadClicked(position, musicItem);
                }
        }

    }

    static {
        // No included layouts, so sIncludes stays null.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        ItemMusicSelravoBindingImpl.sViewsWithIds.put(R.id.music_image_layout, 9);
        ItemMusicSelravoBindingImpl.sViewsWithIds.put(R.id.music_image_remove, 10);
        ItemMusicSelravoBindingImpl.sViewsWithIds.put(R.id.download_icon, 11);
    }
}
