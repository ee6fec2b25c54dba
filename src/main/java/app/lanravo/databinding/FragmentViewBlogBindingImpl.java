/*
 * Binds a ViewBlogVM to the blog view layout and drives an included blog_publish_header binding.
 * With no observed fields, setVm is the only data trigger: it marks 0x1. executeBindings then
 * reads the title and cover image, passes the model to the header binding and sets the title text.
 * Bit 0x2, set by invalidateAll, also attaches the see-more click callback, whose clicks go to the
 * model's updateWebViewHeight.
 */
package app.lanravo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.R;
import app.lanravo.revamp.view.RoundImageView;

public class FragmentViewBlogBindingImpl extends FragmentViewBlogBinding implements app.lanravo.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The header layout is included into the view at slot 1, and its binding occupies slot 5
        // of the 11-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1
            , new String[] {"blog_publish_header"}
            , new int[] {5}
            , new int[] {app.lanravo.R.layout.blog_publish_header});
        sViewsWithIds = new SparseIntArray();
        // Views with these ids, taken from two R classes, fill slots 6 to 10.
        sViewsWithIds.put(app.selravo.R.id.web_view, 6);
        sViewsWithIds.put(app.selravo.R.id.gradient_ll, 7);
        sViewsWithIds.put(app.selravo.R.id.see_more_text, 8);
        sViewsWithIds.put(app.selravo.R.id.see_more_arrow, 9);
        sViewsWithIds.put(R.id.tags_fragment, 10);
    }
    @NonNull
    public final ScrollView mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @Nullable
    public final app.lanravo.databinding.BlogPublishHeaderBinding includedLayout;
    /**
     * Built with this binding and source id 1, and attached to seeMoreLayout during a full rebind.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FragmentViewBlogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentViewBlogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is observed, so onFieldChange has nothing to route and returns
        // false.
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[6]
            );
        this.coverImage.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.includedLayout = (app.lanravo.databinding.BlogPublishHeaderBinding) bindings[5];
        // Ties the header binding to this one as a contained binding.
        setContainedBinding(this.includedLayout);
        this.seeMoreLayout.setTag(null);
        this.titleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback1 = new app.lanravo.generated.callback.OnClickListener(this, 1);
        // Starts with 0x2 so the first pass binds everything, including the click listener.
        invalidateAll();
    }

    /**
     * Resets the pending bits to the full-rebind bit 0x2 and also invalidates the header binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includedLayout.invalidateAll();
        super.requestRebind();
    }

    /**
     * Pending work in the included header also counts as pending here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /** The layout's one variable, under the id its setter notifies (16). */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (16 == variableId) {
            setVm((app.lanravo.revamp.blog.ViewBlogVM) variable);
            return true;
        }
        return false;
    }

    /**
     * 0x1 rebinds the title, cover and header model but not the click listener, which is bound
     * only under 0x2.
     */
    @Override
    public void setVm(@Nullable app.lanravo.revamp.blog.ViewBlogVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * sourceId is not checked, since 1 is the only callback. A click with no model set does
     * nothing.
     */
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        app.lanravo.revamp.blog.ViewBlogVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.updateWebViewHeight(callbackArg_0);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCoverImage = null;
        app.lanravo.revamp.blog.ViewBlogVM vm = mVm;
        java.lang.String vmTitle = null;

        // 0x3 matches a new model (0x1) or a full rebind (0x2). With a null model, the title and
        // cover stay null and are still passed on below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                    // read vm.coverImage
                    vmCoverImage = vm.getCoverImage();
                }
        }
        // The header receives the same model, null included, before its own bindings run.
        if ((dirtyFlags & 0x3L) != 0) {
            app.lanravo.revamp.blog.GlideBindingAdapter.setMediaResource(this.coverImage, vmCoverImage);
            this.includedLayout.setVm(vm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, vmTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.seeMoreLayout.setOnClickListener(mCallback1);
        }
        // Runs the header's pending bindings on every pass, after it received the model above.
        executeBindingsOn(this.includedLayout);
    }
    // Bit set of pending changes; all bits are set until the first binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
