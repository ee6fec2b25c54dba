package obfuscated

import android.app.Activity

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

abstract class BaseAdapter2<T>(@JvmField val activity: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    var items = arrayListOf<T?>()

    fun addItem(item: T) = synchronized(this) {
        items.add(item)
        // The new item is always at the last position, even when an equal item is already present.
        notifyItemInserted(items.size - 1)
    }

    fun addItemFirst(item: T?) = synchronized(this) {
        items.add(0, item)
        notifyItemInserted(items.indexOf(item))
    }

    @Suppress("UNCHECKED_CAST")
    fun getItems(): ArrayList<T> {
        // Unchecked cast of the same list, not a copy; nulls added by addItemFirst stay in it.
        return items as ArrayList<T>
    }

    @Synchronized
    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // One more row than there are items; subclasses handle position items.size.
        return items.size + 1
    }
}
