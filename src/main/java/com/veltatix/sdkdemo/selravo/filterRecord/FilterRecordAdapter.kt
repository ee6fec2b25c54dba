/*
 * Declares a package-level log tag constant for this package.
 */
package com.veltatix.sdkdemo.selravo.filterRecord

const val TAG = "CustomFilterAdapter"
