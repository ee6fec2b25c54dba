// Stand-in for the MoEngage SDK's com.moengage.pushbase.model.action.CouponAction (not served by any
// registry): a "coupon" action and the code it shows.
package com.moengage.pushbase.model.action;

public class CouponAction extends Action {
    public final String couponCode;

    public CouponAction(String actionType, String couponCode) {
        super(actionType);
        this.couponCode = couponCode;
    }
}
