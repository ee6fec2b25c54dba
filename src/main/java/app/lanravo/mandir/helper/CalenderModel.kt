package app.lanravo.mandir.helper

/**
 * Mutable holder for one day's calendar content: success code and msg, Hindi month and day,
 * optional videos, string lists, optional cards, ids and alarm times.
 */
data class CalenderModel (
    var success: Int,
    var msg: String,
    var hindiMonth: String,
    var hindiDay: String,
    var dailyVideo: VideoModel?,
    var shubhSamay: ArrayList<String>,
    var rahuKaal: ArrayList<String>,
    var suggestion: ArrayList<String>,
    var rashifalUrl: ArrayList<String>,
    var navratriVideo: VideoModel?,
    var suvichar: List<CardModel>?,
    var godId: String,
    var songId: String,
    var alarmTimes: ArrayList<String>
)
