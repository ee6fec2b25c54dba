package app.lanravo.selravo.vlogging.trimcut.utils;

import android.content.Context;

public class UnitConverter {


    /**
     * dp unit to pixel
     *
     * @param dp the number of dp to convert
     * @return the number of pixels that corresponds to the dp
     */
    static public int dpToPx(int dp) {
        float pixel = (float) dp;
        Context context = BaseUtils.appContext;
        if (context == null)
            throw new IllegalArgumentException(
                    "Initialize BaseUtils with invoke init()");
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 2 dp at density
        // 2.75 gives 5.5 + 0.5, which is 6 px.
        return (int) (pixel * context.getResources()
                .getDisplayMetrics().density + 0.5f);
    }

}
