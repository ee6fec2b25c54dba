/*
 * Callbacks for paged external media: a loaded list with its next-page string, and a loading
 * indicator to show or hide.
 */
package app.lanravo.ui.interfaces;

import app.lanravo.revamp.model.beans.ExternalMediaModel;

import java.util.ArrayList;

public interface ExternalMediaListener {
    void onMediaLoaded(ArrayList<ExternalMediaModel> list, String nextPage);
    void showLoading();
    void hideLoading();
}
