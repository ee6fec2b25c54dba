/*
 * Sets all four edges of a view in one call through setLeftTopRightBottom. The first
 * NoSuchMethodError clears the static flag, which all instances share, so every later call does
 * nothing.
 */
package obfuscated;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi
public class ViewBoundsHelper extends i69 {
    public static boolean enabled = true;

    @Override
    @SuppressLint({"NewApi"})
    public void a(@NonNull View view, int left, int top, int right, int bottom) {
        if (enabled) {
            try {
                view.setLeftTopRightBottom(left, top, right, bottom);
            } catch (NoSuchMethodError unused) {
                enabled = false;
            }
        }
    }
}
