/*
 * SeriesAdapter shows Series rows in a RecyclerView, giving each holder its own SeriesItemVM bound
 * through SeriesItemBinding that receives the series, its position and the server time. The
 * adapter owns its list, which updateList replaces whole, and records each bound seriesId once in
 * seriesSeenList. updateCurrentServerDateTime must run before the first bind.
 */
package app.lanravo.revamp.features.discover.trelltv

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import obfuscated.LoginLauncher
import obfuscated.SeriesItemBinding

class SeriesAdapter(
    private var seriesList: ArrayList<Series> = ArrayList(),
    private val callback: SeriesCallback,
    private val loginCallbackHelper: LoginLauncher
) : RecyclerView.Adapter<SeriesAdapter.SeriesViewHolder>() {

    /**
     * This is read on every bind, so binding before it is set throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentServerDateTime: String

    /**
     * This is copied into each view model when its holder is created, so later changes do not
     * reach existing holders.
     */
    var imageLoadStartEndCallback : ((String, Boolean) -> Unit)? = null

    val seriesSeenList = mutableListOf<String>()

    fun updateList(seriesList: List<Series>) {
        this.seriesList.clear()
        this.seriesList.addAll(seriesList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SeriesViewHolder, position: Int) {
        holder.vm.initData(seriesList[position], position, currentServerDateTime)
        if(!seriesSeenList.contains(seriesList[position].seriesId))
            seriesSeenList.add(seriesList[position].seriesId)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeriesViewHolder {
        return SeriesViewHolder(
            SeriesItemBinding.inflate(LayoutInflater.from(parent.context))
        )
    }

    override fun getItemCount(): Int = seriesList.size

    fun updateCurrentServerDateTime(dateTime: String) {
        currentServerDateTime = dateTime
    }

    inner class SeriesViewHolder(viewBinding: SeriesItemBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        val vm = SeriesItemVM(callback, loginCallbackHelper).apply {
            imageLoadStartEndCallback = this@SeriesAdapter.imageLoadStartEndCallback
        }

        init {
            viewBinding.setViewModel(vm)
        }

    }

}
