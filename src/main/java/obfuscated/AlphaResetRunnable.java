/*
 * Deferred task that sets the holder's image view to fully transparent, but only if the holder has
 * no image when the task runs rather than when it was created.
 */
package obfuscated;

public final class AlphaResetRunnable implements Runnable{
    public final ImageItem.ImageViewHolder holder;

    @Override
    public final void run() {
        ImageItem.ImageViewHolder holder = this.holder;
        if (!holder.hasImage) {
            holder.imageView.setAlpha(0.0F);
        }

    }

    public AlphaResetRunnable(ImageItem.ImageViewHolder holder) {
        this.holder = holder;
    }
}
