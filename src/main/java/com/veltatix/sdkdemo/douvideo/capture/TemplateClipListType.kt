package com.veltatix.sdkdemo.douvideo.capture

import app.lanravo.revamp.model.TemplateClip
import java.util.ArrayList
import com.google.gson.reflect.TypeToken

// Type token for a cached list of template clips.
class TemplateClipListType : TypeToken<ArrayList<TemplateClip>>()
