/*
 * Binds a card item view to a FormStateViewModel. The constructor maps eight views from the
 * layout: the superclass keeps five, and this class keeps the root layout and two indicators.
 * Calling setItem, or changing one of the item's observable fields, sets bits in dirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits and refreshes only the views
 * whose bits are set. Bits 0x1, 0x2, 0x4 and 0x8 track emptyMessage, isLoading, errorCode and
 * searchQuery. Bit 0x20 marks a new item and 0x40 a full invalidate, so each block's mask is its
 * field bit plus 0x60.
 */
package obfuscated

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.selravo.R

class CardItemBindingImpl private constructor(
    bf: DataBindingComponent?,
    view: View,
    bindings: Array<out Any?>
) : CardItemBinding3(
    bf,
    view,
    bindings[1] as CardView,
    bindings[4] as ImageView,
    bindings[5] as ImageView,
    bindings[2] as ImageView,
    bindings[3] as TextView
) {
    @NonNull val contentLayout: ConstraintLayout
    @NonNull val leftIndicator: View
    @NonNull val rightIndicator: View
    /**
     * Starts with every bit set, but invalidateAll in init overwrites it with 0x40. Every read and
     * write of it happens inside synchronized(this).
     */
    @JvmField var dirtyFlags: Long = -1L

    /**
     * mapBindings collects the eight views of the layout rooted at view into the array that the
     * private constructor reads at indices 0 to 7.
     */
    constructor(bf: DataBindingComponent?, view: View) : this(
        bf,
        view,
        ViewDataBinding.mapBindings(bf, view, 8, null, null)
    )

    /**
     * Clearing each view's tag and calling setRootTag ties the root view to this binding.
     * invalidateAll comes last so that the first pass runs every block.
     */
    init {
        cardView.tag = null
        primaryImage.tag = null
        secondaryImage.tag = null
        contentLayout = bindings[0] as ConstraintLayout
        contentLayout.tag = null
        leftIndicator = bindings[6] as View
        leftIndicator.tag = null
        rightIndicator = bindings[7] as View
        rightIndicator.tag = null
        tertiaryImage.tag = null
        labelText.tag = null
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Stores the listener without setting a dirty bit, so no rebind follows, and executeBindings
     * never reads it.
     */
    override fun setItemState(itemState: TrendingHashTagListener?) {
        this.itemState = itemState
    }

    /**
     * Bit 0x20 is in every block's mask, so a new item rebinds all views. 98 is the same id that
     * setVariable routes here.
     */
    override fun setItem(item: FormStateViewModel?) {
        this.item = item
        synchronized(this) { dirtyFlags = dirtyFlags or 0x20L }
        notifyPropertyChanged(98)
        super.requestRebind()
    }

    /**
     * Copies and clears the dirty bits under the lock, so a change that arrives during the pass
     * sets fresh bits for the next pass instead of being lost.
     */
    public override fun executeBindings() {
        var flags: Long
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0L
        }
        val item = this.item
        // 0x6F covers the four field bits plus the item and invalidate bits. When none of them is
        // set, every value below keeps its default.
        val uiState = 0x6FL and flags
        var custom: ObservableField<String>? = null
        var progress: ObservableField<Boolean>? = null
        var errorCode: ObservableField<Int>? = null
        var searchQuery: ObservableField<String>? = null
        var imageUrl: String? = null
        var cardBackground = 0
        var leftVisibility = 0
        var rightVisibility = 0
        var errorCode2: Int? = null
        var errorCodeValue = 0
        var lastDigit = 0
        var errorCode1 = false
        var labelValue: String? = null

        if (uiState != 0L) {
            // updateRegistration also runs with a null item, so registration 0 always follows the
            // current item's emptyMessage field, or is dropped when there is none.
            if ((flags and 0x61L) != 0L) {
                if (item != null) {
                    custom = item.emptyMessage
                    // pageSize is used further down as a color, both for the card background and
                    // for the drawable passed to the image loader.
                    cardBackground = item.pageSize
                }
                updateRegistration(0, custom)
                if (custom != null) imageUrl = custom.get()
            }
            if ((flags and 0x62L) != 0L) {
                if (item != null) progress = item.isLoading
                updateRegistration(1, progress)
                // safeUnbox turns null into false, so with no value the left indicator is VISIBLE
                // and the right one GONE.
                val loading = ViewDataBinding.safeUnbox(progress?.get())
                flags = if (loading) flags or 0x100L or 0x1000L else flags or 0x80L or 0x800L
                leftVisibility = if (loading) View.GONE else View.VISIBLE
                rightVisibility = if (loading) View.VISIBLE else View.GONE
            }
            // Example: errorCode 37 gives errorCodeValue 37, lastDigit 7 and errorCode1 false,
            // which sets bit 0x200. errorCode 4 gives lastDigit 4 and errorCode1 true. A null
            // field unboxes to 0, which also counts as below 10.
            if ((flags and 0x64L) != 0L) {
                if (item != null) errorCode = item.errorCode
                updateRegistration(2, errorCode)
                if (errorCode != null) errorCode2 = errorCode.get()
                errorCodeValue = ViewDataBinding.safeUnbox(errorCode2)
                lastDigit = errorCodeValue % 10
                errorCode1 = errorCodeValue < 10
                flags = if (errorCode1) flags or 0x400L else flags or 0x200L
            }
            if ((flags and 0x68L) != 0L) {
                if (item != null) searchQuery = item.searchQuery
                updateRegistration(3, searchQuery)
                if (searchQuery != null) labelValue = searchQuery.get()
            }
        }

        var primaryWidth = 0
        // Set only for codes of 10 or more, for example 37 gives 3.
        if ((flags and 0x200L) != 0L) {
            primaryWidth = errorCodeValue / 10
        }

        // condition is null only when errorCode2 is null, because a code below 10 is taken
        // straight from errorCode2. A null skips the size and margin changes below.
        var condition: Int? = null
        if ((flags and 0x64L) != 0L) {
            // values below 10 are used as they are, larger ones by their tens digit
            condition = if (errorCode1) errorCode2 else primaryWidth
        }

        // Checks only the item and invalidate bits, because pageSize is read as a plain value and
        // no field registration covers it.
        if ((flags and 0x60L) != 0L) {
            cardView.setCardBackgroundColor(cardBackground)
        }

        if ((flags and 0x64L) != 0L) {
            // Any non-null code sets the card's end margin to _48sdp and the primary image's width
            // to _55sdp.
            if (condition != null) {
                val marginEnd = cardView.resources.getDimension(R.dimen._48sdp).toInt()
                val params = cardView.layoutParams as ViewGroup.MarginLayoutParams
                params.marginEnd = marginEnd
                cardView.layoutParams = params
            }
            TrendingImageBindings.setTrendingImage(primaryImage, errorCode2)
            if (condition != null) {
                val width = primaryImage.resources.getDimension(R.dimen._55sdp).toInt()
                val layoutParams = primaryImage.layoutParams
                layoutParams.width = width
                primaryImage.layoutParams = layoutParams
                // A start padding of _23sdp applies only when condition is 1, which means codes 1
                // and 10 to 19. Every other value sets the padding to 0.
                primaryImage.setPaddingRelative(
                    if (condition == 1) primaryImage.resources.getDimension(R.dimen._23sdp).toInt() else 0,
                    0,
                    0,
                    0
                )
            }
            TrendingImageBindings.setTrendingMargin(primaryImage, errorCode2)
            TrendingImageBindings.setTrendingWidth(secondaryImage, lastDigit)
            TrendingImageBindings.setTrendingVisibility(secondaryImage, errorCode2)
            // Whenever a code is present, the content layout gets the same _minus24sdp margin on
            // both sides. With no code, its margins are left as they were.
            if (errorCode2 != null) {
                val margin = contentLayout.resources.getDimension(R.dimen._minus24sdp).toInt()
                val params = contentLayout.layoutParams as ViewGroup.MarginLayoutParams
                params.marginEnd = margin
                params.marginStart = margin
                contentLayout.layoutParams = params
            }
        }

        if ((flags and 0x62L) != 0L) {
            leftIndicator.visibility = leftVisibility
            rightIndicator.visibility = rightVisibility
        }

        // The emptyMessage string is passed as the image URL, together with a ColorDrawable built
        // from cardBackground.
        if ((flags and 0x61L) != 0L) {
            ImageLoader2.loadImage(
                tertiaryImage,
                imageUrl,
                ColorDrawable(cardBackground),
                null
            )
        }

        if ((flags and 0x68L) != 0L) {
            TextViewBindingAdapter.setText(labelText, labelValue)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (dirtyFlags != 0L) return true }
        return false
    }

    /**
     * Replaces the bits rather than adding to them. Because 0x40 is in every block's mask, the
     * next pass refreshes all views.
     */
    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 0x40L }
        super.requestRebind()
    }

    /**
     * Maps registrations 0 to 3, as set up in executeBindings, to bits 0x1 to 0x8, and returns
     * false for any other id. Only fieldId 0, the id a whole-value change of an ObservableField
     * reports, marks the field dirty. Returning true lets the framework schedule the rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        var mask = 0L
        when (localFieldId) {
            0 -> mask = 1L
            1 -> mask = 2L
            2 -> mask = 4L
            3 -> mask = 8L
            else -> return false
        }
        `object` as ObservableField<*>?
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or mask
            }
            return true
        }
        return false
    }

    /**
     * Id 19 stores itemState and id 98 goes through setItem. Any other id is rejected with false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (19 == variableId) {
            itemState = variable as TrendingHashTagListener?
        } else {
            if (98 != variableId) {
                return false
            }
            setItem(variable as FormStateViewModel?)
        }
        return true
    }
}
