package com.veltatix.sdkdemo.utils.dataInfo;

import com.veltatix.sdkdemo.edit.data.FilterItem;

/**
 * The transition after one clip of the timeline: a built-in one (transitionId names it, m_imageId
 * shows it) or a bundled/packaged one (shown from m_imageUrl). An empty transitionId means no
 * transition is chosen.
 */
public class TransitionInfo {
    public String transitionId = "";
    public int transitionMode = FilterItem.FILTERMODE_BUILTIN;
    public int m_imageId;
    public String m_imageUrl;
}
