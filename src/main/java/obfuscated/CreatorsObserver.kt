package obfuscated

import app.selravo.onboarding.quickFollow.TopCreatorsListFragment
import app.selravo.onboarding.quickFollow.TopCreatorsModels.ViewModels.CreatorData

/**
 * The quick-follow step's creator list as it loads (TopCreatorsListFragment): the loader while
 * loading; on success the grid gets the creators (tapping one selects or unselects it) and the
 * follow button its label; on failure the loader goes and the message is shown.
 */
class CreatorsObserver(private val fragment: TopCreatorsListFragment) :
    ValueObserver<Resource2<ArrayList<CreatorData>>> {

    override fun onChanged(value: Resource2<ArrayList<CreatorData>>) {
        when (value) {
            is Resource2.Loading -> fragment.loadingDialog.show()
            is Resource2.Success -> {
                fragment.showContent()
                val creators = value.data
                val adapter = CreatorsAdapter(creators, object : CreatorsAdapter.CreatorSelectionListener {
                    override fun onPositionSelected(position: Int) {
                        creators[position].isSelected = !creators[position].isSelected
                        fragment.adapter?.notifyItemChanged(position)
                        updateFollowStatus(creators)
                    }
                })
                fragment.adapter = adapter
                fragment.binding!!.recyclerView.adapter = adapter
                updateFollowStatus(creators)
            }
            is Resource2.Failure -> {
                if (fragment.loadingDialog.isShowing) {
                    fragment.loadingDialog.dismiss()
                }
                fragment.viewModel.message.value = value.message
            }
            else -> Unit
        }
    }

    /** "Skip" with nobody selected, else "Follow User" or "Follow N Users" (as TopCreatorsLoader). */
    fun updateFollowStatus(creators: List<CreatorData>) {
        val count = creators.count { it.isSelected }
        fragment.viewModel.followStatus.set(
            when {
                count == 0 -> "Skip"
                count > 1 -> "Follow $count Users"
                else -> "Follow User"
            }
        )
    }
}
