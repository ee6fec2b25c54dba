// Stand-in for the MoEngage SDK's com.moengage.firebase.MoEFireBaseHelper (not served by any registry): holds
// the app's listener for push tokens and for pushes that are not MoEngage's.
package com.moengage.firebase;

public class MoEFireBaseHelper {

    private static final MoEFireBaseHelper instance = new MoEFireBaseHelper();

    public FirebaseEventListener listener;

    public static MoEFireBaseHelper getInstance() {
        return instance;
    }
}
