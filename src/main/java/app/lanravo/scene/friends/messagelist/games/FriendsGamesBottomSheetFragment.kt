/*
 * Shows a bottom sheet dialog that lists games in a three-column grid and hands the chosen game to
 * the host activity. The host receives selections only if it implements OnGameSelectedListener;
 * the reference is taken in onAttach and dropped in onDetach. onViewCreated logs a landing event
 * and attaches the adapter. It then observes the view model's game list for the view's lifetime
 * and asks the view model to load games.
 */
package app.lanravo.scene.friends.messagelist.games

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.lanravo.R
import app.lanravo.scene.games.list.GameEntity
import app.lanravo.scene.games.list.GamesViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import obfuscated.BottomSheetShowListener
import obfuscated.FragmentFriendsGamesDialogBinding
import obfuscated.GameEventTracker
import obfuscated.GameListAdapter
import obfuscated.GameListObserver

@AndroidEntryPoint
class FriendsGamesBottomSheetFragment : Hilt_FriendsGamesBottomSheetFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, and the !! uses rely on that window.
     */
    private var binding: FragmentFriendsGamesDialogBinding? = null
    private var listener: OnGameSelectedListener? = null
    @Inject
    lateinit var gameAnalytics: GameEventTracker

    companion object {
        const val DEFAULT_VALUE = 0
    }

    interface OnGameSelectedListener {
        fun onGameSelected(game: GameEntity)
    }

    private val gamesViewModel: GamesViewModel by viewModels()
    /**
     * Created once per fragment, so it survives view recreation. A tap dismisses the sheet before
     * notifying the listener, and with no listener the tap only dismisses.
     */
    val adapter: GameListAdapter by lazy {
        GameListAdapter { game ->
            dismiss() // Close the bottom sheet
            listener?.onGameSelected(game)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the host context is checked, not a parent fragment.
        if (context is OnGameSelectedListener) {
            listener = context
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style must be set before super.onCreateDialog builds the dialog, or the theme does
        // not apply. The cast throws if the built dialog is not a BottomSheetDialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener(BottomSheetShowListener)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFriendsGamesDialogBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        gameAnalytics.logSelravoGamesLanding("friends_games_bottom_sheet", "")
        binding!!.recyclerView.apply {
            layoutManager = GridLayoutManager(requireContext(), 3) // 3 columns in grid layout
            adapter = this@FriendsGamesBottomSheetFragment.adapter
        }
        // Observing with viewLifecycleOwner ends the observation at onDestroyView, the same point
        // where binding is cleared.
        gamesViewModel.gamesLiveData.observe(
            viewLifecycleOwner,
            GameListObserver(this)
        )
        // Loading is requested after the observer is attached, on every view creation.
        gamesViewModel.loadGames()
    }
}
