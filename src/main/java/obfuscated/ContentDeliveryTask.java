package obfuscated;

import java.util.ArrayList;
import java.util.Map;

/**
 * Posted to the main thread by MultiItemAdapter's loader thread: binds the loaded content to every
 * holder still queued with the item, takes those holders off the queue and frees the item.
 */
@SuppressWarnings(value = {"rawtypes", "unchecked"})
public final class ContentDeliveryTask implements Runnable {
    public final MultiItemAdapter.ItemLoader loader;
    public final ToolItem item;
    public final Object content;

    public ContentDeliveryTask(MultiItemAdapter.ItemLoader loader, ToolItem item, Object content) {
        this.loader = loader;
        this.item = item;
        this.content = content;
    }

    @Override
    public final void run() {
        loader.lock.lock();
        try {
            for (Map.Entry<MultiItemAdapter.ItemViewHolder, ToolItem> entry : new ArrayList<>(loader.itemMap.entrySet())) {
                MultiItemAdapter.ItemViewHolder holder = entry.getKey();
                if (item.equals(entry.getValue())) {
                    // A holder rebound to another item meanwhile keeps its queue entry for that item.
                    if (item.equals(holder.item)) {
                        holder.getOrCreateBinding(item).bindItem(content);
                    }
                    loader.itemMap.remove(holder);
                }
            }
            loader.loadingItems.remove(item);
        } finally {
            loader.lock.unlock();
        }
    }
}
