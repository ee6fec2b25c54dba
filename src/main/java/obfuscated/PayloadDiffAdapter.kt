/*
 * Shows p75 items diffed by y75.a, with rowFactory choosing view types and creating holders. Every
 * holder is cast to o00, so the factory must create o00 holders. Holders get d to bind with a q85
 * change set, f on attach, g on detach and h on recycle. Full binds pass ALL_CHANGES, while
 * partial binds OR their q85 payloads together.
 */
package obfuscated

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** A [ListAdapter] that produces its [RecyclerView.ViewHolder]s and view types with a [c95]. */
internal class PayloadDiffAdapter(
    private val rowFactory: c95
) : ListAdapter<p75, RecyclerView.ViewHolder>(y75.a) {

    /**
     * Ids come from each item's a(); RecyclerView uses them only when stable ids are enabled.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).a()
    }

    override fun getItemViewType(position: Int): Int {
        return rowFactory.d(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return rowFactory.b(parent, viewType)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Gives hr4.c a lambda calling f for this recycler view, after super, mirroring the detach
        // path, which calls g before super.
        hr4.c(this, recyclerView) { holder: o00<out p75> -> holder.f() }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        hr4.c(this, recyclerView) { holder: o00<out p75> -> holder.g() }
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as o00<p75>
        // A full bind marks every q85 flag as changed.
        holder.d(getItem(position), ALL_CHANGES)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        holder as o00<p75>
        // Window attach calls f after super, and window detach calls g before super, so the two
        // calls bracket the attached period.
        super.onViewAttachedToWindow(holder)
        holder.f()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        holder as o00<p75>
        holder.g()
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        holder as o00<*>
        super.onViewRecycled(holder)
        // h runs only after the superclass has handled recycling.
        holder.h()
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        holder as o00<p75>
        // Merge all diff payloads into one; without any, every part counts as changed
        val filteredPayloads = payloads.filterIsInstance<q85>()
        // For example, payloads q85(a only) and q85(b only) fold from NO_CHANGES into a and b true
        // and the other nine false. Payloads that are not q85 are dropped, and if none remain the
        // single ALL_CHANGES yields all true.
        val diffedPayload =
            filteredPayloads.ifEmpty { listOf(ALL_CHANGES) }
                .fold(NO_CHANGES) { acc, next ->
                    q85(
                        acc.a || next.a,
                        acc.b || next.b,
                        acc.c || next.c,
                        acc.d || next.d,
                        acc.e || next.e,
                        acc.f || next.f,
                        acc.g || next.g,
                        acc.h || next.h,
                        acc.i || next.i,
                        acc.j || next.j,
                        acc.k || next.k
                    )
                }
        holder.d(getItem(position), diffedPayload)
    }

    var hasPendingPayloads = false

    companion object {
        /**
         * ALL_CHANGES sets all eleven flags. NO_CHANGES is the fold's starting value, so OR-ing
         * into it changes nothing.
         */
        @JvmField
        val ALL_CHANGES = q85(true, true, true, true, true, true, true, true, true, true, true)

        @JvmField
        val NO_CHANGES = q85(false, false, false, false, false, false, false, false, false, false, false)
    }
}
