package com.veltatix.sdkdemo.utils;

import android.content.Context;

import com.veltatix.sdkdemo.edit.data.FilterItem;
import com.veltatix.sdkdemo.utils.asset.NvAsset;
import com.veltatix.sdkdemo.utils.dataInfo.VideoClipFxInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Written from its callers (the PiP screen): the filter and face-prop lists built from the asset packages
 * NvAssetManager found (reserved ones are bundled in the APK), and the position of the applied
 * one in a list.
 */
public class AssetFxUtil {
    /** The first filter entry: no filter. */
    public static final String NONE_FILTER_NAME = "None";

    /** One list entry for an installed package (bundled when reserved), named by its uuid. */
    public static FilterItem packageItem(NvAsset asset) {
        FilterItem item = new FilterItem();
        item.setFilterMode(asset.isReserved ? FilterItem.FILTERMODE_BUNDLE : FilterItem.FILTERMODE_PACKAGE);
        item.setPackageId(asset.uuid);
        item.setFilterName(asset.uuid);
        return item;
    }

    /**
     * "None" first, then one entry a filter package. isCapture names the capture screens' call; the list is the
     * same for both (judgement: nothing in the tree tells them apart).
     */
    public static ArrayList<FilterItem> getFilterData(Context context, List<NvAsset> filterPackages, boolean isCapture) {
        ArrayList<FilterItem> list = new ArrayList<>();
        FilterItem none = new FilterItem();
        none.setFilterMode(FilterItem.FILTERMODE_BUILTIN);
        none.setFilterName(NONE_FILTER_NAME);
        list.add(none);
        if (filterPackages != null) {
            for (NvAsset asset : filterPackages) {
                list.add(packageItem(asset));
            }
        }
        return list;
    }

    /**
     * The capture screen's form: the packages, the bundled filter info files (null there: none) and two flags
     * (capture, bundled); the list is built as by the three-argument form from the packages.
     */
    public static ArrayList<FilterItem> getFilterData(Context context, List<NvAsset> filterPackages,
                                                      List<String> bundledFilterFiles, boolean isCapture, boolean isBundle) {
        return getFilterData(context, filterPackages, isCapture);
    }

    /**
     * The capture screen's offline filters: the filter list the capture view model saved last (preference
     * "KEY_FILTER_LIST_DATA", its video filters); empty when nothing was saved or it can't be read.
     */
    public static ArrayList<com.veltatix.sdkdemo.selravo.filterRecord.pojo.Filter2> getOfflineFilterData(Context context) {
        ArrayList<com.veltatix.sdkdemo.selravo.filterRecord.pojo.Filter2> list = new ArrayList<>();
        Object saved = obfuscated.PrefsUtil.getValue(context, "KEY_FILTER_LIST_DATA", "");
        if (!(saved instanceof String) || ((String) saved).isEmpty()) {
            return list;
        }
        try {
            com.veltatix.sdkdemo.selravo.filterRecord.pojo.FilterSortedLists lists = new com.google.gson.Gson().fromJson(
                    (String) saved, com.veltatix.sdkdemo.selravo.filterRecord.pojo.FilterSortedLists.class);
            if (lists != null && lists.getVideo() != null) {
                list.addAll(lists.getVideo());
            }
        } catch (RuntimeException e) {
            Logger.e("AssetFxUtil", e);
        }
        return list;
    }

    /** One entry a face-prop package found, then the bundled prop ids given (if any). */
    public static ArrayList<FilterItem> getFaceUDataList(List<NvAsset> propPackages, List<String> bundledPropIds) {
        ArrayList<FilterItem> list = new ArrayList<>();
        if (propPackages != null) {
            for (NvAsset asset : propPackages) {
                list.add(packageItem(asset));
            }
        }
        if (bundledPropIds != null) {
            for (String id : bundledPropIds) {
                FilterItem item = new FilterItem();
                item.setFilterMode(FilterItem.FILTERMODE_BUNDLE);
                item.setPackageId(id);
                item.setFilterName(id);
                list.add(item);
            }
        }
        return list;
    }

    /** The position of the clip's filter (by built-in name or package id); 0, "None", when it has none or it is not listed. */
    public static int getSelectedFilterPos(List<FilterItem> filterItems, VideoClipFxInfo fxInfo) {
        if (filterItems == null || fxInfo == null || fxInfo.getFxId() == null || fxInfo.getFxId().isEmpty()) {
            return 0;
        }
        for (int i = 0; i < filterItems.size(); i++) {
            FilterItem item = filterItems.get(i);
            String id = item.getFilterMode() == FilterItem.FILTERMODE_BUILTIN ? item.getFilterName() : item.getPackageId();
            if (fxInfo.getFxId().equals(id)) {
                return i;
            }
        }
        return 0;
    }

    /** The position of the prop with that package id; 0 when none is applied or it is not listed. */
    public static int getSelectedFaceUPropPos(List<FilterItem> propItems, String propId) {
        if (propItems == null || propId == null || propId.isEmpty()) {
            return 0;
        }
        for (int i = 0; i < propItems.size(); i++) {
            if (propId.equals(propItems.get(i).getPackageId())) {
                return i;
            }
        }
        return 0;
    }
}
