/*
 * Feeds a view pager one MusicCategoryFragment per category name, looking up each page's music
 * data by that name in a shared map. A category without data, or a null map, gets an empty
 * Fragment. updateData only changes the map, so pages change only after the pager is notified and
 * rebuilds them.
 */
package com.veltatix.sdkdemo.edit.music

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.veltatix.sdkdemo.edit.music.ui.MusicCategoryFragment

class GenericMusicCategoryAdapter(fragmentManager: FragmentManager,
                                  private val categoriesList:ArrayList<String>,
                                  private val musicViewModelItemMap: MutableMap<String,MusicViewModelItem>?) :
    FragmentStatePagerAdapter(fragmentManager, 1) {

    override fun getItem(position: Int): Fragment {
        return if(musicViewModelItemMap!=null && musicViewModelItemMap[categoriesList[position]]!=null){
            val musicData = musicViewModelItemMap[categoriesList[position]]
            MusicCategoryFragment.newInstance(musicData!!,position)
        }
        else{
            Fragment()
        }

    }

    // -2 is POSITION_NONE: pages are always recreated
    override fun getItemPosition(`object`: Any): Int {
        return -2
    }


    fun updateData(category: String,musicListData:MusicViewModelItem){
        // Does nothing when the map is null; an existing entry for the category is replaced.
        musicViewModelItemMap?.put(category,musicListData)

    }

    override fun getPageTitle(position: Int): String {
        return categoriesList[position]
    }

    override fun getCount(): Int {
        return categoriesList.size
    }

    companion object {
        private const val TAG = "GenericMusicCategoryAdapter"
    }
}
