// Stand-in for the Meishe video SDK (com.meicam.sdk), which no registry serves. Called members only; kept in memory.
package com.meicam.sdk;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** Installs asset packages by their file: the package id is the file name before its first dot. */
public class NvsAssetPackageManager {
    public static final int ASSET_PACKAGE_TYPE_VIDEOFX = 0;
    public static final int ASSET_PACKAGE_TYPE_TEMPLATE = 19;
    public static final int ASSET_PACKAGE_MANAGER_ERROR_NO_ERROR = 0;
    public static final int ASSET_PACKAGE_MANAGER_ERROR_NAME = 1;
    public static final int ASSET_PACKAGE_MANAGER_ERROR_ALREADY_INSTALLED = 2;
    public static final int ASSET_PACKAGE_STATUS_NOTINSTALLED = 0;
    public static final int ASSET_PACKAGE_STATUS_READY = 2;

    public interface AssetPackageManagerCallback {
        void onFinishAssetPackageInstallation(String assetPackageId, String assetPackageFilePath, int assetPackageType, int error);
        void onFinishAssetPackageUpgrading(String assetPackageId, String assetPackageFilePath, int assetPackageType, int error);
    }

    public static class NvsTemplateFootageCorrespondingClipInfo {
        public int trackIndex;
        public int clipIndex;
        public long inpoint;
        public long outpoint;
        public boolean needReverse;
    }

    public static class NvsTemplateFootageDesc {
        public String id;
        public int type;
        public boolean canReplace = true;
        public java.util.ArrayList<NvsTemplateFootageCorrespondingClipInfo> correspondingClipInfos = new java.util.ArrayList<>();
    }

    /** A caption of a template that the user may rewrite: its text and the id its timeline caption carries. */
    public static class NvsTemplateCaptionDesc {
        public String text;
        public String replaceId;
    }

    /** One text item of a template's compound caption. */
    public static class NvsTemplateCompoundCaptionItemDesc {
        public int index;
        public String text;
    }

    /** A compound caption of a template that the user may rewrite: its items and the id its timeline caption carries. */
    public static class NvsTemplateCompoundCaptionDesc {
        public String replaceId;
        public java.util.ArrayList<NvsTemplateCompoundCaptionItemDesc> itemList = new java.util.ArrayList<>();
    }

    private final Map<String, String> installed = new HashMap<>();
    private AssetPackageManagerCallback callback;

    public void setCallbackInterface(AssetPackageManagerCallback cb) { callback = cb; }

    public int installAssetPackage(String path, String license, int type, boolean sync, StringBuilder outId) {
        if (path == null || !new File(path.startsWith("assets:/") ? "" : path).isFile() && !path.startsWith("assets:/")) return ASSET_PACKAGE_MANAGER_ERROR_NAME;
        String name = path.substring(path.lastIndexOf('/') + 1);
        String id = name.contains(".") ? name.substring(0, name.indexOf('.')) : name;
        if (outId != null) outId.append(id);
        int error = installed.containsKey(id) ? ASSET_PACKAGE_MANAGER_ERROR_ALREADY_INSTALLED : ASSET_PACKAGE_MANAGER_ERROR_NO_ERROR;
        installed.put(id, path);
        if (!sync && callback != null) callback.onFinishAssetPackageInstallation(id, path, type, error);
        return error;
    }

    /**
     * The footage a template package lets the user replace. The stand-in can't read the package format, so an
     * installed template lists none; null when the template is not installed.
     */
    public java.util.List<NvsTemplateFootageDesc> getTemplateFootageList(String templateId) {
        return installed.containsKey(templateId) ? new java.util.ArrayList<>() : null;
    }

    public int getAssetPackageStatus(String id, int type) { return installed.containsKey(id) ? ASSET_PACKAGE_STATUS_READY : ASSET_PACKAGE_STATUS_NOTINSTALLED; }

    /** The rewritable captions of an installed template: the stand-in can't read the package, so none; null when not installed. */
    public java.util.List<NvsTemplateCaptionDesc> getTemplateCaptions(String templateId) {
        return installed.containsKey(templateId) ? new java.util.ArrayList<>() : null;
    }

    /** The rewritable compound captions of an installed template: none readable here; null when not installed. */
    public java.util.List<NvsTemplateCompoundCaptionDesc> getTemplateCompoundCaptions(String templateId) {
        return installed.containsKey(templateId) ? new java.util.ArrayList<>() : null;
    }
}
