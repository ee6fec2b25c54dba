/*
 * Posts true on the RxBus tag ON_CUSTOM_BACK_PRESSED whenever the attached view is clicked.
 */
package app.lanravo.revamp.fragment;

import android.view.View;

import com.hwangjr.rxbus.RxBus;

public final class BackPressClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        RxBus.get().post("ON_CUSTOM_BACK_PRESSED", true);
    }
}
