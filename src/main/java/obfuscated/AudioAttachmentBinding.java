/*
 * Binds an audio attachment's metadata to a row of views: the duration as minutes and seconds, the
 * file size, and the file name. Setting the metadata or invalidating the binding sets bits in
 * dirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock. If either bit was set, it pushes all three texts. Views with layout ids are found through
 * idToIndex when the root is mapped.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.lanravo.scene.chat.messagelist.attachment.AttachmentMetaData;
import app.selravo.R;

import com.google.android.material.imageview.ShapeableImageView;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class AudioAttachmentBinding extends ViewDataBindingBase {
    /**
     * Maps each layout id to its slot in the array returned by mapBindings. Slots 0 to 3 hold the
     * root and the three text views, whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(R.id.iv_cancel, 4);
        idToIndex.put(R.id.cl_audio_thumnail, 5);
        idToIndex.put(R.id.iv_audioThumbnail, 6);
        idToIndex.put(R.id.iv_edit_thumbnail, 7);
        idToIndex.put(R.id.btn_upload, 8);
    }

    /**
     * Bit 1 means new metadata and bit 2 means a full invalidate. Starting at -1 marks everything
     * pending until the constructor's invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1L;

    public AudioAttachmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 through 8, matching the highest index in idToIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, (ViewDataBinding.IncludedLayouts)null, idToIndex));
    }

    private AudioAttachmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] objects) {
        super(bindingComponent, root, (TextView) objects[8], (ConstraintLayout) objects[5], (ShapeableImageView) objects[6], (ImageView) objects[4], (ImageView) objects[7], (TextView) objects[3], (TextView) objects[2], (TextView) objects[1]);

        ConstraintLayout rootLayout = (ConstraintLayout)objects[0];
        // Clears the tags that mapBindings used to locate these views.
        rootLayout.setTag((Object)null);
        this.subtitleView.setTag((Object)null);
        this.timestampView.setTag((Object)null);
        this.statusView.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setAttachmentMetaData(@Nullable AttachmentMetaData metaData) {
        this.mAttachmentMetaData = metaData;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        // Property id 3 is the same id that setVariable accepts for the metadata.
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized(this) {
            // Copying and clearing under the lock means a change made during binding sets new bits
            // and schedules another pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        AttachmentMetaData metaData = this.mAttachmentMetaData;
        long size = 0L;
        // Either bit, 1 from setAttachmentMetaData or 2 from invalidateAll, refreshes all three
        // views. With null metadata they show 00:00 min, the size text for 0 and no file name.
        long changed = dirty & 3L;
        long duration = 0L;

        File file = null;
        if (changed != 0L) {
            if (metaData != null) {
                duration = metaData.getMediaDurationInSeconds();
                size = metaData.getSize();
                file = metaData.getFile();
            }
        }

        String fileName = null;

        if (changed != 0L) {
            if (file != null) {
                fileName = file.getName();
            }
        }

        if (changed != 0L) {
            TextView textView = this.subtitleView;
            Intrinsics.checkNotNullParameter(textView, "textView");
            // Duration shown as minutes and seconds
            long secondsPerMinute = 60;
            // For 125 seconds this gives minutes 2 and seconds 5, shown as 02:05 min. 6000 seconds
            // gives 100:00, since %02d only pads to at least two digits.
            long minutes = duration / secondsPerMinute;
            long seconds = duration % secondsPerMinute;
            String formatted = String.format(Locale.US, "%02d:%02d", Arrays.copyOf(new Object[]{minutes, seconds}, 2));
            Intrinsics.checkNotNullExpressionValue(formatted, "format(locale, format, *args)");
            textView.setText(formatted + " min");
            textView = this.timestampView;
            Intrinsics.checkNotNullParameter(textView, "textView");
            textView.setText(FormatUtils.formatFileSize(size));
            TextViewBindingAdapter.setText(this.statusView, fileName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }
    @Override
    public boolean setVariable(int i, @Nullable Object o) {
        boolean res = true;
        if (3 == i) {
            this.setAttachmentMetaData((AttachmentMetaData)o);
        } else {
            res = false;
        }
        return res;
    }

}
