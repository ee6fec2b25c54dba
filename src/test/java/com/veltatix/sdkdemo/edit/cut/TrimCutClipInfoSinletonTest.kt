package com.veltatix.sdkdemo.edit.cut

import com.veltatix.sdkdemo.utils.dataInfo.ClipInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class TrimCutClipInfoSinletonTest {

    /** The cut screen's split clips are kept apart from its own list, and a new save replaces the last one. */
    @Test
    fun savedClipsOutliveTheCallersListAndANewSaveReplacesThem() {
        val first = ClipInfo().apply { filePath = "a.mp4"; changeTrimOut(1_500_000) }
        val second = ClipInfo().apply { filePath = "a.mp4"; changeTrimIn(1_500_000) }
        val cutList = arrayListOf(first, second)
        TrimCutClipInfoSinleton.saveTrimmedClipInfo(cutList)
        cutList.clear()
        assertEquals(listOf(first, second), TrimCutClipInfoSinleton.getTrimmedClipInfo())

        TrimCutClipInfoSinleton.saveTrimmedClipInfo(arrayListOf(second))
        assertEquals(1, TrimCutClipInfoSinleton.getTrimmedClipInfo().size)
        assertSame(second, TrimCutClipInfoSinleton.getTrimmedClipInfo()[0])
    }
}
