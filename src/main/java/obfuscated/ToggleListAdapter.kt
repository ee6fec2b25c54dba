/*
 * Shows a list of label/boolean pairs as rows of a text label and a switch, and reports each flip
 * to changeListener along with the row's label. Rows are read from items, not from the
 * ArrayAdapter's own storage, which starts empty. getItem and getCount are overridden to match.
 */
package obfuscated

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import io.getstream.chat.android.client.R

class ToggleListAdapter(context: Context) :
    ArrayAdapter<Pair<String, Boolean>>(context, R.layout.stream_toggle_list_item, emptyList()) {

    internal var changeListener: ToggleChangeListener = NoOpToggleChangeListener
    internal var items: List<Pair<String, Boolean>> = emptyList()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses a recycled row when one is given and inflates a new one only otherwise.
        val view = convertView ?: LayoutInflater.from(parent.context).inflate(R.layout.stream_toggle_list_item, parent, false)

        val textView: TextView = view.findViewById(R.id.label)
        val switcher: SwitchCompat = view.findViewById(R.id.switcher)
        // Clearing the listener first stops the isChecked update below from firing the previous
        // row's callback on a recycled view.
        switcher.setOnCheckedChangeListener(null)

        val item = items[position]
        textView.text = item.first
        switcher.isChecked = item.second
        switcher.setOnCheckedChangeListener { _, isChecked ->
            changeListener.onValueChanged(item.first, isChecked)
        }
        return view
    }

    override fun getItem(position: Int): Pair<String, Boolean> = items[position]

    override fun getCount(): Int = items.size

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }
}
