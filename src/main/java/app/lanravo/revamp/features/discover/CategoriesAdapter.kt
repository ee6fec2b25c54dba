/*
 * Shows a list of categories, with each row bound through data binding to its own CategoryItemVM.
 * All rows share one click callback. updateList replaces the data and redraws every row.
 */
package app.lanravo.revamp.features.discover

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.selravo.onboarding.category.model.CategoriesData
import obfuscated.CategoryItemBinding2 as CategoryItemBinding

class CategoriesAdapter(
    private var categories: List<CategoriesData>? = null,
    private val callback: DiscoveryOnClickCallback
) :
    RecyclerView.Adapter<CategoriesAdapter.CategoriesViewHolder>() {

    // Listener for each image load start and end
    var imageLoadStartEndCallback: ((String, Boolean) -> Unit)? = null

    override fun onBindViewHolder(holder: CategoriesViewHolder, position: Int) {
        // The adapter position is stored in the view model and later reported as the click index.
        holder.vm.updateCategoryData(this.categories!![position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        return CategoriesViewHolder(
            CategoryItemBinding.inflate(
                inflater
            )
        )

    }

    override fun getItemCount(): Int {
        // A null or empty list shows zero rows.
        return if (categories?.isNotEmpty() == true) categories!!.size else 0
    }

    fun updateList(categories: List<CategoriesData>?) {
        this.categories = categories
        // Redraws every row, with no item-level diffing.
        notifyDataSetChanged()
    }

    inner class CategoriesViewHolder(itemBinding: CategoryItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val vm = CategoryItemVM(callback)

        init {
            vm.imageLoadStartEndCallback = imageLoadStartEndCallback
            itemBinding.setViewModel(vm)
        }
    }
}
