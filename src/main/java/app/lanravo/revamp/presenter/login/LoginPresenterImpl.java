/*
 * Starts a phone login or registration through ApiUtils and routes the replies for requests 1, 2,
 * 3 and 62 to a BaseView, typed as LoginBean when resultID is 1.
 */
package app.lanravo.revamp.presenter.login;

import app.lanravo.revamp.callback.HttpCallback;
import app.lanravo.revamp.model.LoginBean;
import app.lanravo.revamp.utils.ApiUtils;
import app.lanravo.revamp.view.BaseView;

import obfuscated.ResultChecker;

public class LoginPresenterImpl implements HttpCallback {

    public BaseView view;

    public LoginPresenterImpl(BaseView view) {
        this.view = view;
    }

    public void login(String countryCode, String phoneNumber, String otp, String regCode, String name, boolean isLogIn, String reffrelCode, String interests, String zipcode) {
        // The arguments are reordered for ApiUtils. This presenter comes third as the callback
        // target, interests comes before isLogIn, and a fixed false is appended last.
        ApiUtils.loginWithPhone(countryCode, phoneNumber, this, otp, regCode, name, interests, isLogIn, reffrelCode, zipcode, false);
    }

    @Override
    public void resultCallback(int reqId, int subId, int resultID, int subStatus, Object result) {
        if (ResultChecker.isError(result)) {
            view.onResult(result, resultID, reqId);
        }
        // Request ids outside these four are not forwarded by this branch.
        if (reqId == 1 || reqId == 2 || reqId == 3 || reqId == 62) {
            if (resultID == 0) {
                view.onResult(result, resultID, reqId);
            } else if (resultID == 1 && result instanceof LoginBean) {
                view.onResult((LoginBean) result, resultID, reqId);
            }
        }
    }

}
