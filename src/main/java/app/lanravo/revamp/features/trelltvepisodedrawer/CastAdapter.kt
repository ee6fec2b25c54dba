/*
 * Shows a list of CastModel entries, one item binding per row, each holding its own CastItemVM.
 * onBindViewHolder pushes the model at that position into the holder's view model, and a row tap
 * reads the model back from that view model and hands it to onCastClick.
 */
package app.lanravo.revamp.features.trelltvepisodedrawer

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.lanravo.revamp.features.trelltvepisodedrawer.vm.CastItemVM
import app.lanravo.revamp.selravoTV.CastModel

import obfuscated.CastItemBindingBase

class CastAdapter(private var castList: List<CastModel>,
    private var onCastClick: (CastModel) -> Unit) :
    RecyclerView.Adapter<CastAdapter.CastViewHolder>() {

    /**
     * Replaces the whole list and redraws every row; no diffing is done, so each visible row is
     * rebound.
     */
    fun updateList(castList: List<CastModel>) {
        this.castList = castList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CastViewHolder, position: Int) {
        holder.viewModel.initData(castList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CastViewHolder(
            CastItemBindingBase.inflate(
                LayoutInflater.from(parent.context),
                null, false)
        )

    override fun getItemCount(): Int = castList.size

    inner class CastViewHolder(private val viewBinding: CastItemBindingBase) :
            RecyclerView.ViewHolder(viewBinding.root) {

        val viewModel = CastItemVM()

        init {
            viewBinding.setCastItem(viewModel)
            viewBinding.root.setOnClickListener {
                viewBinding.castItem?.let {
                    onCastClick(it.castModel)
                }
            }
        }
    }
}
