/*
 * Shows a vertical list of cards from the JSON string that MandirActivity.addSuvicharFragment puts
 * in the arguments. On each view creation it logs an impression, wires the close icon to the
 * activity's back handling and attaches the list. The cards are parsed and submitted only once per
 * fragment instance.
 */
package app.lanravo.mandir.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.lanravo.R
import app.lanravo.mandir.helper.CardModel
import app.lanravo.mandir.helper.Events

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class SuvicharFragment : Fragment() {
    /**
     * Kept on the instance, so a recreated view reuses the adapter and its submitted list.
     */
    private var adapter : SuvicharAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_suvichar, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host must be MandirActivity; any other host throws ClassCastException.
        Events(context as MandirActivity).logEvent("suvichar", "suvichar", "", "", "impression", "", "", "", "")

        // handleOnClicks uses requireView, which works here because the view already exists.
        handleOnClicks()

        // The cards are loaded only while adapter is null, that is, on the first view creation of
        // this instance; every new view gets the list's layout manager and the same adapter.
        if (adapter == null) {
            adapter = SuvicharAdapter()
            loadSuvicharCards()
        }
        // A fresh layout manager is created for each new RecyclerView, since one layout manager
        // serves only one RecyclerView.
        requireView().findViewById<RecyclerView>(R.id.rv_container).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rv_container).adapter = adapter!!
    }

    private fun handleOnClicks() {
        // The close icon goes through the activity's onBackPressed, which pops the back stack
        // while the suvichar_fragment tag is present.
        requireView().findViewById<ImageView>(R.id.iv_suvichaar_close).setOnClickListener {
            (context as MandirActivity).onBackPressed()
        }
    }

    private fun loadSuvicharCards() {
        // arguments!! throws if the fragment was created without arguments; the key matches the
        // one addSuvicharFragment writes.
        val data = arguments!!.getString("suvichar_cards")
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // CardModel objects and not maps.
        val type = object : TypeToken<ArrayList<CardModel>>() {}.type
        // JSON text null parses to null, and submitList(null) then shows an empty list.
        val cardModelList = Gson().fromJson<List<CardModel>>(data, type)
        adapter!!.submitList(cardModelList)
    }
}
