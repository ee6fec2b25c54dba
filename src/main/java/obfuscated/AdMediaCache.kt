package obfuscated

import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.watch.model.AdItem
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken

/**
 * Media of the in-house video ads that AdInventory's fetch has just saved under SAVED_ADS:
 * prefetch() loads their images into Glide's cache, so the ad page shows them without a wait.
 */
object AdMediaCache {
    fun prefetch() {
        val context = Selravo.getContext()
        val saved = PrefsUtil.getValue(context, "SAVED_ADS", "").toString()
        if (saved.isEmpty()) return
        val ads: List<AdItem> = JsonEncoder2.instance.fromJson(saved, object : TypeToken<List<AdItem>>() {}.type) ?: return
        for (ad in ads) {
            listOfNotNull(ad.imageUrl, ad.logoUrl, ad.endImageUrl).forEach { Glide.with(context).load(it).preload() }
        }
    }
}
