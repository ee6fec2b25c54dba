/*
 * Keeps four fully qualified activity class names as strings, so callers can refer to these
 * activities by name instead of by class reference.
 */
package app.lanravo.revamp.constants

object ClassNameWithPath {
  val thumbnailActivity = "com.veltatix.sdkdemo.thumbnail.ThumbnailActivity"

  val douVideoCaptureActivity = "com.veltatix.sdkdemo.douvideo.capture.DouVideoCaptureActivity"

  val selravoVideoCaptureActivity = "com.veltatix.sdkdemo.douvideo.capture.SelravoVideoCaptureActivity"

  val thumbnailPickerActivity = "com.veltatix.sdkdemo.thumbnail.ThumbnailPickerActivity"
}
