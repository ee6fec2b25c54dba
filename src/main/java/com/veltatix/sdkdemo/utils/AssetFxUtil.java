package com.veltatix.sdkdemo.utils;

import android.content.Context;

import com.veltatix.sdkdemo.edit.data.FilterItem;
import com.veltatix.sdkdemo.utils.dataInfo.VideoClipFxInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Written from its callers (the PiP screen): the filter and face-prop lists built from the asset package files
 * NvAssetManager found (paths; "assets:/..." for packages bundled in the APK), and the position of the applied
 * one in a list.
 */
public class AssetFxUtil {
    /** The first filter entry: no filter. */
    public static final String NONE_FILTER_NAME = "None";

    private static String packageIdOf(String path) {
        String name = new File(path).getName();
        int dot = name.indexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    private static FilterItem packageItem(String path) {
        FilterItem item = new FilterItem();
        item.setFilterMode(path.startsWith("assets:/") ? FilterItem.FILTERMODE_BUNDLE : FilterItem.FILTERMODE_PACKAGE);
        String id = packageIdOf(path);
        item.setPackageId(id);
        item.setFilterName(id);
        return item;
    }

    /**
     * "None" first, then one entry a filter package. isCapture names the capture screens' call; the list is the
     * same for both (judgement: nothing in the tree tells them apart).
     */
    public static ArrayList<FilterItem> getFilterData(Context context, List<String> filterPackages, boolean isCapture) {
        ArrayList<FilterItem> list = new ArrayList<>();
        FilterItem none = new FilterItem();
        none.setFilterMode(FilterItem.FILTERMODE_BUILTIN);
        none.setFilterName(NONE_FILTER_NAME);
        list.add(none);
        if (filterPackages != null) {
            for (String path : filterPackages) {
                list.add(packageItem(path));
            }
        }
        return list;
    }

    /** One entry a face-prop package found, then the bundled prop ids given (if any). */
    public static ArrayList<FilterItem> getFaceUDataList(List<String> propPackages, List<String> bundledPropIds) {
        ArrayList<FilterItem> list = new ArrayList<>();
        if (propPackages != null) {
            for (String path : propPackages) {
                list.add(packageItem(path));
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
