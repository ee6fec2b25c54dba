/*
 * Injectable holder of a mutable pendingItems list beside a SharedPreferenceHelper.
 */
package obfuscated

import javax.inject.Inject

class PendingFontStore @Inject constructor(
    val sharedPreferenceHelper: SharedPreferenceHelper,
){
    val pendingItems: ArrayList<Any> = arrayListOf()

}
