/*
 * Shows tryouts of the "nearby" kind in a two-column grid and appends further pages on demand.
 * initViews creates the presenter and dialog and sets up the grid. When the network is up, it
 * requests the first page with an empty token. The answer arrives in onApiResult, which adds its
 * items to dataList and then either builds the adapter or refreshes it. The adapter receives this
 * fragment as its LoadMorePresenter, so its loadMore() calls come back here and request the next
 * page with the token saved from the previous response.
 */
package app.lanravo.revamp.fragment;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.revamp.adapter.TryoutsNearByAdapter;
import app.lanravo.revamp.base.BaseFragment;
import app.lanravo.revamp.dialog.LoadingDialog;
import app.lanravo.revamp.model.TryoutsNearBy;
import app.lanravo.revamp.presenter.home.LoadMorePresenter;
import app.lanravo.revamp.presenter.usertryouts.TryoutsPresenterImpl;
import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.revamp.utils.UiUtils;
import app.lanravo.revamp.view.BaseView;
import app.lanravo.ui.widgets.decoration.TryoutSpacingItemDecoration;
import app.lanravo.util.Utils;

import butterknife.BindView;

import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

/**
 * User Tryout
 */
public class TryoutNearByFragment extends BaseFragment implements BaseView, LoadMorePresenter {

    @BindView(R.id.recycle_view)
    public RecyclerView mRecyclerView;
    /**
     * Last successful response; loadMore() reads its next token, so a first page must have arrived
     * before more pages are requested.
     */
    public TryoutsNearBy nearByResult;
    public TryoutsNearByAdapter adapter;
    public TryoutsPresenterImpl presenter;
    /**
     * Set by loadMore() and never reset here, so after the first extra page every later success
     * refreshes the existing adapter instead of making a new one.
     */
    public boolean loadingMore = false;
    /**
     * The same list instance is handed to the adapter, and this fragment only appends to it, so
     * addAll plus notifyDataSetChanged shows new rows.
     */
    public List<TryoutsNearBy.NearByData> dataList = new ArrayList<>();
    public LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.tryout_list;
    }


    @Override
    public void loadData(Bundle savedInstanceState) {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(context);
        loadingDialog.setCancelable(true);
        presenter = new TryoutsPresenterImpl(this);
        // Spacing uses 2 columns and 20 dp converted to pixels, matching the span count of 2 given
        // to the grid layout manager below.
        mRecyclerView.addItemDecoration(new TryoutSpacingItemDecoration(2, Utils.dpToPx(20), false));
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        // Offline, neither the dialog nor the request starts, so the grid stays empty and no
        // adapter is set.
        if (NetUtil.isNetworkAvailable(context)) {
            loadingDialog.show();
            presenter.fetchTryouts("nearby", "");
        }
    }

    public final void dismissLoadingDialog() {
        Activity activity = getActivity();
        // Dismissal is skipped once the activity is gone or finishing, so a late response does not
        // dismiss the dialog while its host is closing.
        if (activity != null && !activity.isFinishing()) {
            if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
                this.loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void onApiResult(Object result, int status, int tag) {
        // 22: response of the tryouts request
        if (tag == 22) {
            switch (status) {
                case 1: // success
                    dismissLoadingDialog();
                    // A success result of another type only closes the dialog; no rows are added.
                    if (result instanceof TryoutsNearBy) {
                        nearByResult = (TryoutsNearBy) result;
                        dataList.addAll(nearByResult.getNearByDataList());
                        if (loadingMore) {
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter = new TryoutsNearByAdapter(context, dataList, this);
                            mRecyclerView.setAdapter(adapter);
                        }
                    }
                    break;
                case 0: // failure
                    dismissLoadingDialog();
                    // Posted with true on every failure, whatever the result type, for any
                    // subscriber of KEY_HIDE_PROGRESS.
                    RxBus.get().post("KEY_HIDE_PROGRESS", true);
                    if (result instanceof TryoutsNearBy) {
                        TryoutsNearBy tryoutsNearBy = (TryoutsNearBy) result;
                        // The server message is toasted only when the status reads Fail in any
                        // letter case. A TryoutsNearBy with another status stays silent, while a
                        // result of any other type gets the generic error text.
                        if (tryoutsNearBy.getStatus().equalsIgnoreCase("Fail")) {
                            UiUtils.showToastSafely(tryoutsNearBy.getMesssage());
                        }
                    } else {
                        UiUtils.showToastSafely(UiUtils.getString2(R.string.something_went_wrong));
                    }
                    break;
            }
        }
    }

    @Override
    public void loadMore() {
        if (NetUtil.isNetworkAvailable(context)) {
            // Flagged before the request so the reply appends through the existing adapter; for
            // example, a first page of 10 and a second of 10 leave dataList with 20 items and one
            // adapter.
            loadingMore = true;
            presenter.fetchTryouts("nearby", nearByResult.getNextToken());
        }
    }
}
