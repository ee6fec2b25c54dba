/*
 * Builds the caption lists and recolors the captions of a template timeline, and holds the flags
 * and click events the editing screen binds to. Each init method takes the captions of a template
 * from EditorController. Each caption is paired by replaceId with the timeline caption attached
 * under that id, and the result is published through LiveData. The color-mapping methods walk the
 * timeline's captions directly and rewrite their colors through TemplateUtils.getMappedColor.
 * Back/Done clicks, playback and drag state are pushed here by the activity and observed by the
 * layout or the activity.
 */
package com.veltatix.sdkdemo.videoTemplate

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsTimeline
import com.veltatix.sdkdemo.edit.EditorController
import com.veltatix.sdkdemo.utils.ColorUtil

class TemplateViewModel : ViewModel() {
    /**
     * Set only by onBackClick and onDoneClick; the type is nullable, so the activity's observer
     * keeps a null branch.
     */
    private val _clickActions = MutableLiveData<ClickActions?>()
    /**
     * Stays unset until initTemplateCaptionsData runs with a template that returns a caption list;
     * an empty template list still publishes an empty list.
     */
    private val _templateCaptionDesclist = MutableLiveData<List<TemplateCaptionDesc>?>()
    private val _templateComCaptionDesclist = MutableLiveData<List<TemplateComCaptionDesc>?>()
    /**
     * ObservableBoolean so data binding in the layout can react; written only through
     * setPlaybackState.
     */
    val isPlaying = ObservableBoolean(false)
    val isDraggingObserver = ObservableBoolean(false)

    /**
     * Creates one TemplateCaptionDesc per non-null template caption, copying text and replaceId,
     * then looks up the timeline caption attached under that replaceId to take its inPoint. When
     * no timeline caption matches, the desc keeps the default inPoint of TemplateCaptionDesc. The
     * list order follows the template's caption order.
     */
    fun initTemplateCaptionsData(streamingContext: NvsStreamingContext, nvsTimeline: NvsTimeline, templateId: String) {

        //Caption
        val templateCaptions = EditorController.getInstance().getTemplateCaptions(streamingContext, templateId)
        val captionList = mutableListOf<TemplateCaptionDesc>()
        templateCaptions?.let { templateCaptionDescs ->
            for (templateCaptionDesc in templateCaptionDescs) {
                templateCaptionDesc?.let {
                    val templateCaptionDesc = TemplateCaptionDesc()
                    templateCaptionDesc.text = it.text
                    templateCaptionDesc.replaceId = it.replaceId
                    val timelineCaption = EditorController.getInstance().getCaptionByAttachment(nvsTimeline, it.replaceId)
                    if (timelineCaption != null) {
                        templateCaptionDesc.inPoint = timelineCaption.inPoint
                        // Side effect on the live timeline caption, the same padding ratio that
                        // updateCaptionsColorMapping later applies to every caption.
                        timelineCaption.boundaryPaddingRatio = 0.4f
                    }
                    captionList.add(templateCaptionDesc)
                }

            }
            // Uses value rather than postValue, so this must be called on the main thread; when
            // the template returns null nothing is published and observers keep the previous list.
            _templateCaptionDesclist.value = captionList
        }
    }

    /**
     * Same pairing as initTemplateCaptionsData, for compound captions: copies itemList instead of
     * text and leaves the timeline caption's padding unchanged.
     */
    fun initTemplateComCaptionsData(streamingContext: NvsStreamingContext, nvsTimeline: NvsTimeline, templateId: String) {
        //ComCaption
        val templateComCaptions = EditorController.getInstance().getTemplateComCaptions(streamingContext, templateId)
        val comCaptionList = mutableListOf<TemplateComCaptionDesc>()
        templateComCaptions?.let { templateComCaptionDescs ->
            for (comCaptionDesc in templateComCaptionDescs) {
                comCaptionDesc?.let {
                    val templateComCaptionDesc = TemplateComCaptionDesc()
                    templateComCaptionDesc.itemList = it.itemList
                    templateComCaptionDesc.replaceId = it.replaceId
                    val timelineComCaption = EditorController.getInstance().getComCaptionByAttachment(nvsTimeline, it.replaceId)
                    if (timelineComCaption != null) {
                        templateComCaptionDesc.inPoint = timelineComCaption.inPoint
                    }
                    comCaptionList.add(templateComCaptionDesc)
                }
            }
            _templateComCaptionDesclist.value = comCaptionList
        }
    }

