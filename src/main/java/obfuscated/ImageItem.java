/*
 * Base for a selectable tool item that a multi-type list shows with a label and an icon resource,
 * which may be an ordinary drawable or a raw SVG file. The constructor decides once whether the
 * icon is SVG. loadContent then decodes a bitmap only for SVG icons, while other icons are later
 * set by resource id. Two view bindings, plain and with an outer frame, show the item and fade the
 * image out when neither source is available. On click they report to a listener and ask the
 * adapter to select the item.
 */
package obfuscated;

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

public abstract class ImageItem implements ToolItem<ImageItem.ItemData> {

    public final String label;

    @DrawableRes
    public final int iconRes;
    public final boolean isSvg;

    /**
     * isSvg is true only for a raw resource whose file name ends in .svg, in any letter case; e.g.
     * a raw star.svg gives true and a drawable PNG gives false.
     */
    public ImageItem(String label, @RawRes @DrawableRes int iconRes) {
        this.label = label;
        this.iconRes = iconRes;
        boolean isSvg = false;
        try {
            final Resources res = SdkHolder.getResources();
            if (res.getResourceTypeName(iconRes).contains("raw")) {
                final TypedValue value = new TypedValue();
                res.getValue(iconRes, value, true);
                isSvg = value.string.toString().toLowerCase().endsWith(".svg");
            }
        } catch (final Resources.NotFoundException ignored) {
        }
        // An id that does not resolve leaves isSvg false instead of failing construction.
        this.isSvg = isSvg;
    }

    /**
     * Resolves the label text once, at construction, from the string resource.
     */
    public ImageItem(@StringRes int labelId, @RawRes @DrawableRes int iconRes) {
        this(SdkHolder.getResources().getString(labelId), iconRes);
    }

    @Override
    public final String getName() {
        return label;
    }

    public final String getTitle() {
        return label;
    }

    @NonNull
    @Override
    public MultiItemAdapter.ItemViewBinding<ItemData> createViewBinding(@NonNull View itemView, int viewType) {
        // view type 2 uses the layout with an outer image frame
        if (viewType != 2) {
          return new ImageViewHolder(itemView);
        } else {
          return new ImageOuterViewHolder(itemView);
        }
    }

    @Nullable
    @Override
    public final Object loadContent() {
        Bitmap bitmap = null;
        // Raster icons carry no bitmap, since the view binding sets them by resource id; only SVG
        // icons are decoded here, and a failed decode yields a null bitmap.
        if (!usesRasterImage()) {
            bitmap = loadBitmap();
        }
        return new ItemData(this, bitmap);
    }

    @Nullable
    @Override
    public final Object getData() {
        // Unlike loadContent, no image is loaded, and the bitmap is always null.
        return new ItemData(this,null);
    }

    public boolean usesRasterImage() {
        return !isSvg;
    }

    @Nullable
    public Bitmap loadBitmap() {
        // An icon id of -2 yields no bitmap without touching resources.
        if (iconRes == -2) {
            return null;
        }
        final Resources res = SdkHolder.getResources();
        try {
            return BitmapUtils2.decodeResourceBitmap(res, iconRes);
        } catch (Exception ignored) {
            // A raw SVG resource has no drawable form, so there is nothing else to try.
            if (isSvg) {
                return null;
            }
        }
        // Fallback for non-SVG icons when decoding fails; the drawable must be a BitmapDrawable or
        // the cast throws.
        return ((BitmapDrawable)(res).getDrawable(iconRes)).getBitmap();
    }

    /**
     * Plain item view with a label and an image; selection marks the content holder selected and
     * turns the label white.
     */
    public static final class ImageViewHolder
            extends MultiItemAdapter.ItemViewBinding
            implements View.OnClickListener {

        public final View contentHolder;

        @NonNull
        public final ImageView imageView;

        @NonNull
        public final TextView labelView;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            contentHolder = itemView.findViewById(R.id.contentHolder);
            imageView = (ImageView) itemView.findViewById(R.id.image);
            labelView = itemView.findViewById(R.id.label);
            contentHolder.setOnClickListener(this);
        }

        /**
         * Written on each bind and read by the delayed fade, so a later bind that finds an image
         * cancels a pending fade-out.
         */
        public volatile boolean hasImage = false;

        @Override
        final public void bindItem(@NonNull Object itemData) {
            ItemData data = (ItemData) itemData;
            labelView.setText(data.option.label);
            if (data.option.usesRasterImage()) {
                hasImage = true;
                imageView.setImageResource(data.option.iconRes);
                // Alpha is reset because an earlier bind's fade-out may have left this view
                // transparent.
                imageView.setAlpha(1f);
            } else if (data.bitmap != null) {
                hasImage = true;
                imageView.setAlpha(1f);
                imageView.setImageBitmap(data.bitmap);
            } else{
                hasImage = false;
                // With no image, the view fades only after 100 ms and only if no bind has since
                // supplied one; e.g. a bind with a bitmap 50 ms later keeps it visible.
                imageView.postDelayed(() -> {
                    if (hasImage) {
                        return;
                    }
                    imageView.setAlpha(0f);
                }, 100);
            }
        }

