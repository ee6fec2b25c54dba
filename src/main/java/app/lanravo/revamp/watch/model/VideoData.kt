/*
 * Pairs a required, non-null video id with its video URL.
 */
package app.lanravo.revamp.watch.model

data class VideoData(val id:String,val videoUrl:String)
