/*
 * Survives configuration changes and owns one DouVideoCaptureRepo, passing in the campaign id and
 * flag that the screen sets before it calls downloadCampaignAssetDetails. Results are read
 * straight from the repo's lateinit fields, so the getters for assets, trail names and the audio
 * file throw until the matching download has set them. The getters that index campaigns[0] also
 * need a non-empty campaign list. The class also keeps a deduplicated hashtag set.
 */
package com.veltatix.sdkdemo.douvideo.capture

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

class DouVideoCaptureVM : ViewModel() {

    var mIsCampaign: Boolean = false
    /**
     * -1 means no campaign id; in that case the repo call uses its null default.
     */
    var mCampaignId: Long = -1L
    private val mRepository = DouVideoCaptureRepo()

    fun getMDouVideoCaptureAction() : LiveData<CaptureAction> = mRepository.getCaptureAction()

    fun downloadCampaignAssetDetails() {
        if (mCampaignId != -1L) {
            mRepository.downloadAssetsRequiredForCampaign(mCampaignId, mIsCampaign)
        } else {
            mRepository.downloadAssetsRequiredForCampaign(isCampaign = mIsCampaign)
        }
    }

    fun downloadFilterMusicMapping() {
        mRepository.downloadFilterMusicMapping()
    }

    fun getCampaignAudioFile() = mRepository.mAudioFile
    fun getFilterMusicMappingFilesForVideoRecord() = mRepository.mFilterMusicMappingFilesDownloaded

    fun getCampaignAssetDetails() = mRepository.mCampaignAssets

    fun getTrailNamePrefix() = mRepository.mCampaignAssets.campaigns[0].trailNamePrefix
    fun getTrailNameSuffix() = mRepository.mCampaignAssets.campaigns[0].trailNameSuffix

    fun isHashtagInitialised() = this::mHashtag.isInitialized

    lateinit var mHashtag : MutableSet<String>

    /**
     * A null list is ignored. The first call creates the set, so duplicates collapse:
     * ["a","b","a"] gives {a, b}.
     */
    fun addToHashtags(list: List<String>?) {
        if (list != null) {
            if (!this::mHashtag.isInitialized) {
                mHashtag = list.toMutableSet()
            }
            mHashtag.addAll(list)
        }
    }

    /**
     * Throws if no hashtags were ever added; check isHashtagInitialised first.
     */
    fun getHashtagsList() : ArrayList<String> {
        val returnList = ArrayList<String>()
        for (tag in mHashtag) {
            returnList.add(tag)
        }
        return returnList
    }

    /**
     * Splits on commas without trimming, so "a, b" gives "a" and " b".
     */
    fun addHashtagsFromCampaignApi() = addToHashtags(mRepository.mCampaignAssets.campaigns[0].hashtagList.split(","))

}
