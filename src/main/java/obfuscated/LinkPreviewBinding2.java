package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

import com.google.android.material.card.MaterialCardView;

/**
 * Binds a LinkPreview's title, user name, description and URL views. The card and image views are
 * only mapped.
 */
public final class LinkPreviewBinding2 extends LinkPreviewBindingBase {
    @Nullable
    public static final SparseIntArray viewIdMap;

    // bit 0: link preview changed, bit 1: full rebind pending
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.tv_user, 5);
        sparseIntArray.put(R.id.cv_link_preview, 6);
        sparseIntArray.put(R.id.iv_link_preview, 7);
    }

    public LinkPreviewBinding2(@Nullable DataBindingComponent bf, @NonNull View root) {
        // Size 8 must stay above the highest index, which is 7 in viewIdMap.
        this(bf, root, ViewDataBinding.mapBindings(bf, root, 8, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private LinkPreviewBinding2(DataBindingComponent bf, View root, Object[] bindings) {
        // The argument order must match the superclass constructor. Text views 1 to 4 come from
        // layout tags, and 5 to 7 from viewIdMap.
        super(bf, root, (MaterialCardView) bindings[6], (ImageView) bindings[7], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[5]);
        // All bits are set until invalidateAll below replaces the value with 2.
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.usernameView.setTag(null);
        this.descriptionView.setTag(null);
        this.urlView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This overwrites instead of ORing, dropping bit 0. Either bit passes the mask of 3 in
            // executeBindings.
            this.dirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setLinkPreview(@Nullable LinkPreview linkPreview) {
        this.linkPreview = linkPreview;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Read and clear happen under one lock, so a setLinkPreview during binding marks a new
            // pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LinkPreview linkPreview = this.linkPreview;
        // For example, after only setLinkPreview the flags are 1, and 1 & 3 = 1. After
        // invalidateAll, 2 & 3 = 2. Both rebind every view.
        long previewDirty = flags & 3;
        boolean titleVisible = false;
        String title = null;
        boolean urlVisible;
        String userName;
        String description;
        String url;
        // A null preview binds every text as null and both visibility flags as false, replacing
        // the previous preview's content.
        if (previewDirty == 0 || linkPreview == null) {
            userName = null;
            url = null;
            description = null;
            urlVisible = false;
        } else {
            titleVisible = linkPreview.titleVisible;
            urlVisible = linkPreview.urlVisible;
            url = linkPreview.url;
            userName = linkPreview.userName;
            title = linkPreview.title;
            description = linkPreview.description;
        }
        if (previewDirty != 0) {
            TextAdapters.setText(this.titleView, title);
            pp.f(this.titleView, titleVisible);
            TextAdapters.setText(this.usernameView, userName);
            TextAdapters.setText(this.descriptionView, description);
            pp.f(this.urlView, urlVisible);
            // The URL is bound only through ContentDescriptionBinder. No text is set on urlView
            // here.
            ContentDescriptionBinder.bind(this.urlView, url);
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 56, the same id notified in setLinkPreview, is accepted.
        if (56 == variableId) {
            setLinkPreview((LinkPreview) variable);
        } else {
            return false;
        }
        return true;
    }
}
