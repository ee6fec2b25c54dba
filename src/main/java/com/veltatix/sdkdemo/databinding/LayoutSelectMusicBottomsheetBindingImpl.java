/*
 * Fills the select-music sheet's views from a MusicInfo and routes three button clicks to a
 * SelectMusicBottomSheetCallbacks. Setters record change bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose inputs changed. Each click listener carries a source id, and _internalCallbackOnClick maps
 * that id to a callback method, reading mCallback at click time.
 */
package com.veltatix.sdkdemo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltatix.sdkdemo.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LayoutSelectMusicBottomsheetBindingImpl extends LayoutSelectMusicBottomsheetBinding implements com.veltatix.sdkdemo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views listed here are found by id into slots 7 to 15. Slots 0 to 6 hold the root and the
        // views that carry bindings or listeners, which are found by the binding tags on them.
        sViewsWithIds.put(R.id.musicImgAndNameLl, 7);
        sViewsWithIds.put(R.id.music_image_layout, 8);
        sViewsWithIds.put(R.id.select_music_in_time, 9);
        sViewsWithIds.put(R.id.select_music_duration, 10);
        sViewsWithIds.put(R.id.select_music_time, 11);
        sViewsWithIds.put(R.id.select_music_cut_layout, 12);
        sViewsWithIds.put(R.id.select_music_cut_view, 13);
        sViewsWithIds.put(R.id.trimMusicText, 14);
        sViewsWithIds.put(R.id.cancelMusTrimBtn, 15);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback19;
    @Nullable
    private final View.OnClickListener mCallback20;
    @Nullable
    private final View.OnClickListener mCallback18;

    public LayoutSelectMusicBottomsheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutSelectMusicBottomsheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot map: 0 root haveSelectLayout, 1 selectMusicImage, 2 trimMusicPlayBtn, 3
        // selectMusicName, 4 selectAuthorName, 5 deleteBtn, 6 selectMusicUseBtn.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.veltatix.sdkdemo.edit.music.CutMusicView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[14]
            );
        this.deleteBtn.setTag(null);
        this.haveSelectLayout.setTag(null);
        this.selectAuthorName.setTag(null);
        this.selectMusicImage.setTag(null);
        this.selectMusicName.setTag(null);
        this.selectMusicUseBtn.setTag(null);
        // Unlike the other bound views, which are cleared to null, trimMusicPlayBtn is given the
        // tag "play".
        this.trimMusicPlayBtn.setTag("play");
        setRootTag(root);
        // listeners
        mCallback19 = new com.veltatix.sdkdemo.generated.callback.OnClickListener(this, 2);
        // The three listeners carry source ids 2 (delete), 3 (use) and 1 (pause), which
        // _internalCallbackOnClick switches on. They are created once here and attached in
        // executeBindings.
        mCallback20 = new com.veltatix.sdkdemo.generated.callback.OnClickListener(this, 3);
        mCallback18 = new com.veltatix.sdkdemo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit; executeBindings treats it as a change to every
                // input, the listeners included.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id selects the setter for one variable. An unknown id changes nothing and returns
        // false, and a value of the wrong type fails the cast with ClassCastException.
        if (8126470 == variableId) {
            setIsPlaying((java.lang.Boolean) variable);
        }
        else if (8126465 == variableId) {
            setCallback((com.veltatix.sdkdemo.edit.music.ui.SelectMusicBottomSheetCallbacks) variable);
        }
        else if (8126474 == variableId) {
            setPlayMusic((com.veltatix.sdkdemo.edit.music.MusicInfo) variable);
        }
        else if (8126468 == variableId) {
            setIsFromDouyin((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFromDouyin(@Nullable java.lang.Boolean IsFromDouyin) {
        this.mIsFromDouyin = IsFromDouyin;
    }
    @Override
    public void setIsPlaying(@Nullable java.lang.Boolean IsPlaying) {
        this.mIsPlaying = IsPlaying;
    }
    @Override
    public void setCallback(@Nullable com.veltatix.sdkdemo.edit.music.ui.SelectMusicBottomSheetCallbacks Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // 0x2 marks the callback. executeBindings has no branch for it alone, because clicks
            // read mCallback when they happen, but the requested rebind still runs and clears the
            // bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8126465);
        super.requestRebind();
    }
    @Override
    public void setPlayMusic(@Nullable com.veltatix.sdkdemo.edit.music.MusicInfo PlayMusic) {
        this.mPlayMusic = PlayMusic;
        synchronized(this) {
            // 0x4 marks playMusic; it is part of the 0x14 mask that refreshes the name, the artist
            // and the thumbnail.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8126474);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means bits set by a setter during
            // the update stay for the next pass instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltatix.sdkdemo.edit.music.MusicInfo playMusic = mPlayMusic;
        java.lang.String playMusicTitle = null;
        java.lang.String playMusicArtist = null;
        java.lang.String playMusicImageThumb = null;

        // 0x14 is playMusic (0x4) or a full invalidate (0x10). Example: after setPlayMusic alone
        // the flags are 0x4, so 0x4 & 0x14 is nonzero and the texts and image refresh, while 0x4 &
        // 0x10 is zero and the listeners are left alone. A null playMusic leaves the three strings
        // null, and those nulls are passed to the views.
        if ((dirtyFlags & 0x14L) != 0) {



                if (playMusic != null) {
                    // read playMusic.title
                    playMusicTitle = playMusic.getTitle();
                    // read playMusic.artist
                    playMusicArtist = playMusic.getArtist();
                    // read playMusic.imageThumb
                    playMusicImageThumb = playMusic.getImageThumb();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only on a full invalidate, which the constructor performs.
            this.deleteBtn.setOnClickListener(mCallback19);
            this.selectMusicUseBtn.setOnClickListener(mCallback20);
            this.trimMusicPlayBtn.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.selectAuthorName, playMusicArtist);
            // The thumbnail string goes to MusicBindingAdapters.loadGlideImage; this binding does
            // no image loading itself.
            com.veltatix.sdkdemo.edit.music.MusicBindingAdapters.loadGlideImage(this.selectMusicImage, playMusicImageThumb);
            TextViewBindingAdapter.setText(this.selectMusicName, playMusicTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callback
        com.veltatix.sdkdemo.edit.music.ui.SelectMusicBottomSheetCallbacks callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        // A null callback makes every click a no-op, and an id other than 1, 2 or 3 matches no
        // case.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            switch(sourceId) {
                case 3: {
                    callback.onUseBtnClicked();
                    break;
                }
                case 2: {
                    callback.onDeleteClicked();
                    break;
                }
                case 1: {
                    callback.onPauseBtnClicked();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
