package com.veltatix.sdkdemo.edit;

import com.meicam.sdk.NvsAssetPackageManager;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsTimelineCaption;
import com.meicam.sdk.NvsTimelineCompoundCaption;

import java.util.ArrayList;
import java.util.List;

/**
 * Written from its callers (the template list's view model): the editor's access to the SDK's asset package manager
 * for templates: installing a template package without waiting (the answer comes to the callback) and the video
 * footage it lets the user replace.
 */
public class EditorController {
    public static final int ASSET_PACKAGE_TYPE_TEMPLATE = NvsAssetPackageManager.ASSET_PACKAGE_TYPE_TEMPLATE;
    public static final int ASSET_PACKAGE_MANAGER_ERROR_NO_ERROR = NvsAssetPackageManager.ASSET_PACKAGE_MANAGER_ERROR_NO_ERROR;
    public static final int ASSET_PACKAGE_MANAGER_ERROR_ALREADY_INSTALLED = NvsAssetPackageManager.ASSET_PACKAGE_MANAGER_ERROR_ALREADY_INSTALLED;
    /** The footage type of video clips (the SDK's footage types: 0 video/image, 1 audio). */
    private static final int FOOTAGE_TYPE_VIDEO = 0;

    /** The key under which a template's captions carry their replace id. */
    private static final String TEMPLATE_KEY_REPLACE_ID = "MSTemplate-ReplaceId";

    private static final EditorController INSTANCE = new EditorController();

    private EditorController() {
    }

    public static EditorController getInstance() {
        return INSTANCE;
    }

    /** Installs the package asynchronously; its id goes to packageId, the result to the callback. */
    public int installAssetPackagedNoSynchronous(NvsStreamingContext context, String filePath, int type,
                                                 StringBuilder packageId,
                                                 NvsAssetPackageManager.AssetPackageManagerCallback callback) {
        NvsAssetPackageManager manager = context.getAssetPackageManager();
        manager.setCallbackInterface(callback);
        return manager.installAssetPackage(filePath, null, type, false, packageId);
    }

    /** The video footage of an installed template (audio footage left out); null when it is not installed. */
    public List<NvsAssetPackageManager.NvsTemplateFootageDesc> getTemplateFootageDescVideo(NvsStreamingContext context,
                                                                                           String templateId) {
        List<NvsAssetPackageManager.NvsTemplateFootageDesc> all =
                context.getAssetPackageManager().getTemplateFootageList(templateId);
        if (all == null) {
            return null;
        }
        List<NvsAssetPackageManager.NvsTemplateFootageDesc> video = new ArrayList<>();
        for (NvsAssetPackageManager.NvsTemplateFootageDesc desc : all) {
            if (desc.type == FOOTAGE_TYPE_VIDEO) {
                video.add(desc);
            }
        }
        return video;
    }

    /** The captions of an installed template that the user may rewrite; null when it is not installed. */
    public List<NvsAssetPackageManager.NvsTemplateCaptionDesc> getTemplateCaptions(NvsStreamingContext context,
                                                                               String templateId) {
        return context.getAssetPackageManager().getTemplateCaptions(templateId);
    }

    /** The compound captions of an installed template that the user may rewrite; null when it is not installed. */
    public List<NvsAssetPackageManager.NvsTemplateCompoundCaptionDesc> getTemplateComCaptions(NvsStreamingContext context,
                                                                                          String templateId) {
        return context.getAssetPackageManager().getTemplateCompoundCaptions(templateId);
    }

    /** The timeline's caption that carries the template replace id, or null. */
    public NvsTimelineCaption getCaptionByAttachment(NvsTimeline timeline, String replaceId) {
        if (timeline == null || replaceId == null) {
            return null;
        }
        for (NvsTimelineCaption c = timeline.getFirstCaption(); c != null; c = timeline.getNextCaption(c)) {
            if (replaceId.equals(c.getTemplateAttachment(TEMPLATE_KEY_REPLACE_ID))) {
                return c;
            }
        }
        return null;
    }

    /** The timeline's compound caption that carries the template replace id, or null. */
    public NvsTimelineCompoundCaption getComCaptionByAttachment(NvsTimeline timeline, String replaceId) {
        if (timeline == null || replaceId == null) {
            return null;
        }
        for (NvsTimelineCompoundCaption c = timeline.getFirstCompoundCaption(); c != null; c = timeline.getNextCaption(c)) {
            if (replaceId.equals(c.getTemplateAttachment(TEMPLATE_KEY_REPLACE_ID))) {
                return c;
            }
        }
        return null;
    }
}
