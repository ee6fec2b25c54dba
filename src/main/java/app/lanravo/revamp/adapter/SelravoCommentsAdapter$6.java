/*
 * Long-press handler that first checks the stored login mode. Guests see the login bottom sheet
 * with source comment, and other users have the press forwarded to the row's mainLayout. It
 * returns true in both cases, consuming the event.
 */
package app.lanravo.revamp.adapter;

import android.view.View;

import app.lanravo.revamp.application.Selravo;
import app.lanravo.revamp.base.BaseActivity;
import app.lanravo.revamp.sharedpreference.AppPreference;

import app.lanravo.util2.CommonHelper;

public class SelravoCommentsAdapter$6 implements View.OnLongClickListener {
    final SelravoCommentsAdapter adapter;
    final SelravoCommentsAdapter.CustomViewHolder holder;

   public SelravoCommentsAdapter$6(SelravoCommentsAdapter adapter, SelravoCommentsAdapter.CustomViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        // An unset mode reads as an empty string and is treated as signed in. The cast requires
        // adapter.activity to be a BaseActivity.
        if (AppPreference.getValue(Selravo.appContext, "KEY_LOGIN_MODE", "").equals("guest")) {
            BaseActivity baseActivity = (BaseActivity)adapter.activity;
            CommonHelper.newLoginSheet(CommonHelper.createBundlePair("source", "comment")).show(baseActivity.getSupportFragmentManager(), "LoginBottomSheetFragment");
        } else {
            holder.mainLayout.performLongClick();
        }
        return true;
    }
}
