/*
 * RecyclerView adapter that shows onboarding categories through data-bound item layouts. Each
 * bound item receives its category, its position and the follow listener, so the layout can report
 * a tap by position back to the owner. Selected categories are marked with a gradient frame drawn
 * in the foreground.
 */
package app.lanravo.scene.onboarding.category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.util.AppUtils
import app.lanravo.R
import app.lanravo.databinding.ItemOnboardingCategoryBinding

class OnboardingCategoryAdapter(
        val categories: List<OnboardingCategoryModels.ViewModels.Category>,
        private val onFollowCategoryListener: OnFollowCategoryListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Called with the position bound into the item, which indexes categories.
     */
    interface OnFollowCategoryListener {
        fun onFollowCategory(position: Int)
    }

    inner class OnboardingCategoryViewHolder(val binding: ItemOnboardingCategoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            OnboardingCategoryViewHolder(ItemOnboardingCategoryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false))

    override fun getItemCount() = categories.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = with(holder as OnboardingCategoryViewHolder) {
        val category = categories[position]

        binding.setCategory(category)
        // Passes layoutPosition rather than the position argument; the two can differ while
        // adapter updates are pending.
        binding.setPosition(layoutPosition)
        binding.setFollowListener(onFollowCategoryListener)
        binding.container.let {
            // Selected categories get a gradient frame in the foreground
            val backgroundId =
                    if (category.isSelected) R.drawable.ic_gradient_frame
                    else android.R.color.transparent

            // Unselected items are reset to transparent because holders are recycled, otherwise a
            // reused view would keep an earlier frame.
            it.foreground = AppUtils.getDrawableCompat(it, backgroundId)
        }
        // Applies the bindings now, so the recycled view shows the new category in this frame
        // instead of after a deferred rebind.
        binding.executePendingBindings()
    }


}
