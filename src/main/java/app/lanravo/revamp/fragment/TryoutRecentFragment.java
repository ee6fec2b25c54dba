/*
 * Shows tryouts of the "recent" kind in a two-column grid, loading the first page in initViews and
 * later pages through loadMore(). Responses come back to onApiResult, which appends the items to
 * dataList. It then either creates the adapter, passing itself as the LoadMorePresenter, or
 * refreshes the existing one. The paging token is taken from the last stored response, so
 * loadMore() depends on a first page having arrived. Unlike the nearby list, it closes the dialog
 * without checking the activity's state and drops a success when the RecyclerView field is null.
 */
package app.lanravo.revamp.fragment;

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
public class TryoutRecentFragment extends BaseFragment implements BaseView, LoadMorePresenter {

    @BindView(R.id.recycle_view)
    public RecyclerView mRecyclerView;
    /**
     * Last response kept from a success; loadMore() takes its next token from here.
     */
    public TryoutsNearBy nearByResult;
    public TryoutsNearByAdapter adapter;
    public TryoutsPresenterImpl presenter;
    public boolean loadingMore = false;
    /**
     * Shared by reference with the adapter; appending here and calling notifyDataSetChanged is how
     * new pages appear.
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
        // Two columns with 20 dp gaps; the column count here and the grid's span count below are
        // both 2.
        mRecyclerView.addItemDecoration(new TryoutSpacingItemDecoration(2, Utils.dpToPx(20), false));
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        // Offline, no request is sent and the dialog is not shown, and nothing here retries later.
        if (NetUtil.isNetworkAvailable(context)) {
            loadingDialog.show();
            presenter.fetchTryouts("recent", "");
        }
    }

    @Override
    public void onApiResult(Object result, int status, int tag) {
        // 22: response of the tryouts request
        if (tag == 22) {
            switch (status) {
                case 1: // success
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    if (result instanceof TryoutsNearBy) {
                        // A null RecyclerView, such as after unbind(), drops the response
                        // entirely. nearByResult and dataList stay as they were, so the next
                        // loadMore() reuses the old token.
                        if (mRecyclerView != null) {
                            nearByResult = (TryoutsNearBy) result;
                            dataList.addAll(nearByResult.getNearByDataList());
                            // loadingMore stays true once loadMore() has run, so from then on
                            // every success only notifies the adapter built for the first page.
                            if (loadingMore) {
                                adapter.notifyDataSetChanged();
                            } else {
                                adapter = new TryoutsNearByAdapter(context, dataList, this);
                                mRecyclerView.setAdapter(adapter);
                            }
                        }

                    }
                    break;
                case 0: // failure
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    // Posted on every failure so any subscriber tagged KEY_HIDE_PROGRESS can
                    // react, whatever the result type.
                    RxBus.get().post("KEY_HIDE_PROGRESS", true);
                    if (result instanceof TryoutsNearBy) {
                        TryoutsNearBy tryoutsNearBy = (TryoutsNearBy) result;
                        // Only a Fail status, compared ignoring case, turns the server message
                        // into a toast. A result of another type falls back to the generic error
                        // string.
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
            // Set before the request so the reply is merged into the existing adapter. The token
            // comes from the most recent stored response, so page two's token fetches page three.
            loadingMore = true;
            presenter.fetchTryouts("recent", nearByResult.getNextToken());
        }
    }
}
