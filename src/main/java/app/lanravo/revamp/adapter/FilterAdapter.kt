/*
 * Shows a list of filter choices, each row holding a title and a thumbnail made by rendering one
 * source bitmap through a GPUImage filter, and applies the tapped choice to the hosting screen.
 * onCreateViewHolder fills the shared bitmapList with one rendered preview per FilterList entry,
 * and bindFilterItem reads it by the same index as filterList. selectedPosition is shared by all
 * rows: a tap stores the holder's position, calls notifyDataSetChanged so every row redraws its
 * border and text colour, then pushes the filter to the context. For ApplyFilterActivity that is a
 * GL filter on the player view; for ApplyImageFilter it is a newly rendered bitmap. Each holder's
 * bound flag is set on bind and cleared on detach, so onViewAttachedToWindow can rebind a
 * reattached row.
 */
package app.lanravo.revamp.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import app.lanravo.R
import app.lanravo.revamp.activity.ApplyFilterActivity
import app.lanravo.revamp.activity.ApplyImageFilter
import app.lanravo.revamp.model.Filter
import app.lanravo.revamp.model.FilterList
import app.lanravo.util.SelravoPlayerHolder

import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter

import obsfuctaed.UiHelper

/**
 * Takes the host context, the ordered filter entries and the bitmap used for every thumbnail; the
 * constructor parameters are copied into the fields by the init block at the end of the class.
 */
