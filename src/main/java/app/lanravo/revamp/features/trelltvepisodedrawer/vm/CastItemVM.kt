/*
 * Holds one cast member's display fields as observables for data binding, filled by initData, and
 * supplies a binding adapter that renders the userName attribute.
 */
package app.lanravo.revamp.features.trelltvepisodedrawer.vm

import android.widget.TextView

import androidx.databinding.BindingAdapter

import androidx.databinding.ObservableField
import app.lanravo.revamp.selravoTV.CastModel

import kotlin.jvm.JvmStatic

import obfuscated.BaseViewModel

class CastItemVM : BaseViewModel() {

    /**
     * Set only by initData; CastAdapter's click listener reads it, so initData must run before any
     * tap.
     */
    lateinit var castModel: CastModel
    val followerCount = ObservableField<String>()
    val userHandle = ObservableField<String>()
    val userId = ObservableField<Long>()
    val userImageUrl = ObservableField<String>()
    val userName = ObservableField<String>()

    fun initData(cast: CastModel) {
        this.castModel = cast
        followerCount.set(cast.followerCount)
        userHandle.set(cast.userHandle)
        userId.set(cast.userId)
        userImageUrl.set(cast.userImageUrl)
        userName.set(cast.userName)
    }

    companion object {

        @JvmStatic
        @BindingAdapter("userName")
        fun setUserName(textView: TextView, userName: String) {
            // Each space becomes a line break, so a two-word name shows on two lines.
            textView.text = userName.replace(" ", "\n")
        }
    }
}
