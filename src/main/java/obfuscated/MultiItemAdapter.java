/*
 * Shows ToolItems in a RecyclerView. Each holder is a MultiViewHolderLayout that keeps one
 * inflated child per layout resource and shows only the child for its current item. A full bind
 * queues the holder and its item in ItemLoader, whose background thread calls loadContent and
 * posts non-null results to the main looper through ContentDeliveryTask. Selection is kept as
 * selectedPosition, and a change is sent as a payload so only the selected state is rebound.
 * setData reconciles the list against a new one with remove, move and insert notifications.
 */
package obfuscated;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.obsafen.photo.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

@SuppressWarnings(value = {"rawtypes", "unchecked"})
public final class MultiItemAdapter extends RecyclerView.Adapter<MultiItemAdapter.ItemViewHolder> {

    public interface Selectable {
    }

    public final Context context;
    public final int layoutResId;
    public final int spanCount;
    public ItemClickListener itemClickListener;
    public final ArrayList<ToolItem> items = new ArrayList<>();
    public final ItemLoader loader = new ItemLoader();
    // -1 means no selection. setData does not adjust this value, so after a reorder it keeps
    // pointing at a position, not at an item.
    public int selectedPosition = -1;

    public MultiItemAdapter(Context context, int layoutResId, int spanCount) {
        this.context = context;
        this.layoutResId = layoutResId;
        this.spanCount = spanCount;
    }

