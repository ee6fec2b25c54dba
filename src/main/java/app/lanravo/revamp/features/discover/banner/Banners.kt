/*
 * Groups a list of announcement cards with an integer type tag.
 */
package app.lanravo.revamp.features.discover.banner

import androidx.annotation.Keep

import app.lanravo.revamp.model.AnnouncementCards

@Keep
data class Banners(
    val `data`: List<AnnouncementCards>,
    val type: Int
)
