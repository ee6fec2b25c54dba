/*
 * Shows one language's series in a two-column grid. languageDetails must be set before the view is
 * created, because onViewCreated builds the adapter, wires the RecyclerView and submits that
 * language's series list once. The binding exists only between onCreateView and onDestroyView,
 * where it is cleared so the destroyed view is not held.
 */
package app.lanravo.scene.trelltvpage.alllanguage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.lanravo.scene.trelltvpage.domain.models.SelravoTvPageLanguageDetailsModel
import obfuscated.ToastUtils
import obfuscated.LanguageFragmentBinding
import obfuscated.SeriesClickHandler
import obfuscated.SpaceItemDecoration2
import obfuscated.SelravoTvLanguageSeriesAdapter

class SelravoTvPageLanguageFragment : Fragment() {

    companion object

    /**
     * Read only in onViewCreated; if it is still null then, null is passed to submitList.
     */
    var languageDetails: SelravoTvPageLanguageDetailsModel? = null
    private var binding: LanguageFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = LanguageFragmentBinding.inflate(inflater)
        // The !! holds because binding was just assigned; later binding!! uses are valid only
        // while the view exists.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    lateinit var seriesAdapter: SelravoTvLanguageSeriesAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        seriesAdapter = SelravoTvLanguageSeriesAdapter(
            onSeriesClick = SeriesClickHandler(this)
        )

        binding!!.recyclerView.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = seriesAdapter
            // The 4 dp spacing is converted to pixels before it reaches the decoration.
            addItemDecoration(SpaceItemDecoration2(ToastUtils.dpToPx(4f)))
        }

        seriesAdapter.submitList(languageDetails?.seriesList)

    }
}
