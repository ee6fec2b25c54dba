// Stand-in for the UXCam session-recording SDK's com.uxcam.UXCam (not served by any registry): the screen
// name that the app tags its screens with. No session is recorded or sent anywhere.
package com.uxcam;

public final class UXCam {

    /** The screen name last tagged. */
    public static String screenName;

    private UXCam() {
    }

    public static void tagScreenName(String name) {
        screenName = name;
    }
}
