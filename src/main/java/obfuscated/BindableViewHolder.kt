/*
 * RecyclerView view holder base whose subclasses fill the view from one typed item.
 */
package obfuscated

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BindableViewHolder<T : AdapterItem> constructor(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(data: T)
}
