package com.veltatix.sdkdemo.douvideo.capture

import app.lanravo.revamp.model.TemplateClip
import java.util.ArrayList
import obfuscated.sm8

// Type token for a cached list of template clips.
class TemplateClipListType : sm8<ArrayList<TemplateClip>>()
