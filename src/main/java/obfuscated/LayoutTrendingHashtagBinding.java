/*
 * Binds a trending hashtag tile to a TrendingHashtagItemVM. It registers the view model's three
 * observables (name, sub-header and thumbnail URL) in local slots 0 to 2. A change in slot n sets
 * bit 1<<n, and executeBindings then redraws only the views whose bits are set, while setVm and
 * invalidateAll set every bit. ClickCallback routes the tile's click to _internalCallbackOnClick.
 */
package obfuscated;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.lanravo.R;
import app.lanravo.revamp.features.discover.TrendingHashtagItemVM;

/**
 * Binding of a trending hashtag tile on the discover page (layout_trending_hashtag): the hashtag's
 * image (on the tile's placeholder colour until it loads; the load's end goes to the view model's
 * imageLoadComplete), its name and sub-header, each kept in step with the view model's observables.
 * A tap on the tile opens the hashtag's feed (the view model's gotoWatchActivity).
 */
public class LayoutTrendingHashtagBinding extends ViewDataBinding implements ClickCallback.Listener {
    @NonNull
    public final ImageView hashtagImage;
    @NonNull
    public final TextView hashtagName;
    @NonNull
    public final TextView hashtagSubHeader;

    @Nullable
    private TrendingHashtagItemVM vm;
    /**
     * Bit values mark pending work per observable slot: 1 is the name, 2 the sub-header and 4 the
     * image; -1 marks everything.
     */
    private long dirtyFlags;

    public LayoutTrendingHashtagBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Three observable slots, matching the three updateRegistration calls in executeBindings.
        super(component, root, 3);
        this.hashtagImage = root.findViewById(R.id.hashtagImage);
        this.hashtagName = root.findViewById(R.id.hashtagName);
        this.hashtagSubHeader = root.findViewById(R.id.hashtagSubHeader);
        setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick, which does not check it
        // because the tile has one click target.
        root.setOnClickListener(new ClickCallback(this, 1));
        invalidateAll();
    }

    @NonNull
    public static LayoutTrendingHashtagBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the root gets no layout params from a container until one is
        // attached.
        return new LayoutTrendingHashtagBinding(null, inflater.inflate(R.layout.layout_trending_hashtag, null, false));
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        // A tap before setVm, or after it is set to null, does nothing.
        if (vm != null) {
            vm.gotoWatchActivity();
        }
    }

    @Nullable
    public TrendingHashtagItemVM getVm() {
        return vm;
    }

    public void setVm(@Nullable TrendingHashtagItemVM vm) {
        this.vm = vm;
        synchronized (this) {
            // A new view model may differ in every value, so all bits are raised rather than one.
            dirtyFlags = -1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Example: a sub-header change arrives as localFieldId 1 and sets bit 2, so the next
            // pass redraws only hashtagSubHeader. Returning true asks the base class to schedule
            // that rebind.
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = -1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are read and cleared together under the lock. A change that arrives during the
            // pass then sets a fresh bit for the next pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        TrendingHashtagItemVM model = this.vm;
        // Registering before the null check means that clearing the view model also drops the
        // listeners on the old observables.
        updateRegistration(0, model != null ? model.getHashtagName() : null);
        updateRegistration(1, model != null ? model.getSubHeader() : null);
        updateRegistration(2, model != null ? model.getThumbnailImageUrl() : null);
        if (model == null) {
            // With no view model the views keep whatever they last showed.
            return;
        }
        if ((flags & 1) != 0) {
            hashtagName.setText(model.getHashtagName().get());
        }
        if ((flags & 2) != 0) {
            hashtagSubHeader.setText(model.getSubHeader().get());
        }
        String url = model.getThumbnailImageUrl().get();
        // The image reloads only when its slot is dirty and the URL has text. A null or empty URL
        // leaves the current image in place.
        if ((flags & 4) != 0 && url != null && !url.isEmpty()) {
            Glide.with(hashtagImage).load(url).placeholder(new ColorDrawable(model.getPlaceholderColor()))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object m, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false leaves failure handling to Glide.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object m, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // The callback reports the url captured when the request started, even
                            // if the observable has changed since.
                            model.getImageLoadComplete().invoke(url);
                            // Returning false lets Glide still place the drawable into
                            // hashtagImage.
                            return false;
                        }
                    }).into(hashtagImage);
        }
    }
}
