/*
 * Base for the items of the configuration lists (tools, crop aspects, filters). Each item holds a
 * name and an icon resource and acts as its own DataSourceInterface, creating BindData and the
 * view holder that shows it. The constructor decides once whether the icon is an SVG raw file.
 * That isSvg flag then steers two things: createData loads a bitmap only for SVG icons, and the
 * holders' bind sets raster icons directly by resource id. Two holders exist, chosen by view type;
 * they differ only in how they show selection. The nested interfaces let one item type fit the
 * tool, aspect or filter lists.
 */
package com.obsafen.photo.tunela.sdk.configuration;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;

import com.obsafen.photo.R;
import com.obsafen.photo.tunela.PhotoPxSDK;
import com.obsafen.photo.tunela.sdk.utils.BitmapFactoryUtils;
import com.obsafen.photo.tunela.ui.adapter.DataSourceListAdapter;

/**
 * Abstract base class for the SDK's list configurations
 */

public abstract class AbstractConfig implements DataSourceInterface<AbstractConfig.BindData> {
    /**
     * Drawable or raw resource id of the icon; -2 marks an item with no icon, for which loadBitmap
     * returns null.
     */
    @DrawableRes
    public final int iconRes;
    public final String name;
    /**
     * Set once in the constructor; true only when the icon is a raw resource whose file path ends
     * in .svg.
     */
    public final boolean isSvg;

    public AbstractConfig(String name, @DrawableRes @RawRes int iconResource) {
        this.name = name;
        this.iconRes = iconResource;
        // Stays false unless the raw/.svg test below passes, so every other resource type counts
        // as raster.
        boolean isSvgTest = false;

        // An id that does not exist, such as Divider's -2, makes getResourceTypeName throw
        // NotFoundException; it is caught and the item stays raster.
        try {
            Resources res = PhotoPxSDK.getResources();
            String type = res.getResourceTypeName(iconResource);
            // Only raw resources are checked; a drawable or color resource has type name drawable
            // or color and skips the file test.
            if (type.contains("raw")) {

                TypedValue value = new TypedValue();
                // With resolveRefs true, value.string holds the resource's file path; lower-casing
                // it lets a .SVG suffix match too.
                res.getValue(iconResource, value, true);
                String str = value.string.toString().toLowerCase();
                isSvgTest = str.endsWith(".svg");
            }
        } catch (Resources.NotFoundException e) {
            // Ignore not found resource, do nothing
        }

        this.isSvg = isSvgTest;
    }

    public AbstractConfig(@StringRes int nameResource, @DrawableRes @RawRes int iconResource) {
        // The name comes from PhotoPxSDK.getResources, which falls back to the system resources
        // when no context is set.
        this(PhotoPxSDK.getResources().getString(nameResource), iconResource);
    }

    /**
     * Used to create the bind data object on opening the list
     *
     * @return the data object to store the bind
     */
    @Nullable
    @Override
    public BindData createData() {
        // Only SVG icons get a bitmap here, decoded through loadBitmap with size -1; raster icons
        // stay null because the holders set them by resource id.
        return new BindData(this, !usesRasterResource() ? loadBitmap(-1) : null);
    }

    @Override
    public String getName() {
        return this.name;
    }

    public String getTitle() {
        return this.name;
    }

    /**
     * Creates the view holder depending on the view type
     *
     * @param v        the inflated view
     * @param viewType 2 for a filter item, any other value for a config item
     * @return the view holder instance with the inflated view
     */
    @NonNull
    @Override
    public DataSourceListAdapter.DataSourceViewHolder<BindData> createViewHolder(@NonNull View v, int viewType) {
        // View type 2 selects the filter holder; every other value, 0 included, gets the config
        // holder.
        if (viewType != 2) {
            return new ConfigViewHolder(v);
        }
        return new FilterViewHolder(v);
    }

    @Nullable
    @Override
    public BindData createEmptyData() {
        // No bitmap, so an SVG item bound with this data takes the hide-after-delay branch in
        // bind.
        return new BindData(this, null);
    }

    /**
     * Loads a raster bitmap with icon resource
     *
     * @param size the size to load in
     * @return the bitmap, or null if there is no icon
     */
    @Nullable
    public Bitmap loadBitmap(int size) {
        // Divider's -2 id means no icon, so no resource lookup is made.
        if (iconRes == -2) {
            return null;
        }
        Resources res = PhotoPxSDK.getResources();

        try {
            // If decoding throws, the drawable is fetched and cast instead; that fallback relies
            // on the resource being a BitmapDrawable.
            return BitmapFactoryUtils.decodeResource(res, iconRes, size);
        } catch (Exception e) {
            return ((BitmapDrawable) res.getDrawable(iconRes)).getBitmap();
        }
    }

    /**
     * @return true if the {@link #iconRes} resource is not an svg file
     */
    public boolean usesRasterResource() {
        return !isSvg;
    }

    public static class ConfigViewHolder extends DataSourceListAdapter.DataSourceViewHolder implements View.OnClickListener {
        @NonNull
        public final  ImageView image;
        @NonNull
        public final  TextView  label;
        public final  View      contentHolder;
        /**
         * Read by the runnable posted in bind; a bind that sets it true before the 100 ms pass
         * keeps the image visible.
         */
        public volatile boolean imageLoaded = false;

        public ConfigViewHolder(@NonNull View v) {
            super(v);
            contentHolder = v.findViewById(R.id.contentHolder);
            image = v.findViewById(R.id.image);
            label = v.findViewById(R.id.label);
            // Clicks are taken on contentHolder, not on the whole item view.
            contentHolder.setOnClickListener(this);
        }

