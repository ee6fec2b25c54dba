/*
 * Holds the fixed lists of tools, crop aspects and filters, filled once by static initializers
 * when the class is first used. The lists are public, static and mutable. getAspectConfigs returns
 * the shared instance itself, so a change made through it is seen by every reader. Building the
 * entries runs AbstractConfig constructors, which read names and icons through
 * PhotoPxSDK.getResources, so PhotoPxSDK.context needs to be set before this class loads.
 */
package com.obsafen.photo.tunela.sdk.configuration;

import androidx.annotation.NonNull;

import com.obsafen.photo.R;
import com.obsafen.photo.tunela.sdk.filter.ColorFilterBW;
import com.obsafen.photo.tunela.sdk.filter.ColorFilterBlossom;
import com.obsafen.photo.tunela.sdk.filter.ColorFilterBreeze;
import com.obsafen.photo.tunela.sdk.filter.ColorFilterCelestial;
import com.obsafen.photo.tunela.sdk.filter.ColorFilterPastel;
import com.obsafen.photo.tunela.sdk.filter.ColorFilterVibes;
import com.obsafen.photo.tunela.sdk.filter.ColorFilterVibrant;
import com.obsafen.photo.tunela.sdk.filter.ColorFilterVintage;
import com.obsafen.photo.tunela.sdk.filter.NoneImageFilter;
import com.obsafen.photo.tunela.sdk.tools.CropTool;
import com.obsafen.photo.tunela.sdk.tools.FilterTool;

import java.util.ArrayList;

/**
 * Static configuration that are used in Photo SDK
 */

public class PhotoPxSDKConfig {

    /**
     * Each list keeps insertion order; the tool list places a Divider between the crop and filter
     * tools.
     */
    public static final ArrayList<AbstractConfig.ToolConfigInterface>   toolConfigs   = new ArrayList<>();
    public static final ArrayList<AbstractConfig.AspectConfigInterface> aspectConfigs = new ArrayList<>();

    public static final ArrayList<AbstractConfig.ImageFilterInterface> filterConfigs = new ArrayList<>();

    static {
        toolConfigs.add(new CropTool(R.string.photopx_tool_name_crop, R.drawable.photopx_icon_tool_crop));
        toolConfigs.add(new Divider());
        toolConfigs.add(new FilterTool(R.string.photopx_tool_name_effect, R.drawable.photopx_icon_tool_filters));
    }

    static {
        // -1f is the free-form entry; it and 1 get the default crop layout, since getLayout
        // matches only the four ratios below. R.color.photopx_transparent is a color resource, so
        // these entries count as raster.
        aspectConfigs.add(new CropAspectConfig(R.string.photopx_crop_name_default, R.color.photopx_transparent, -1f));
        aspectConfigs.add(new CropAspectConfig(R.string.photopx_crop_name_1_1, R.color.photopx_transparent, 1));
        aspectConfigs.add(new CropAspectConfig(R.string.photopx_crop_name_16_9, R.color.photopx_transparent, 16f / 9f));
        aspectConfigs.add(new CropAspectConfig(R.string.photopx_crop_name_9_16, R.color.photopx_transparent, 9f / 16f));
        aspectConfigs.add(new CropAspectConfig(R.string.photopx_crop_name_4_3, R.color.photopx_transparent, 4f / 3f));
        aspectConfigs.add(new CropAspectConfig(R.string.photopx_crop_name_3_4, R.color.photopx_transparent, 3f / 4f));
    }

    static {
        // NoneImageFilter is entry 0 of the filter list.
        filterConfigs.add(new NoneImageFilter());
        filterConfigs.add(new ColorFilterBlossom());
        filterConfigs.add(new ColorFilterBreeze());
        filterConfigs.add(new ColorFilterBW());
        filterConfigs.add(new ColorFilterCelestial());
        filterConfigs.add(new ColorFilterPastel());
        filterConfigs.add(new ColorFilterVibes());
        filterConfigs.add(new ColorFilterVibrant());
        filterConfigs.add(new ColorFilterVintage());
    }

    /**
     * Gets available aspects for crop functionality
     */
    @NonNull
    public static ArrayList<AbstractConfig.AspectConfigInterface> getAspectConfigs() {
        if (aspectConfigs.size() != 0) {
            // compares the first aspect ratio with the free-form value; the result is not used
            float firstRatio = aspectConfigs.get(0).getAspectRatio();
            int comparison = firstRatio > -1f ? 1 : firstRatio == -1f ? 0 : -1;
        }
        // The shared list is returned, not a copy.
        return aspectConfigs;
    }

}
