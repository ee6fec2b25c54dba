/*
 * Binds a link preview card: it maps the inflated view tree into typed views, then copies the
 * LinkPreview fields into the site name, title, description and link text views. Changes are
 * tracked in a dirty bit mask guarded by the instance lock. setLinkPreview and invalidateAll set
 * bits and request a rebind, and executeBindings takes and clears the mask in one locked step
 * before writing any view. A null preview clears the texts and hides the site name and link.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.view.RoundedCornerImageView;
import app.selravo.R;

import com.google.android.material.card.MaterialCardView;

public final class LinkPreviewBinding extends BaseBinding {

    /**
     * These views have ids but no bindings; each maps to its slot in the mapBindings array, where
     * slots 5 and 6 hold the card and the image.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * setLinkPreview sets bit 1 and invalidateAll sets bit 2; executeBindings writes the views
     * when either bit is set.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.cv_link_preview, 5);
        sViewsWithIds.put(R.id.iv_link_preview, 6);
    }

    public LinkPreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Seven slots hold the root plus the six child views that the private constructor passes
        // on.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    @Override
    public final void setLinkPreview(@Nullable LinkPreview linkPreview) {
        // The field is assigned before the bit is raised, so the rebind that follows reads the new
        // value.
        this.linkPreview = linkPreview;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Uses the same variable id that setVariable accepts.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Because the mask is read and cleared under the lock, a change made during binding leaves
        // a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LinkPreview linkPreview = this.linkPreview;
        boolean showSiteName = false;
        String siteName = null;
        long changed = dirtyFlags & 3L;
        boolean showLink;
        String description;
        String title;
        String link;
        // When nothing changed, or the preview is null, every value stays null or false. Example:
        // after invalidateAll alone the mask is 2, so changed is 2 and the views are refreshed
        // from the current preview.
        if (changed != 0L && linkPreview != null) {
            showSiteName = linkPreview.showSiteName;
            showLink = linkPreview.urlVisible;
            link = linkPreview.url;
            description = linkPreview.description;
            siteName = linkPreview.siteName;
            title = linkPreview.title;
        } else {
            description = null;
            link = null;
            title = null;
            showLink = false;
        }
        if (changed != 0L) {
            TextAdapters.setText(siteNameView, siteName);
            BindingAdapters.setVisible(siteNameView, showSiteName);
            TextAdapters.setText(descriptionView, description);
            TextAdapters.setText(titleView, title);
            BindingAdapters.setVisible(linkView, showLink);
            TextAdapters.setText(linkView, link);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This overwrites the mask rather than ORing into it, so a pending bit 1 is dropped;
            // bit 2 alone still passes the mask of 3 in executeBindings.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Any other variable id is refused by returning false.
        if (56 == variableId) {
            setLinkPreview((LinkPreview) value);
            return true;
        }
        return false;
    }

    private LinkPreviewBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Slots 5 and 6 match the ids registered in sViewsWithIds; slots 1 to 4 are the four text
        // views, passed in the order the superclass constructor takes them.
        super(bindingComponent, view, (MaterialCardView) views[5], (RoundedCornerImageView) views[6], (TextView) views[3], (TextView) views[2], (TextView) views[1], (TextView) views[4]);
        // The mask starts with all bits set; invalidateAll then replaces it with bit 2 and
        // schedules the first binding.
        this.dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        // Clearing the tags removes the layout markers that mapBindings used to find these views.
        siteNameView.setTag(null);
        descriptionView.setTag(null);
        titleView.setTag(null);
        linkView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