        @Override
        public void bind(@NonNull Object obj) {
            final BindData bindData = (BindData) obj;
            final AbstractConfig config = bindData.config;
            label.setText(config.name);
            // Three cases: raster icons are set by resource id, SVG icons use the prepared bitmap,
            // and SVG icons without a bitmap (as from createEmptyData) are hidden after 100 ms.
            if (config.usesRasterResource()) {
                imageLoaded = true;
                image.setImageResource(config.iconRes);
                image.setAlpha(1f);
            } else if (bindData.bitmap != null) {
                imageLoaded = true;
                image.setImageBitmap(bindData.bitmap);
                image.setAlpha(1f);
            } else {
                imageLoaded = false;
                // The image is made transparent only if imageLoaded is still false when this runs;
                // the other branches reset alpha to 1 for reused holders.
                image.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!imageLoaded) {
                            image.setAlpha(0f);
                        }
                    }
                }, 100L);
            }
        }

        @Override
        public void setSelected(boolean selected) {
            contentHolder.setSelected(selected);
            // Selected items use white text, all others the fixed 0xFF55595E color.
            label.setTextColor(selected ? Color.WHITE : 0xFF55595E);
        }

        @Override
        public void onClick(View v) {
            // Each listener is read into a local once, then null-checked and called; the click
            // listener receives itemView, then the selection listener is told.
            View.OnClickListener listener = onClickListener;
            if (listener != null) {
                listener.onClick(itemView);
            }
            DataSourceListAdapter.OnSetSelectionListener selectionListener = onSetSelectionListener;
            if (selectionListener != null) {
                selectionListener.onSetSelection();
            }
        }
    }

    /**
     * Binds and handles clicks the same way as ConfigViewHolder; only the selected styling
     * differs.
     */
    public static class FilterViewHolder extends DataSourceListAdapter.DataSourceViewHolder implements View.OnClickListener {

        public final  View       contentHolder;
        @NonNull
        public final  ImageView  image;
        @NonNull
        public final  TextView   label;
        @NonNull
        public final  FrameLayout imageOuterLayout;
        public volatile boolean  imageLoaded = false;

        public FilterViewHolder(@NonNull View v) {
            super(v);
            contentHolder = v.findViewById(R.id.contentHolder);
            image = v.findViewById(R.id.image);
            label = v.findViewById(R.id.label);
            imageOuterLayout = v.findViewById(R.id.imageOuterLayout);
            contentHolder.setOnClickListener(this);
        }

        @Override
        public void bind(@NonNull Object obj) {
            final BindData bindData = (BindData) obj;
            final AbstractConfig config = bindData.config;
            label.setText(config.name);
            if (config.usesRasterResource()) {
                imageLoaded = true;
                image.setImageResource(config.iconRes);
                image.setAlpha(1f);
            } else if (bindData.bitmap != null) {
                imageLoaded = true;
                image.setImageBitmap(bindData.bitmap);
                image.setAlpha(1f);
            } else {
                imageLoaded = false;
                image.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!imageLoaded) {
                            image.setAlpha(0f);
                        }
                    }
                }, 100L);
            }
        }

        @Override
        public void setSelected(boolean selected) {
            contentHolder.setSelected(selected);
            // Selected filters get black text and show imageOuterLayout; unselected ones hide it
            // with GONE so it takes no space.
            label.setTextColor(selected ? Color.BLACK : 0xFF55595E);
            imageOuterLayout.setVisibility(selected ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onClick(View v) {
            View.OnClickListener listener = onClickListener;
            if (listener != null) {
                listener.onClick(itemView);
            }
            DataSourceListAdapter.OnSetSelectionListener selectionListener = onSetSelectionListener;
            if (selectionListener != null) {
                selectionListener.onSetSelection();
            }
        }
    }

    /**
     * Pairs an item with its optional pre-loaded bitmap; bitmap is null for raster icons and for
     * empty data.
     */
    public static class BindData {
        public final AbstractConfig config;
        public final Bitmap         bitmap;

        public BindData(AbstractConfig config, Bitmap bitmap) {
            this.config = config;
            this.bitmap = bitmap;
        }
    }

    /**
     * Contract for crop aspect items such as those in PhotoPxSDKConfig.aspectConfigs.
     */
    public interface AspectConfigInterface extends DataSourceInterface<BindData> {
        int getAspectHeight();

        float getAspectRatio();

        int getAspectWidth();

        boolean isFixedAspect();
    }

    /**
     * Contract for entries of the tool list, with activate and deactivate hooks.
     */
    public interface ToolConfigInterface extends DataSourceInterface<BindData> {
        void setSelected(boolean selected);

        String getTitle();

        void onActivate();

        void onDeactivate();
    }

    /**
     * Contract for filter list entries; both apply methods may return null.
     */
    public interface ImageFilterInterface extends DataSourceInterface<BindData> {
        /**
         * Returns whether this filter supports adjustment of its filter strengths.
         *
         * @return true the option is available, otherwise false.
         */
        boolean isAdjustable();

        /**
         * Returns a filter with the given strength.
         *
         * @param intensity the strength of the filter.
         */
        @Nullable
        Bitmap applyFilterWithStrength(Bitmap sourceBitmap, float intensity);

        /**
         * Returns a filter with default strength.
         */
        @Nullable
        Bitmap applyFilter(Bitmap sourceBitmap);
    }

}
