/*
 * Shows a ProductsModel's products as RecyclerView items with a title, a selling price, a
 * struck-through MRP, a discount label and an icon loaded by Glide. Taps go from the view holder's
 * click listener into clickSubject. Outside code observes them through clickAction and receives
 * the tapped ProductModel.
 */
package app.lanravo.productPlacement

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.lanravo.R
import app.lanravo.productPlacement.models.ProductModel
import app.lanravo.productPlacement.models.ProductsModel
import com.bumptech.glide.Glide
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class ProductPlacementViewPagerAdapter constructor(
    val items: ProductsModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val clickSubject: PublishSubject<ProductModel> = PublishSubject.create()
    /**
     * hide() exposes the subject only as an Observable, so subscribers cannot emit into it.
     */
    val clickAction: Observable<ProductModel> = clickSubject.hide()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.fragment_product_placement_view_holder, parent, false)
        return ProductPlacementVH(view)
    }

    override fun getItemCount(): Int {
        return items.products.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates ProductPlacementVH.
        val productPlacementVH: ProductPlacementVH = holder as ProductPlacementVH
        val product: ProductModel = items.products[position]
        productPlacementVH.productDesc.text = product.title
        productPlacementVH.amountText.text =
            productPlacementVH.itemView.context.getString(R.string.Rs) + product.sellingPrice
        productPlacementVH.mrpText.text =
            productPlacementVH.itemView.context.getString(R.string.Rs) + product.mrp
        // The flag is OR-ed into the existing flags and never cleared, so every reused holder
        // keeps the strike-through.
        productPlacementVH.mrpText.paintFlags =
            productPlacementVH.mrpText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // Example: mrp 500 and sellingPrice 400 give 100, so the label shows
        // discountPercentageValue; equal prices hide it.
        if (product.mrp - product.sellingPrice > 0) {
            productPlacementVH.discountText.visibility = View.VISIBLE
            productPlacementVH.discountText.text = "${product.discountDetails.discountPercentageValue}% off"
        } else
            productPlacementVH.discountText.visibility = View.GONE

        // Without a markdown, the MRP text set above is blanked, which leaves only the selling
        // price.
        if (product.mrp - product.sellingPrice <= 0)
            productPlacementVH.mrpText.text = ""

        Glide.with(productPlacementVH.itemView.context).load(product.iconUrl).placeholder(R.drawable.product_icon_placeholder).into(productPlacementVH.productIcon)
    }

    /**
     * Inner so the listener can read the adapter's items and clickSubject.
     */
    inner class ProductPlacementVH constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val productIcon: ImageView = itemView.findViewById(R.id.productIcon)
        val productDesc: TextView = itemView.findViewById(R.id.productDesc)
        val amountText: TextView = itemView.findViewById(R.id.amountTxt)
        val mrpText: TextView = itemView.findViewById(R.id.mrpTxt)
        val discountText: TextView = itemView.findViewById(R.id.discountTxt)

        init {
            itemView.setOnClickListener {
                // NO_POSITION, as while the item is being removed, is skipped so that products is
                // never indexed with -1.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val product: ProductModel = items.products[adapterPosition]
                clickSubject.onNext(product)
            }
        }
    }
}
