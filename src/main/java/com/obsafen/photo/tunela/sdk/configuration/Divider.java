/*
 * Non-selectable separator for the configuration lists. It implements the tool, aspect and filter
 * interfaces so one type fits in any of those lists. It answers every query with a neutral value:
 * zero, false, null or no action.
 */
package com.obsafen.photo.tunela.sdk.configuration;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obsafen.photo.R;
import com.obsafen.photo.tunela.ui.adapter.DataSourceListAdapter;

public class Divider extends AbstractConfig implements DataSourceInterface<AbstractConfig.BindData>, AbstractConfig.ToolConfigInterface, AbstractConfig.AspectConfigInterface, AbstractConfig.ImageFilterInterface {

    public Divider() {
        // The -2 icon id makes loadBitmap return null, and the base constructor's type lookup
        // fails and leaves isSvg false.
        super("", -2);
    }

    @Override
    public int getLayout() {
        return R.layout.photopx_list_item_devider;
    }

    @Override
    public boolean isAdjustable() {
        return false;
    }

    @Nullable
    @Override
    public Bitmap applyFilterWithStrength(Bitmap sourceBitmap, float strength) {
        return null;
    }

    @NonNull
    @Override
    public DataSourceListAdapter.DataSourceViewHolder createViewHolder(@NonNull View v, int viewType) {
        // viewType is ignored; every divider gets a holder whose bind and setSelected do nothing.
        return new DividerViewHolder(v);
    }

    @Override
    public void setSelected(boolean selected) {
    }

    @Override
    public int getAspectHeight() {
        return 0;
    }

    @Override
    public float getAspectRatio() {
        return 0;
    }

    @Override
    public boolean isSelectable() {
        // Marks the divider as an indeterminate item in DataSourceInterface terms, unlike
        // CropAspectConfig.
        return false;
    }

    @Override
    public int getAspectWidth() {
        return 0;
    }

    @Nullable
    @Override
    public Bitmap applyFilter(Bitmap sourceBitmap) {
        return null;
    }

    @Override
    public void onActivate() {

    }

    @Override
    public boolean isFixedAspect() {
        return false;
    }

    @Override
    public void onDeactivate() {

    }

    public static class DividerViewHolder extends DataSourceListAdapter.DataSourceViewHolder {

        public DividerViewHolder(@NonNull View v) {
            super(v);
        }

        @Override
        public void bind(Object data) {

        }

        @Override
        public void setSelected(boolean selected) {

        }
    }

}
