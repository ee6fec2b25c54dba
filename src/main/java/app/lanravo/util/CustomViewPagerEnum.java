/*
 * Pairs each pager page with a title string resource and a layout resource. The getters return the
 * pair unchanged, in declaration order: gender, then age.
 */
package app.lanravo.util;

import app.lanravo.R;

public enum CustomViewPagerEnum {

    GENDER_DETAILS(R.string.gender_title, R.layout.layout_gender),
    AGE_DETAILS(R.string.age_title, R.layout.layout_age);

    private int layoutResId;
    private int titleResId;

    /**
     * Takes the title first and the layout second, the reverse of the field declaration order.
     */
    CustomViewPagerEnum(int titleResId, int layoutResId) {
        this.titleResId = titleResId;
        this.layoutResId = layoutResId;
    }

    public int getLayoutResId() {
        return layoutResId;
    }

    public int getTitleResId() {
        return titleResId;
    }
}