        @Override
        final public void setSelectedState(boolean isSelected) {
            contentHolder.setSelected(isSelected);
            if (isSelected) {
                labelView.setTextColor(Color.WHITE);
            } else {
                labelView.setTextColor(-11183778);
            }
        }

        @Override
        public final void onClick(View view) {
            // The listener is given the whole item view, not the clicked content holder.
            if (clickListener != null) {
                clickListener.onClick(itemView);
            }
            // Before the binding is attached to a holder, a click only notifies the listener; once
            // attached, selection is also updated through the adapter.
            if (holder != null) {
                MultiItemAdapter.ItemViewHolder itemHolder = (MultiItemAdapter.ItemViewHolder) holder;
                itemHolder.adapter.updateSelection(itemHolder.item);
            }
        }
    }

    /**
     * Variant for view type 2 with the same binding and click logic, but selection also shows the
     * outer frame around the image and turns the label black.
     */
    public static final class ImageOuterViewHolder
            extends MultiItemAdapter.ItemViewBinding
            implements View.OnClickListener {

        public final View contentHolder;

        @NonNull
        public final ImageView imageView;

        @NonNull
        public final TextView labelView;

        @NonNull
        public final FrameLayout imageOuterLayout;

        public ImageOuterViewHolder(@NonNull View itemView) {
            super(itemView);
            contentHolder = itemView.findViewById(R.id.contentHolder);
            imageView = (ImageView) itemView.findViewById(R.id.image);
            labelView = itemView.findViewById(R.id.label);
            imageOuterLayout = (FrameLayout) itemView.findViewById(R.id.imageOuterLayout);
            contentHolder.setOnClickListener(this);
        }

        public volatile boolean hasImage = false;

        @Override
        final public void bindItem(@NonNull Object itemData) {
            ItemData data = (ItemData) itemData;
            labelView.setText(data.option.label);
            if (data.option.usesRasterImage()) {
                hasImage = true;
                imageView.setImageResource(data.option.iconRes);
                imageView.setAlpha(1f);
            } else if (data.bitmap != null) {
                hasImage = true;
                imageView.setAlpha(1f);
                imageView.setImageBitmap(data.bitmap);
            } else{
                hasImage = false;
                imageView.postDelayed(() -> {
                    if (hasImage) {
                        return;
                    }
                    imageView.setAlpha(0f);
                }, 100);
            }
        }

        @Override
        final public void setSelectedState(boolean isSelected) {
            contentHolder.setSelected(isSelected);
            if (isSelected) {
                labelView.setTextColor(Color.BLACK);
                imageOuterLayout.setVisibility(View.VISIBLE);
            } else {
                labelView.setTextColor(-11183778);
                // Deselected items drop the frame entirely with GONE.
                imageOuterLayout.setVisibility(View.GONE);
            }
        }

        @Override
        public final void onClick(View view) {
            if (clickListener != null) {
                clickListener.onClick(itemView);
            }
            if (holder != null) {
                MultiItemAdapter.ItemViewHolder itemHolder = (MultiItemAdapter.ItemViewHolder) holder;
                itemHolder.adapter.updateSelection(itemHolder.item);
            }
        }
    }

    /**
     * Pairs an item with its decoded bitmap; a null bitmap means either a raster icon, which is
     * set by id, or an image that was not loaded.
     */
    public static final class ItemData {
        public final ImageItem option;
        public final Bitmap bitmap;
        public ItemData(ImageItem option, Bitmap bitmap) {
            this.option = option;
            this.bitmap = bitmap;
        }
    }

    /**
     * Item that can be applied to a bitmap at a scale or previewed, where either call may return
     * null.
     */
    public interface ImageEffect
            extends ToolItem<ItemData> {

        boolean isActive();

        @Nullable
        Bitmap applyEffect(Bitmap bitmap, float scale);

        @Nullable
        Bitmap previewEffect(Bitmap bitmap);
    }

    /**
     * Item that reports a scale, a crop flag and a target size.
     */
    public interface ImageSettings
            extends ToolItem<ItemData> {

        float getScale();

        boolean isCropped();

        int getHeight();

        int getWidth();
    }

    /**
     * Item with a title, a selectable state, a click action and a reset.
     */
    public interface ItemActionListener
            extends ToolItem<ItemData> {

        String getTitle();

        void setSelectedState(boolean selected);

        void onActionClick();

        void onReset();
    }
}
