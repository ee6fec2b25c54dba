/*
 * Feeds a RecyclerView from a list of Feed items. Every row is inflated from one video card layout
 * whatever the view type, and binding casts the holder to MyViewHolder and only logs the item's
 * photo URL.
 */
package app.lanravo.revamp.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.lanravo.R
import app.lanravo.revamp.model.Feed

class MainFeedAdapter(
    val context : Context,
    val myDataset: ArrayList<Feed>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view)

    fun inflateViewHolder(parent: ViewGroup): MyViewHolder {

        /**
         * Passing false leaves attaching the view to the RecyclerView.
         */
        val view = LayoutInflater.from(context).inflate(R.layout.new_feed_card_video, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        Log.d("msg1", myDataset.size.toString())
        return myDataset.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns MyViewHolder, and the narrower
        // parameter type picks the overload below rather than recursing.
        onBindViewHolder(holder = holder as MyViewHolder, position = position)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = inflateViewHolder(parent)


    fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val feed: Feed = myDataset[position]
        val info = feed.info
        Log.d("msg1",info.urlPhoto)
    }
}
