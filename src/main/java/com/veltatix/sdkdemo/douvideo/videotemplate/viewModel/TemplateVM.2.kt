package com.veltatix.sdkdemo.douvideo.videotemplate.viewModel

/**
 * Top-level, so any file in this package can refer to it as TAG.
 */
const val TAG = "TemplateVM"
