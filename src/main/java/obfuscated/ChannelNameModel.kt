package obfuscated

import app.selravo.R

/**
 * Written from its callers (it stands nowhere in the tree): the sections of the Selravo TV home page.
 * Each section has the title its chip shows (SectionChipsAdapter, the chips' binding); the series cards,
 * the click tracking and the chip list compare sections by these values.
 */
class ChannelNameModel {
    enum class ChannelNameData(val sectionTitleRes: Int) {
        New_Episodes(R.string.tv_section_new_episodes),
        Trending_Now(R.string.tv_section_trending_now),
        Ready_To_Binge(R.string.tv_section_ready_to_binge),
        Coming_Soon(R.string.tv_section_coming_soon),
        Language_List(R.string.tv_section_languages),
    }
}
