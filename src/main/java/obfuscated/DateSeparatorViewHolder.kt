/*
 * A view holder for a date separator row in a message list. It inflates its layout through data
 * binding and, on each bind, writes a relative date label into the binding's title.
 */
package obfuscated

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.selravo.R

public class DateSeparatorViewHolder private constructor(
    private val parentView: ViewGroup,
    private val binding: LayoutBindingBase,
) : BaseScreen(binding.root) {

    /**
     * Callers pass only the parent, and the binding is inflated from it, so the holder's root view
     * and binding always come from the same inflation.
     */
    public constructor(parentView: ViewGroup) : this(
        parentView = parentView,
        binding = inflateBinding(parentView),
    )

    override fun bindItem(listItem: MessageListItem, payload: MessageListItemPayloadDiff) {
        // The cast is unchecked, so binding any item other than DateItem throws
        // ClassCastException.
        val item = listItem as MessageListItem.DateItem
        val relativeDate = when {
            // Today's dates show the localized today string; older dates get day-granular
            // abbreviated relative text, so a date two days back reads as some form of "2 days
            // ago".
            DateUtils.isToday(item.date.time) -> parentView.context.getString(R.string.today)
            else -> DateUtils.getRelativeTimeSpanString(
                item.date.time,
                System.currentTimeMillis(),
                DateUtils.DAY_IN_MILLIS,
                DateUtils.FORMAT_ABBREV_RELATIVE,
            ).toString()
        }
        binding.title.text = relativeDate
    }
}

/**
 * attachToParent is false, so the parent only supplies layout params; the view is added to it
 * elsewhere.
 */
private fun inflateBinding(parentView: ViewGroup): LayoutBindingBase {
    return DataBindingUtil.inflate(
        LayoutInflater.from(parentView.context),
        R.layout.message_list_item_date,
        parentView,
        false,
        null,
    )
}