    @NonNull
    @Override
    public final ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The viewType argument is ignored: every holder gets a new layout built from layoutResId.
        // spanCount becomes the holder's viewTypeId, which is later handed to createViewBinding.
        MultiViewHolderLayout multiView = new MultiViewHolderLayout(context, layoutResId);
        return new ItemViewHolder(multiView, spanCount);
    }

    public interface ItemClickListener<T extends ToolItem> {
        void onItemClick(T item);
    }

    // A linear scan by equals that returns the first match or -1; setData calls it once per
    // element, so reconciling costs quadratic time.
    public final int indexOfItem(@NonNull List<? extends ToolItem> list, @NonNull ToolItem searchItem) {
        for (int index = 0; index < list.size(); index++) {
            ToolItem item = list.get(index);
            if (searchItem.equals(item)) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public final void onBindViewHolder(@NonNull ItemViewHolder holder, int position, @Nullable List payloads) {
        // Any non-empty payload, such as the one updateSelection sends, refreshes only the
        // selected state and skips binding and loading.
        if (payloads != null && payloads.size() > 0) {
            holder.bindSelected(selectedPosition == position);
        } else {
            ToolItem item = items.get(position);
            boolean selected = selectedPosition == position;
            // This locks the same holder monitor as the synchronized getOrCreateBinding, which the
            // lock allows to be entered again, so view switching and binding for one holder run as
            // one step.
            synchronized (holder) {
                ItemViewBinding binding = holder.getOrCreateBinding(item);
                // Rebinding an item equal to the current one skips bindItem and the load queue,
                // and only the selection is refreshed.
                if (!item.equals(holder.item)) {
                    holder.item = item;
                    if (item.getData() != null) {
                        binding.bindItem(item.getData());
                    }
                    // Queue the item of this holder for loading.
                    loader.lock.lock();
                    // The key is removed before put because LinkedHashMap keeps an existing key's
                    // first insertion position. Re-adding it moves this holder to the end, where
                    // the loader looks for its next item. A recycled holder also replaces its old
                    // item instead of adding a second entry.
                    loader.itemMap.remove(holder);
                    loader.itemMap.put(holder, item);
                    loader.lock.unlock();
                    // A thread is created only if none is running and the queue is not empty.
                    loader.startLoaderThread();
                }
                holder.bindSelected(selected);
            }
        }
    }

    /**
     * Selects the first crop ratio item whose ratio equals aspect (e.g. -1 the free "default" entry).
     */
    public final void selectAspectRatio(float aspect) {
        // Floats are compared with ==, so only an exact ratio matches; with no match the selection
        // is left unchanged.
        for (ToolItem item : items) {
            if (item instanceof ImageItem.ImageSettings && ((ImageItem.ImageSettings) item).getScale() == aspect) {
                updateSelection(item);
                return;
            }
        }
    }

    public final void updateSelection(ToolItem toolItem) {
        // The old position is rebound first to clear its selected look, then the new one. Each
        // non-null payload routes the bind to the selection-only branch. An item not in the list
        // gives indexOf -1, leaving nothing selected.
        notifyItemChanged(selectedPosition, new Object());
        selectedPosition = items.indexOf(toolItem);
        notifyItemChanged(selectedPosition, new Object());
    }

    @Override
    public final void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // A null payload list forces a full bind.
        onBindViewHolder(holder, position, null);
    }

    public final void setData(@NonNull List<? extends ToolItem> sourceList) {
        // remove items that are not contained in source list
        int index = items.size();
        // Walking backward keeps the indexes of entries not yet visited valid after a removal.
        while (--index >= 0) {
            ToolItem searchItem = items.get(index);
            if (indexOfItem(sourceList, searchItem) < 0) {
                items.remove(index);
                notifyItemRemoved(index);
            }
        }

        // add new and update position of existing items
        for (index = 0; index < sourceList.size(); index++) {
            ToolItem sourceItem = sourceList.get(index);
            int indexInList = indexOfItem(items, sourceItem);
            if (indexInList < 0) {
                items.add(index, sourceItem);
                notifyItemInserted(index);
            } else if (indexInList != index) {
                items.add(index, items.remove(indexInList));
                notifyItemMoved(indexInList, index);
            }
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    // itemMap holds the item queued per holder in insertion order, and loadingItems holds items
    // handed to loadContent. lock guards the steps that read or change both collections together.
    public static final class ItemLoader {
        @NonNull public final ReentrantLock lock = new ReentrantLock();

        public final Map<ItemViewHolder, ToolItem> itemMap = Collections.synchronizedMap(new LinkedHashMap<>());
        public final List<ToolItem> loadingItems = Collections.synchronizedList(new ArrayList<>());
        @Nullable public LoaderThread loaderThread = null;

        public ItemLoader() {
            super();
        }

        public final synchronized void startLoaderThread() {
            // This is synchronized on the ItemLoader, so at most one loader thread is assigned at
            // a time.
            if (loaderThread == null && itemMap.size() > 0) {
                loaderThread = new LoaderThread();
                loaderThread.start();
            }
        }

        public final class LoaderThread extends Thread {

            @Override
            public final synchronized void run() {
                // Within this class, entries leave itemMap only in loadItem's null branch, so the
                // loop runs until the map empties or the thread is interrupted.
                while (itemMap.size() > 0 && !interrupted() && !isInterrupted()) {
                    lock.lock();
                    ToolItem nextItem = null;
                    // Iterating every value and keeping the last item not yet loading selects the
                    // holder bound most recently.
                    Iterator<ToolItem> iterator = itemMap.values().iterator();
                    while (iterator.hasNext()) {
                        ToolItem item = iterator.next();
                        // Pick the last item that is not already being loaded.
                        if (!loadingItems.contains(item)) {
                            nextItem = item;
                        }
                    }

                    // When every queued item is already loading, the lock is released and the map
                    // is checked again at once.
                    if (nextItem != null) {
                        // The item is marked as loading before the lock is released so the next
                        // pass skips it. loadItem runs outside the lock, so binding on the main
                        // thread is not blocked while content loads.
                        loadingItems.add(nextItem);
                        lock.unlock();
                        loadItem(nextItem);
                    } else {
                        lock.unlock();
                    }
                }

                try {
                    Thread.sleep(1);
                } catch (InterruptedException ignore) {
                }

                // Clearing the field and calling startLoaderThread again starts a new thread for
                // any items queued after the loop ended.
                loaderThread = null;
                startLoaderThread();
            }

            private void loadItem(ToolItem item) {
                // This call runs on the loader thread. Non-null content is posted to the main
                // looper 20 ms later.
                Object content = item.loadContent();
                if (content != null) {
                    new Handler(Looper.getMainLooper()).postDelayed(
                            new ContentDeliveryTask(ItemLoader.this, item, content), 20);
                } else {
                    // Null content drops the item from the queue and frees it.
                    lock.lock();
                    // Collection.remove on the values view removes only the first entry equal to
                    // the item.
                    itemMap.values().remove(item);
                    loadingItems.remove(item);
                    lock.unlock();
                }
            }
        }
    }

    /*
      MultiViewHolderLayout, caches the view and controls the visibility of its children.
    */
    public static final class MultiViewHolderLayout extends RelativeLayout {
        /**
         * container is the child with id multiViewHolder inside the inflated layout, and viewCache
         * maps a layout resource id to its single inflated child.
         */
        @NonNull public final ViewGroup container;
        public final LayoutInflater inflater;
        @NonNull public final HashMap<Integer, View> viewCache = new HashMap<>();

        public MultiViewHolderLayout(Context context, int layoutResId) {
            super(context);
            // Inflate the layout into this view and keep its multiViewHolder container.
            inflater = LayoutInflater.from(context);
            // With a parent and attachToRoot set to true, inflate returns this view, so
            // findViewById searches the whole inflated tree.
            View mainView = inflater.inflate(layoutResId, this, true);
            container = mainView.findViewById(R.id.multiViewHolder);
        }

        public final synchronized View getOrInflateView(@LayoutRes int layoutResId) {
            // hide all cached views except the one matching layoutResId
            for (Map.Entry<Integer, View> entry : viewCache.entrySet()) {
                // The Integer key is unboxed for the comparison, so ids are compared by value.
                if (entry.getKey() != layoutResId) {
                    entry.getValue().setVisibility(GONE);
                }
            }

            View view;
            if (!viewCache.containsKey(layoutResId)) {
                // if not in cache, inflate the view and add to the view group
                view = inflater.inflate(layoutResId, container, false);
                container.addView(view);
                // and cache it
                viewCache.put(layoutResId, view);
            } else {
                // if already cached
                view = viewCache.get(layoutResId);
            }

            // After this call, exactly one cached child, the requested one, is visible.
            view.setVisibility(VISIBLE);
            return view;
        }
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, MultiItemAdapter.Selectable {
        @NonNull public final MultiViewHolderLayout multiView;
        /**
         * One binding is kept per layout resource, created on first use and reused afterward.
         */
        @NonNull public final HashMap<Integer, ItemViewBinding> bindingsByLayout = new HashMap<>();
        public int viewTypeId;

        /**
         * This is the item last fully bound, and it stays null until the first full bind.
         */
        public ToolItem item;
        public final MultiItemAdapter adapter = MultiItemAdapter.this;

        public ItemViewHolder(@NonNull MultiViewHolderLayout multiView, int viewTypeId) {
            super(multiView);
            this.multiView = multiView;
            this.viewTypeId = viewTypeId;
        }

        /**
         * Calling this also switches the visible child to the item's layout. A binding created
         * here has this holder set as both its clickListener and its holder.
         */
        public final synchronized <DATA> ItemViewBinding<DATA> getOrCreateBinding(
                @NonNull ToolItem<DATA> item) {
            ItemViewBinding<DATA> binding;
            int layout = item.getLayout();
            View view = multiView.getOrInflateView(layout);
            if (!bindingsByLayout.containsKey(layout)) {
                binding = item.createViewBinding(view, viewTypeId);
                binding.clickListener = this;
                binding.holder = this;
                bindingsByLayout.put(layout, binding);
            } else {
                binding = bindingsByLayout.get(layout);
            }
            return binding;
        }

        public final void bindSelected(boolean selected) {
            // Only items whose isSelectable returns true show as selected; both the binding and
            // the outer layout get the same state.
            selected = selected && item.isSelectable();
            if (item != null) {
                ItemViewBinding binding = getOrCreateBinding(item);
                binding.setSelectedState(selected);
                multiView.setSelected(selected);
            }
        }

        @Override
        public final void onClick(View view) {
            ToolItem item = this.item;
            if (itemClickListener != null) {
                // The holder's current item is forwarded, and clicks do nothing while no listener
                // is set.
                itemClickListener.onItemClick(item);
            }
        }
    }

    // Wraps one inflated child view. bindItem receives the item's data, and setSelectedState
    // receives the selection computed by the holder.
    public abstract static class ItemViewBinding<DATA> extends RecyclerView.ViewHolder {
        public View.OnClickListener clickListener;
        public Selectable holder;

        public ItemViewBinding(@NonNull View itemView) {
            super(itemView);
        }

        public abstract void bindItem(DATA itemData);

        public abstract void setSelectedState(boolean selected);
    }
}
