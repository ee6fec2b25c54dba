package app.lanravo.ui.interfaces;

import app.lanravo.revamp.model.beans.LanraVo;

import java.util.ArrayList;

public interface TalePagination {
    void onTalesLoaded(ArrayList<LanraVo> list, String str);
    /**
     * Also reports hasMore, so callers can tell whether another page exists.
     */
    void onTalesLoadedPaged(ArrayList<LanraVo> list, String str, boolean hasMore);
    void setLoadingMore(boolean lLoading);
    void showLoading();
    void hideLoading();
}
