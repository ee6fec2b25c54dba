/*
 * Generic RecyclerView adapter that holds its rows in one mutable list and hands each row to a
 * typed holder for binding. Clearing or replacing the rows redraws the whole list, while removing
 * a row reports only its position. Recycled holders get unbind so subclasses can release per-row
 * state.
 */
package obfuscated

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseListAdapter<T, VH : BaseListAdapter.BaseViewHolder<T>> : RecyclerView.Adapter<VH>() {

    var items: ArrayList<T> = ArrayList()

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    fun removeItem(item: T) {
        // The index is read before removal so notifyItemRemoved gets the row's old position; with
        // duplicates only the first match is removed.
        val index = items.indexOf(item)
        if (index != -1) {
            items.remove(item)
            notifyItemRemoved(index)
        }
    }

    fun replaceItems(newItems: List<T>){
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onViewRecycled(holder: VH) {
        super.onViewRecycled(holder)
        holder.unbind()
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bindItem(items[position])
    }

    abstract class BaseViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
        val context: Context = itemView.context
        abstract fun bindItem(item: T)


        open fun unbind() {}
    }
}
