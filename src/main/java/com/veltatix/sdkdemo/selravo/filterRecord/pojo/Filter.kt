/*
 * Holds one filter's catalog fields, plus a download path, type and intensity that stay mutable so
 * callers can fill them in later; compile defaults to false.
 */
package com.veltatix.sdkdemo.selravo.filterRecord.pojo

import androidx.annotation.Keep

@Keep
data class Filter(val category:Int,
                  val coverUrl:String,
                  val coverUrl2:String,
                  val desc:String,
                  val id:String,
                  val idx:Int,
                  val minAppVersion:String,
                  val name:String,
                  val packageSize:Int,
                  val packageUrl:String,
                  val supportedAspectRatio:Int,
                  val tags:String,
                  val version:Int,
                  var type: String,
                  var downloadFilePath: String,
                  var intensity: Int,
                  var compile: Boolean = false
)
