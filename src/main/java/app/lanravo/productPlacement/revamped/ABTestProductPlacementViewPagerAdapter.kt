/*
 * Binds a ProductsModel's products into pager pages and publishes user input as Rx streams for
 * ABTestProductPlacementView. Each view holder forwards its raw touch events to touchEvents and
 * emits the product under its button through clickObservable. Binding loads the icon with Glide
 * and fills the price, the struck-through MRP and the discount fields.
 */
package app.lanravo.productPlacement.revamped

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.lanravo.R
import app.lanravo.productPlacement.models.ProductModel
import app.lanravo.productPlacement.models.ProductsModel
import app.common.util.AppUtils
import com.bumptech.glide.Glide
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class ABTestProductPlacementViewPagerAdapter(val items: ProductsModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val _clickAction = PublishSubject.create<ProductModel>()
    /**
     * hide() exposes the clicks read-only, so subscribers cannot push products into the stream.
     */
    val clickObservable: Observable<ProductModel> = _clickAction.hide()
    /**
     * Public subject: every touch on any page is emitted here, and any caller holding the adapter
     * can emit into it too.
     */
    val touchEvents = PublishSubject.create<MotionEvent>()



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.ab_test_fragment_product_placement_view_holder,
                    parent,
                    false
                )
        return ProductPlacementVH(view)
    }

    override fun getItemCount() = items.products.size


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only ProductPlacementVH is created by onCreateViewHolder, so this cast holds.
        holder as ProductPlacementVH
        val productData = items.products[position]

        Glide.with(holder.itemView.context)
            .load(productData.iconUrl)
            .placeholder(R.drawable.product_icon_placeholder)
            .into(holder.productIcon)

        holder.discountTv.text = "${productData.discountDetails.discountPercentageValue}% off"
        holder.productDesc.text = productData.title

        holder.amountTxt.text =
            holder.itemView.context.getString(R.string.Rs) + productData.sellingPrice.toString()

        holder.mrpTxt.text =
            holder.itemView.context.getString(R.string.Rs) + productData.mrp.toString()
        // OR keeps the existing paint flags and adds strikethrough; rebinding a recycled holder
        // just sets the same bit again.
        holder.mrpTxt.paintFlags = holder.mrpTxt.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG


        holder.discountTv.apply {
            // Example: an MRP of 500 and a selling price of 400 give 100, so the discount shows;
            // equal prices hide it.
            if (productData.mrp - productData.sellingPrice > 0) {
                text = "${productData.discountDetails.discountPercentageValue}% off"
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }
    inner class ProductPlacementVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val productIcon: ImageView = itemView.findViewById(R.id.productIcon)
        val productDesc: TextView = itemView.findViewById(R.id.productDesc)
        val amountTxt: TextView = itemView.findViewById(R.id.amountTxt)
        val mrpTxt: TextView = itemView.findViewById(R.id.mrpTxt)
        val discountTv: TextView = itemView.findViewById(R.id.discountTV)
        val findProduct: TextView = itemView.findViewById(R.id.findProduct)
        init {
            itemView.setOnTouchListener { v, event ->
                touchEvents.onNext(event)
                // Returning false leaves the event unconsumed, so the item view still handles it
                // as usual after it is published.
                false
            }

            AppUtils.setBackgroundRes(findProduct, R.drawable.ab_test_product_widget)
            findProduct.setOnClickListener {
                // The holder may be detached or awaiting rebind, and indexing the list with
                // NO_POSITION would go out of range.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                _clickAction.onNext(items.products[adapterPosition])
            }
        }
    }

}
