package com.veltatix.sdkdemo.edit

import com.meicam.sdk.NvsAssetPackageManager
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsTimeline
import com.meicam.sdk.NvsTimelineCaption
import com.meicam.sdk.NvsTimelineCompoundCaption
import com.meicam.sdk.NvsVideoClip

/**
 * Written from its callers (the template list's view model, the template screen and its view model): the editor's
 * access to the SDK's asset package manager for templates (installing a template package without waiting, the
 * video footage and captions it lets the user replace) and to the timeline built from a template, which it keeps
 * as the current one. The template screen calls some members on the class and others on the instance.
 */
class EditorController private constructor() {
    private var timeline: NvsTimeline? = null

    /** Installs the package asynchronously; its id goes to packageId, the result to the callback. */
    fun installAssetPackagedNoSynchronous(
        context: NvsStreamingContext, filePath: String?, type: Int, packageId: StringBuilder?,
        callback: NvsAssetPackageManager.AssetPackageManagerCallback?
    ): Int {
        val manager = context.assetPackageManager
        manager.setCallbackInterface(callback)
        return manager.installAssetPackage(filePath, null, type, false, packageId)
    }

    /** The video footage of an installed template (audio footage left out); null when it is not installed. */
    fun getTemplateFootageDescVideo(
        context: NvsStreamingContext, templateId: String?
    ): List<NvsAssetPackageManager.NvsTemplateFootageDesc>? {
        val all = context.assetPackageManager.getTemplateFootageList(templateId) ?: return null
        return all.filter { it.type == FOOTAGE_TYPE_VIDEO }
    }

    /** The timeline of an installed template filled with the footage files; it becomes the current timeline. */
    fun createTimeline(
        context: NvsStreamingContext, templateId: String,
        footage: ArrayList<NvsStreamingContext.templateFootageInfo>
    ): NvsTimeline? {
        timeline = context.createTimeline(templateId, footage)
        return timeline
    }

    /** A clip of the current timeline by its video track and index; null when there is none. */
    fun getVideoClipByIndex(trackIndex: Int, clipIndex: Int): NvsVideoClip? =
        timeline?.getVideoTrackByIndex(trackIndex)?.getClipByIndex(clipIndex)

    /** The captions of an installed template that the user may rewrite; null when it is not installed. */
    fun getTemplateCaptions(
        context: NvsStreamingContext, templateId: String?
    ): List<NvsAssetPackageManager.NvsTemplateCaptionDesc>? =
        context.assetPackageManager.getTemplateCaptions(templateId)

    /** The compound captions of an installed template that the user may rewrite; null when it is not installed. */
    fun getTemplateComCaptions(
        context: NvsStreamingContext, templateId: String?
    ): List<NvsAssetPackageManager.NvsTemplateCompoundCaptionDesc>? =
        context.assetPackageManager.getTemplateCompoundCaptions(templateId)

    /** The timeline's caption that carries the template replace id, or null. */
    fun getCaptionByAttachment(timeline: NvsTimeline?, replaceId: String?): NvsTimelineCaption? {
        if (timeline == null || replaceId == null) return null
        var c = timeline.firstCaption
        while (c != null) {
            if (replaceId == c.getTemplateAttachment(TEMPLATE_KEY_REPLACE_ID)) return c
            c = timeline.getNextCaption(c)
        }
        return null
    }

    /** The timeline's compound caption that carries the template replace id, or null. */
    fun getComCaptionByAttachment(timeline: NvsTimeline?, replaceId: String?): NvsTimelineCompoundCaption? {
        if (timeline == null || replaceId == null) return null
        var c = timeline.firstCompoundCaption
        while (c != null) {
            if (replaceId == c.getTemplateAttachment(TEMPLATE_KEY_REPLACE_ID)) return c
            c = timeline.getNextCaption(c)
        }
        return null
    }

    companion object {
        const val ASSET_PACKAGE_TYPE_TEMPLATE = NvsAssetPackageManager.ASSET_PACKAGE_TYPE_TEMPLATE
        const val ASSET_PACKAGE_MANAGER_ERROR_NO_ERROR = NvsAssetPackageManager.ASSET_PACKAGE_MANAGER_ERROR_NO_ERROR
        const val ASSET_PACKAGE_MANAGER_ERROR_ALREADY_INSTALLED =
            NvsAssetPackageManager.ASSET_PACKAGE_MANAGER_ERROR_ALREADY_INSTALLED

        /** The footage type of video clips (the SDK's footage types: 0 video/image, 1 audio). */
        private const val FOOTAGE_TYPE_VIDEO = 0

        /** The key under which a template's captions carry their replace id. */
        private const val TEMPLATE_KEY_REPLACE_ID = "MSTemplate-ReplaceId"

        private val INSTANCE = EditorController()

        @JvmStatic
        fun getInstance(): EditorController = INSTANCE

        /** Where the video footage of an installed template sits on its timeline (track and clip index, in order). */
        fun getTemplateVideoClip(
            context: NvsStreamingContext?, templateId: String?
        ): List<NvsAssetPackageManager.NvsTemplateFootageCorrespondingClipInfo>? {
            if (context == null) return null
            val footage = INSTANCE.getTemplateFootageDescVideo(context, templateId) ?: return null
            return footage.flatMap { it.correspondingClipInfos }
        }

        /** A clip of the current timeline by its video track and index; null when there is none. */
        fun getVideoClipByIndex(trackIndex: Int, clipIndex: Int): NvsVideoClip? =
            INSTANCE.getVideoClipByIndex(trackIndex, clipIndex)
    }
}