    /**
     * Visits every caption from firstCaption through getNextCaption until null. Each text and
     * background color goes NvsColor → hex string → getMappedColor → NvsColor and is written back.
     * A timeline without captions leaves the loop at once.
     */
    fun updateCaptionsColorMapping(curTimeline: NvsTimeline) {
        var timelineCaption = curTimeline.firstCaption
        while (timelineCaption != null) {
            val orgTextColor = ColorUtil.nvsColorToHexString(timelineCaption.textColor)
            val textColorMapper = TemplateUtils()
            timelineCaption.textColor = ColorUtil.colorStringtoNvsColor(textColorMapper.getMappedColor(orgTextColor))
            val orgBgColor = ColorUtil.nvsColorToHexString(timelineCaption.backgroundColor)
            val bgColorMapper = TemplateUtils()
            timelineCaption.backgroundColor = ColorUtil.colorStringtoNvsColor(bgColorMapper.getMappedColor(orgBgColor))
            timelineCaption.setBoundaryPaddingRatio(0.4f)
            timelineCaption = curTimeline.getNextCaption(timelineCaption)
        }
    }

    /**
     * Only the text color of each sub-caption (indexes 0 until captionCount) is remapped; compound
     * captions get no background or padding change here.
     */
    fun updateComCaptionsColorMapping(curTimeline: NvsTimeline) {
        var timelineComCaption = curTimeline.firstCompoundCaption
        while (timelineComCaption != null) {
            val captionCount = timelineComCaption.captionCount
            for (j in 0 until captionCount) {
                val orgComCaptionTextColor = ColorUtil.nvsColorToHexString(timelineComCaption.getTextColor(j))
                val textColorMapper = TemplateUtils()
                timelineComCaption.setTextColor(j, ColorUtil.colorStringtoNvsColor(textColorMapper.getMappedColor(orgComCaptionTextColor)))
            }
            // Advances with getNextCaption given the compound caption; the walk stops when it
            // yields null.
            timelineComCaption = curTimeline.getNextCaption(timelineComCaption)
        }
    }

    /**
     * Event click observer
     */
    val clickActions: LiveData<ClickActions?>
        get() = _clickActions

    /**
     * Gets caption desc list
     *
     * @return the caption desc list
     */
    val templateCaptionDesclist: LiveData<List<TemplateCaptionDesc>?>
        get() = _templateCaptionDesclist

    /**
     * Gets com caption desc list
     *
     * @return the com caption desc list
     */
    val templateComCaptionDesclist: LiveData<List<TemplateComCaptionDesc>?>
        get() = _templateComCaptionDesclist

    /**
     * Handle back button click.
     */
    fun onBackClick() {
        // postValue delivers on the main thread later, so several clicks before delivery can
        // collapse into one observed value.
        _clickActions.postValue(ClickActions.BACK_PRESSED)
    }

    /**
     * Handle done button click.
     */
    fun onDoneClick() {
        _clickActions.postValue(ClickActions.DONE_PRESSED)
    }

    /**
     * Sets is currently dragging.
     *
     * @param isDragging the is dragging
     */
    fun setIsCurrentlyDragging(isDragging: Boolean) {
        // The activity sets true on each drag move and false on drag stop and after scale/rotate.
        isDraggingObserver.set(isDragging)
    }

    /**
     * Sets playback state.
     *
     * @param isPlaying the is playing
     */
    fun setPlaybackState(isPlaying: Boolean) {
        this.isPlaying.set(isPlaying)
    }
}
