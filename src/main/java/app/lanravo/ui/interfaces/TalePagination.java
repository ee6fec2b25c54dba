/*
 * Callbacks for paged LanraVo lists: add or set a page, show an empty state, ask for the next
 * page, or signal the end.
 */
package app.lanravo.ui.interfaces;

import app.lanravo.revamp.model.beans.LanraVo;

import java.util.ArrayList;

public interface TalePagination {
    void addTales(ArrayList<LanraVo> list, String str);
    void setTales(ArrayList<LanraVo> list, String str, boolean hasMore);
    void showEmptyTales(boolean hasContent);
    void loadNextPage();
    void onNoMoreTales();
}
