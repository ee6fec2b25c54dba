/*
 * Maps each release schedule to the string resource that announces it. SeriesDetailsVM looks
 * constants up with Day.valueOf on the release frequency text, so that text must match a constant
 * name exactly, case included, such as Daily.
 */
package app.lanravo.revamp.features.trelltvepisodedrawer.vm

import androidx.annotation.StringRes

import app.lanravo.R

enum class Day(@StringRes val releaseStringRes: Int) {
    Sundays(R.string.info_new_episodes_every_Sunday),
    Mondays(R.string.info_new_episodes_every_Monday),
    Tuesdays(R.string.info_new_episodes_every_Tuesday),
    Wednesdays(R.string.info_new_episodes_every_Wednesday),
    Thursdays(R.string.info_new_episodes_every_Thursday),
    Fridays(R.string.info_new_episodes_every_Friday),
    Saturdays(R.string.info_new_episodes_every_Saturday),
    Daily(R.string.info_new_episodes_daily)
}
