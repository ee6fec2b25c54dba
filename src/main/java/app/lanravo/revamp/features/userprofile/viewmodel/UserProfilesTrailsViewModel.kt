/*
 * Loads a profile tab's trails page by page and exposes them as LiveData of Feed items.
 * getTrailsForProfileTab runs on the IO dispatcher, picks a repository fetch by the current tab
 * type, and hands the ApiResult to a prepare method. That method maps the items to Feed, replaces
 * or appends the list, and stores the next page token. The tab type and nextToken are shared
 * state: setProfileTabType resets the token to the tab's initial value, so the next load replaces
 * the list instead of appending. Each load ends by hiding the pagination spinner and posting a
 * Unit success or the failure's error to profileUiState.
 */
package app.lanravo.revamp.features.userprofile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lanravo.revamp.features.userprofile.UserProfileTabsFragment
import app.lanravo.revamp.features.userprofile.datasource.repository.UserProfileTrailsRepository
import app.lanravo.revamp.model.Feed
import app.lanravo.revamp.selravoTV.CreatorSelravoTvEpisodes
import app.lanravo.revamp.watch.model.TrailModel
import app.lanravo.revamp.watch.model.WatchResponse
import co.selravo.video.model.UploadModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import obfuscated.ApiResult

@HiltViewModel
class UserProfilesTrailsViewModel @Inject constructor(
	private val repo: UserProfileTrailsRepository
) : ViewModel() {

	private val _sectionTrails = MutableLiveData<MutableList<Feed>>()
	val sectionTrails: LiveData<MutableList<Feed>> get() = _sectionTrails
	/**
	 * Zero while no list has been posted yet.
	 */
	val sectionTrailsListSize: Int get() = sectionTrails.value?.size ?: 0


	/**
	 * Read from the repository on every access, not cached here.
	 */
	val uploadList: List<UploadModel> get() = repo.getUploadList()

	private val _shouldShowPaginationProgressBar =
		MutableLiveData(false)
	val shouldShowPaginationProgressBar: LiveData<Boolean> get() = _shouldShowPaginationProgressBar

	/**
	 * For example, 10 loaded trails and 2 uploads give 12.
	 */
	val totalTrailsIncludingUploadingTrails: Int
		get() = sectionTrailsListSize + uploadList.size

	private var profileTabType = UserProfileTabsFragment.ProfileTabType.UserTrails

	private val _profileUiState = MutableLiveData<ApiResult<Unit>>()
	val profileUiState: LiveData<ApiResult<Unit>> get() = _profileUiState

	/**
	 * A null token means there is no further page, and getTrailsForProfileTab then returns without
	 * fetching.
	 */
	var nextToken: String? = ""
		private set


	private fun <T> changeUiStateAndStopPaginationProgress(result: ApiResult<T>) {
		_shouldShowPaginationProgressBar.postValue(false)
		toggleUiStateOnNetworkDataResult(result)
	}

	/**
	 * Keeps only items that have trailDetails and shouldShow true. A null or empty post becomes
	 * TYPE_SCHEDULED only when scheduledAt is set, and is dropped otherwise. A non-empty post gets
	 * the given feedModelType. For example, three shown items with a non-empty post, an empty post
	 * with scheduledAt, and a null post without scheduledAt yield two Feeds.
	 */
	private fun mapToFeedModel(
		trails: ArrayList<TrailModel>,
		feedModelType: Feed.Model
	): MutableList<Feed> {
		val feedList = arrayListOf<Feed>()
		for (item in trails) {
			if (item.trailDetails != null)
				when {
					item.trailDetails?.post.isNullOrEmpty()
							&& item.shouldShow == true -> {
						if (item.trailDetails?.scheduledAt != null)
							feedList.add(
								Feed(
									item,
									Feed.Model.TYPE_SCHEDULED
								)
							)
					}

					item.trailDetails?.post != null
							&& item.shouldShow == true -> {
						feedList.add(Feed(item, feedModelType))
					}
				}
		}
		return feedList
	}

	private suspend fun prepareCreatorSelravoTvEpisodesList(
		data: ApiResult<CreatorSelravoTvEpisodes>,
		feedModelType: Feed.Model = Feed.Model.TYPE_TRAIL_VIDEO_2
	) {
		when (data) {
			is ApiResult.Failure -> {
				_sectionTrails.postValue(emptyList<Feed>().toMutableList())
				nextToken = getDefaultNextTokenForTabs()
				changeUiStateAndStopPaginationProgress(data)
			}
			is ApiResult.Success -> {
				// Replace the list on the first page, otherwise append to the current list

				val list = data.value.episodes.map {
					// Add additional info to TrailModel, if created else null
					val trailInfo = it.trailInfo?.apply {
						seriesName = it.seriesName
						// The ids and episode number are stored on the trail as strings.
						seriesId = it.seriesId.toString()
						episodeId = it.episodeTrailId.toString()
						episodeNumber = it.episodeNumber.toString()
					}

					Feed(trailInfo, feedModelType)
				}.toMutableList()

				// A token equal to the tab's default means this was a first-page load, so the list
				// is replaced.
				if (nextToken == getDefaultNextTokenForTabs()) _sectionTrails.postValue(list)
				else {
					val currentList = sectionTrails.value ?: arrayListOf()
					// Appends into the list object the LiveData already holds, then reposts it.
					currentList.addAll(list)
					_sectionTrails.postValue(currentList)
				}

				// A missing token falls back to the tab's initial token instead of null.
				nextToken = data.value.nextToken?.toString() ?: getDefaultNextTokenForTabs()
			}
		}

		changeUiStateAndStopPaginationProgress(data)
	}



	suspend fun prepareUserTrailsList(
		data: ApiResult<WatchResponse>,
		feedModelType: Feed.Model = Feed.Model.TYPE_TRAIL_VIDEO_2
	) {
		when (data) {
			is ApiResult.Failure -> {
				_sectionTrails.postValue(emptyList<Feed>().toMutableList())
				nextToken = getDefaultNextTokenForTabs()
				changeUiStateAndStopPaginationProgress(data)
			}
			is ApiResult.Success -> {
				// Replace the list on the first page, otherwise append to the current list

				val list = data.value.trails?.let {
					mapToFeedModel(it, feedModelType)
				} ?: arrayListOf()

				if (nextToken == getDefaultNextTokenForTabs()) _sectionTrails.postValue(list)
				else {
					val currentList = sectionTrails.value ?: arrayListOf()
					currentList.addAll(list)
					_sectionTrails.postValue(currentList)
				}

				// A null token here ends pagination for this tab.
				nextToken = data.value.nextToken
			}
		}

		changeUiStateAndStopPaginationProgress(data)
	}

	private fun <T> toggleUiStateOnNetworkDataResult(result: ApiResult<T>) {
		// Reduces any result to ApiResult<Unit>, so observers see only success or the failure's
		// error.
		if (result is ApiResult.Success) _profileUiState.postValue(ApiResult.Success(Unit))
		else if (result is ApiResult.Failure) _profileUiState.postValue(ApiResult.Failure(result.error))
	}

	// Loads the next page for the current tab; a refresh starts again from the tab's initial token
	fun getTrailsForProfileTab(
		otherUserId: String = "",
		isRefresh: Boolean = false
	): Job = viewModelScope.launch(Dispatchers.IO) {

		if (isRefresh) resetNextToken()

		// Stops when the last page left the token null.
		val nextTokenState = nextToken ?: return@launch

		// fire progress ui state for pagination
		if (nextTokenState != getDefaultNextTokenForTabs())
			// Only pages after the first show the pagination spinner.
			_shouldShowPaginationProgressBar.postValue(true)

		when (profileTabType) {
			UserProfileTabsFragment.ProfileTabType.UserTrails -> {
				prepareUserTrailsList(
					repo.fetchUserTrails(otherUserId, nextTokenState)
				)
			}

			UserProfileTabsFragment.ProfileTabType.LikedTrails -> {
				repo.fetchSelfLikedTrails(nextTokenState).also {
					// Liked trails are tagged TYPE_LIKED_VIDEO instead of the default model type.
					prepareUserTrailsList(it, Feed.Model.TYPE_LIKED_VIDEO)
				}
			}

			UserProfileTabsFragment.ProfileTabType.SelravoTvEpisodes -> {
				// The user id must parse as a Long, and the token is sent as a numeric page value.
				prepareCreatorSelravoTvEpisodesList(
					repo.fetchCreatorSelravoTvEpisodes(
						otherUserId.toLong(),
						try {
							nextTokenState.toLong()
						} catch (e: NumberFormatException) {
							// A non-numeric token starts from the first page
							0
						}
					)
				)
			}

			else -> {}
		}

	}


	fun setProfileTabType(tabType: UserProfileTabsFragment.ProfileTabType) {
		profileTabType = tabType
		// Switching tabs restarts from the new tab's first page, so the next load replaces the
		// list.
		resetNextToken()
	}

	fun resetNextToken() {
		nextToken = getDefaultNextTokenForTabs()
	}

	/**
	 * Each ProfileTabType carries its own initialNextToken, and comparing against it decides
	 * between replacing and appending.
	 */
	fun getDefaultNextTokenForTabs() = profileTabType.initialNextToken

}