class FilterAdapter(context: Context, filterList: ArrayList<FilterList>, bitmap: Bitmap) :
    RecyclerView.Adapter<FilterAdapter.ViewHolder>() {
    /**
     * Checked with `is` against ApplyFilterActivity and ApplyImageFilter on each tap; with any
     * other context a tap changes only the row highlight.
     */
    val context: Context
    val filterList: ArrayList<FilterList>
    /**
     * -1 means no selection. No adapter position equals -1, so every row draws in the unselected
     * style until the first tap.
     */
    var selectedPosition = -1
    /**
     * DEFAULT entries store this same object in bitmapList instead of a filtered copy.
     */
    val bitmap: Bitmap
    /**
     * Assigned only in onCreateViewHolder. bindFilterItem runs after a holder has been created, so
     * by then the list has been set at least once.
     */
    lateinit var bitmapList: ArrayList<Bitmap>
    /**
     * Besides inflating the row, each call renders a thumbnail for every entry in filterList, not
     * only for the row being created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.filter_item_layout, parent, false)
        val viewHolder = ViewHolder(view)
        // A new list on each call, so indices restart at 0 and line up with filterList again as
        // the loop appends in order.
        bitmapList = ArrayList()
        // Generate bitmap for filter preview thumbnail
        for (filter in filterList) {
            val gpuImage: GPUImage
            val filterA: GPUImageFilter
            // Each matched branch appends exactly one bitmap. For example, entry 3 in filterList
            // gets its thumbnail from bitmapList[3] when every earlier entry also matched a
            // branch.
            when (filter.filter) {
                Filter.DEFAULT -> {
                    bitmapList.add(bitmap)
                }
                // Each tone-curve branch creates its own GPUImage and GPUImageToneCurveFilter and
                // passes an .acv asset path and the filter to UiHelper.loadCurve. It sets the
                // filter on the GPUImage and, through UiHelper.applyFilter, on its renderer, then
                // stores the rendered result of the source bitmap.
                Filter.PRESET_1 -> {
                    gpuImage = GPUImage(context)
                    filterA = GPUImageToneCurveFilter()
                    UiHelper.loadCurve(context, "filters/preset-1.acv", filterA)
                    gpuImage.setFilter(filterA)
                    UiHelper.applyFilter(gpuImage.renderer, filterA)
                    bitmapList.add(gpuImage.getBitmapWithFilterApplied(bitmap))
                }
                // Same steps as PRESET_1; only the curve asset differs, and the same holds for the
                // next four branches.
                Filter.TikToKF2 -> {
                    gpuImage = GPUImage(context)
                    filterA = GPUImageToneCurveFilter()
                    UiHelper.loadCurve(context, "filters/tiktokf2.acv", filterA)
                    gpuImage.setFilter(filterA)
                    UiHelper.applyFilter(gpuImage.renderer, filterA)
                    bitmapList.add(gpuImage.getBitmapWithFilterApplied(bitmap))
                }
                Filter.TikToKF3 -> {
                    gpuImage = GPUImage(context)
                    filterA = GPUImageToneCurveFilter()
                    UiHelper.loadCurve(context, "filters/tiktokf3.acv", filterA)
                    gpuImage.setFilter(filterA)
                    UiHelper.applyFilter(gpuImage.renderer, filterA)
                    bitmapList.add(gpuImage.getBitmapWithFilterApplied(bitmap))
                }
                Filter.TikTokS2 -> {
                    gpuImage = GPUImage(context)
                    filterA = GPUImageToneCurveFilter()
                    UiHelper.loadCurve(context, "filters/tiktoks2.acv", filterA)
                    gpuImage.setFilter(filterA)
                    UiHelper.applyFilter(gpuImage.renderer, filterA)
                    bitmapList.add(gpuImage.getBitmapWithFilterApplied(bitmap))
                }
                Filter.InShotBright -> {
                    gpuImage = GPUImage(context)
                    filterA = GPUImageToneCurveFilter()
                    UiHelper.loadCurve(context, "filters/inshot-bright.acv", filterA)
                    gpuImage.setFilter(filterA)
                    UiHelper.applyFilter(gpuImage.renderer, filterA)
                    bitmapList.add(gpuImage.getBitmapWithFilterApplied(bitmap))
                }
                Filter.InShotNatural -> {
                    gpuImage = GPUImage(context)
                    filterA = GPUImageToneCurveFilter()
                    UiHelper.loadCurve(context, "filters/inshot-natural.acv", filterA)
                    gpuImage.setFilter(filterA)
                    UiHelper.applyFilter(gpuImage.renderer, filterA)
                    bitmapList.add(gpuImage.getBitmapWithFilterApplied(bitmap))
                }
                // Loads the same preset-1 curve as PRESET_1, so these two thumbnails come out
                // identical.
                Filter.BOLDCONTRAST -> {
                    gpuImage = GPUImage(context)
                    filterA = GPUImageToneCurveFilter()
                    UiHelper.loadCurve(context, "filters/preset-1.acv", filterA)
                    gpuImage.setFilter(filterA)
                    UiHelper.applyFilter(gpuImage.renderer, filterA)
                    bitmapList.add(gpuImage.getBitmapWithFilterApplied(bitmap))
                }
                // Filters without a curve file are set on the renderer directly instead of through
                // UiHelper.applyFilter.
                Filter.GRAY_SCALE -> {
                    gpuImage = GPUImage(context)
                    filterA = GPUImageGrayscaleFilter()
                    gpuImage.setFilter(filterA)
                    gpuImage.renderer.setFilter(filterA)
                    bitmapList.add(gpuImage.getBitmapWithFilterApplied(bitmap))
                }
                // Uses the saturation level the library's no-argument constructor sets.
                Filter.SATURATION -> {
                    gpuImage = GPUImage(context)
                    filterA = GPUImageSaturationFilter()
                    gpuImage.setFilter(filterA)
                    gpuImage.renderer.setFilter(filterA)
                    bitmapList.add(gpuImage.getBitmapWithFilterApplied(bitmap))
                }
                Filter.SEPIA -> {
                    gpuImage = GPUImage(context)
                    filterA = GPUImageSepiaToneFilter()
                    gpuImage.setFilter(filterA)
                    gpuImage.renderer.setFilter(filterA)
                    bitmapList.add(gpuImage.getBitmapWithFilterApplied(bitmap))
                }
                // The centre (0.5, 0.5) is the middle of the image in normalised coordinates and
                // the colour (0, 0, 0) is black. Darkening begins at distance 0.2 from the centre
                // and is full at 0.85.
                Filter.VIGNETTE -> {
                    val vector = floatArrayOf(0.0f, 0.0f, 0.0f)
                    gpuImage = GPUImage(context)
                    filterA = GPUImageVignetteFilter(PointF(0.5f, 0.5f), vector, 0.2f, 0.85f)
                    gpuImage.setFilter(filterA)
                    gpuImage.renderer.setFilter(filterA)
                    bitmapList.add(gpuImage.getBitmapWithFilterApplied(bitmap))
                }
                else -> {
                }
            }
        }
        // By this point bitmapList holds the previews for all entries that matched a branch.
        return viewHolder
    }

    /**
     * All binding goes through bindFilterItem, so a normal bind and a rebind on attach produce the
     * same row state.
     */
    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        bindFilterItem(holder, i)
    }

    /**
     * A holder whose bound flag was cleared on detach but which comes back without a new
     * onBindViewHolder is rebound here at its current adapter position.
     */
    override fun onViewAttachedToWindow(holder: ViewHolder) {
        if (!holder.bound) {
            val position = holder.adapterPosition
            bindFilterItem(holder, position)
        }
    }

    /**
     * Clearing the flag makes the next onViewAttachedToWindow call rebind this holder.
     */
    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        holder.bound = false
    }

    // bind content to the newly initialized ViewHolder
    private fun bindFilterItem(viewHolder: ViewHolder, i: Int) {
        // mark holder as bound
        viewHolder.bound = true
        // Sets the row title and image for index i, attaches the tap handler and applies selected
        // or unselected styling. It marks the holder bound first so a later attach does not bind
        // it again.
        val filterTextView: TextView =
            viewHolder.itemView.findViewById<View>(R.id.filterTextView) as TextView
        filterTextView.text = filterList[i].filter.title
        // Row 0 always shows the no-effect vector icon instead of its bitmapList entry; every
        // other row shows the preview at its own index.
        if (i == 0) {
            val imageView =
                viewHolder.itemView.findViewById<View>(R.id.filterImageView) as ImageView
            imageView.setImageDrawable(
                VectorDrawableCompat.create(
                    context.resources, R.drawable.ic_record_none_fx, null
                )
            )
        } else {
            val imageView =
                viewHolder.itemView.findViewById<View>(R.id.filterImageView) as ImageView
            imageView.setImageBitmap(bitmapList[i])
        }
        // The listener reads adapterPosition at tap time instead of using the captured i, so it
        // stays correct if rows move after this bind.
        viewHolder.itemView.setOnClickListener {
            val position = viewHolder.adapterPosition
            Log.d("msg1", position.toString() + "")
            selectedPosition = position
            // Rebinds every visible row so the old selection loses its border and the new one
            // gains it. This runs before the filter is applied to the host.
            notifyDataSetChanged()
            // Stores the chosen Filter on the activity, builds a GL filter from it with
            // Filter.createGlFilter and hands that to the player view. The `?.` skips the last
            // call when playerView is null.
            if (context is ApplyFilterActivity) {
                // Guards the filterList lookup against the initial no-selection value.
                if (selectedPosition != -1) {
                    val selectedFilter = filterList[selectedPosition].filter
                    Log.d("msg1", selectedFilter.title)
                    (context as ApplyFilterActivity).filter = selectedFilter
                    (context as ApplyFilterActivity).glFilter =
                        Filter.createGlFilter(
                            context as ApplyFilterActivity,
                            selectedFilter
                        )
                    (context as ApplyFilterActivity).findViewById<SelravoPlayerHolder>(R.id.player_view).playerView?.setGlFilter(
                        (context as ApplyFilterActivity).glFilter
                    )
                }
            }
            // Renders the activity's own bitmap, not this adapter's thumbnail source, at each tap,
            // and shows the result in the activity's filterImageView.
            if (context is ApplyImageFilter) {
                if (selectedPosition != -1) {
                    val selectedFilter = filterList[selectedPosition].filter
                    Log.d("msg1", selectedFilter.title)
                    (context as ApplyImageFilter).filter = selectedFilter
                    val gpuImage: GPUImage
                    val filter: GPUImageFilter
                    when (selectedFilter) {
                        // DEFAULT shows the activity's unfiltered bitmap again, undoing any
                        // earlier filter.
                        Filter.DEFAULT -> {
                            (context as ApplyImageFilter).findViewById<ImageView>(R.id.filterImageView)
                                .setImageBitmap((context as ApplyImageFilter).bitmap)
                        }
                        // Both entries share one curve here, matching the thumbnails. The curve is
                        // read straight from the asset stream with setFromCurveFileInputStream
                        // instead of UiHelper.loadCurve, and the renderer is still set through
                        // UiHelper.applyFilter.
                        Filter.PRESET_1, Filter.BOLDCONTRAST -> {
                            gpuImage = GPUImage(context)
                            filter = GPUImageToneCurveFilter()
                            filter.setFromCurveFileInputStream((context as ApplyImageFilter).assets.open("filters/preset-1.acv"))
                            gpuImage.setFilter(filter)
                            UiHelper.applyFilter(gpuImage.renderer, filter)
                            val bitmap = gpuImage.getBitmapWithFilterApplied((context as ApplyImageFilter).bitmap)
                            (context as ApplyImageFilter).findViewById<ImageView>(R.id.filterImageView)
                                .setImageBitmap(bitmap)
                        }
                        // Same steps as the branch above with a different curve asset, as in the
                        // next three branches.
                        Filter.TikToKF2 -> {
                            gpuImage = GPUImage(context)
                            filter = GPUImageToneCurveFilter()
                            filter.setFromCurveFileInputStream((context as ApplyImageFilter).assets.open("filters/tiktokf2.acv"))
                            gpuImage.setFilter(filter)
                            UiHelper.applyFilter(gpuImage.renderer, filter)
                            val bitmap = gpuImage.getBitmapWithFilterApplied((context as ApplyImageFilter).bitmap)
                            (context as ApplyImageFilter).findViewById<ImageView>(R.id.filterImageView)
                                .setImageBitmap(bitmap)
                        }
                        Filter.TikToKF3 -> {
                            gpuImage = GPUImage(context)
                            filter = GPUImageToneCurveFilter()
                            filter.setFromCurveFileInputStream((context as ApplyImageFilter).assets.open("filters/tiktokf3.acv"))
                            gpuImage.setFilter(filter)
                            UiHelper.applyFilter(gpuImage.renderer, filter)
                            val bitmap = gpuImage.getBitmapWithFilterApplied((context as ApplyImageFilter).bitmap)
                            (context as ApplyImageFilter).findViewById<ImageView>(R.id.filterImageView)
                                .setImageBitmap(bitmap)
                        }
                        Filter.TikTokS2 -> {
                            gpuImage = GPUImage(context)
                            filter = GPUImageToneCurveFilter()
                            filter.setFromCurveFileInputStream((context as ApplyImageFilter).assets.open("filters/tiktoks2.acv"))
                            gpuImage.setFilter(filter)
                            UiHelper.applyFilter(gpuImage.renderer, filter)
                            val bitmap = gpuImage.getBitmapWithFilterApplied((context as ApplyImageFilter).bitmap)
                            (context as ApplyImageFilter).findViewById<ImageView>(R.id.filterImageView)
                                .setImageBitmap(bitmap)
                        }
                        Filter.InShotBright -> {
                            gpuImage = GPUImage(context)
                            filter = GPUImageToneCurveFilter()
                            filter.setFromCurveFileInputStream((context as ApplyImageFilter).assets.open("filters/inshot-bright.acv"))
                            gpuImage.setFilter(filter)
                            UiHelper.applyFilter(gpuImage.renderer, filter)
                            val bitmap = gpuImage.getBitmapWithFilterApplied((context as ApplyImageFilter).bitmap)
                            (context as ApplyImageFilter).findViewById<ImageView>(R.id.filterImageView)
                                .setImageBitmap(bitmap)
                        }
                        Filter.InShotNatural -> {
                            gpuImage = GPUImage(context)
                            filter = GPUImageToneCurveFilter()
                            filter.setFromCurveFileInputStream((context as ApplyImageFilter).assets.open("filters/inshot-natural.acv"))
                            gpuImage.setFilter(filter)
                            UiHelper.applyFilter(gpuImage.renderer, filter)
                            val bitmap = gpuImage.getBitmapWithFilterApplied((context as ApplyImageFilter).bitmap)
                            (context as ApplyImageFilter).findViewById<ImageView>(R.id.filterImageView)
                                .setImageBitmap(bitmap)
                        }
                        // As in the thumbnail code, non-curve filters are set on the renderer
                        // directly and the rendered bitmap goes straight into the view.
                        Filter.GRAY_SCALE -> {
                            gpuImage = GPUImage(context)
                            filter = GPUImageGrayscaleFilter()
                            gpuImage.setFilter(filter)
                            gpuImage.renderer.setFilter(filter)
                            (context as ApplyImageFilter).findViewById<ImageView>(R.id.filterImageView)
                                .setImageBitmap(gpuImage.getBitmapWithFilterApplied((context as ApplyImageFilter).bitmap))
                        }
                        Filter.SATURATION -> {
                            gpuImage = GPUImage(context)
                            filter = GPUImageSaturationFilter()
                            gpuImage.setFilter(filter)
                            gpuImage.renderer.setFilter(filter)
                            (context as ApplyImageFilter).findViewById<ImageView>(R.id.filterImageView)
                                .setImageBitmap(gpuImage.getBitmapWithFilterApplied((context as ApplyImageFilter).bitmap))
                        }
                        Filter.SEPIA -> {
                            gpuImage = GPUImage(context)
                            filter = GPUImageSepiaToneFilter()
                            gpuImage.setFilter(filter)
                            gpuImage.renderer.setFilter(filter)
                            (context as ApplyImageFilter).findViewById<ImageView>(R.id.filterImageView)
                                .setImageBitmap(gpuImage.getBitmapWithFilterApplied((context as ApplyImageFilter).bitmap))
                        }
                        // Uses the same centre, colour, start and end as the thumbnail, so the
                        // full image matches its preview.
                        Filter.VIGNETTE -> {
                            val vector = floatArrayOf(0.0f, 0.0f, 0.0f)
                            gpuImage = GPUImage(context)
                            filter =
                                GPUImageVignetteFilter(PointF(0.5f, 0.5f), vector, 0.2f, 0.85f)
                            gpuImage.setFilter(filter)
                            gpuImage.renderer.setFilter(filter)
                            val bitmap = gpuImage.getBitmapWithFilterApplied((context as ApplyImageFilter).bitmap)
                            (context as ApplyImageFilter).findViewById<ImageView>(R.id.filterImageView)
                                .setImageBitmap(bitmap)
                        }
                        else -> {
                        }
                    }
                }
            }
        }
        // Both branches set every styled property because holders are reused; a holder that was
        // selected earlier would otherwise keep its border and colour.
        if (i != selectedPosition) {
            viewHolder.itemView.findViewById<View>(R.id.selectedImageBorder).visibility = View.GONE
            (viewHolder.itemView.findViewById<View>(R.id.filterTextView) as TextView).setTextColor(
                context.resources.getColor(R.color.white)
            )
            // The image background is cleared only for unselected rows; the selected branch leaves
            // it unchanged.
            val imageView = viewHolder.itemView.findViewById<ImageView>(R.id.filterImageView)
            imageView.background = null
        } else {
            viewHolder.itemView.findViewById<View>(R.id.selectedImageBorder).visibility =
                View.VISIBLE
            (viewHolder.itemView.findViewById<View>(R.id.filterTextView) as TextView).setTextColor(
                context.resources.getColor(R.color.filter_selected_text_color)
            )
        }
    }

    /**
     * The count comes from filterList alone, so binding expects bitmapList to have at least as
     * many entries.
     */
    override fun getItemCount(): Int {
        return filterList.size
    }

    // A ViewHolder takes view from its layout and provides access to them, and you always access those
// views via your ViewHolder class
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * True from bindFilterItem until onViewDetachedFromWindow.
         */
        var bound: Boolean = false
        /**
         * Reports the bound flag. This is a separate method, not an override of RecyclerView's own
         * recycling check.
         */
        fun isItemRecyclable(): Boolean {
            return bound
        }
    }

    // Store a context
    init {
        // The fields are declared without initialisers, so each val is assigned exactly once here.
        this.context = context
        this.filterList = filterList
        this.bitmap = bitmap
    }
}
