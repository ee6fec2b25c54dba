/*
 * Loads the left and right trim-handle bitmaps from drawable resources and wraps each in a Handle
 * that carries its pixel size, its side index and its mutable scale and position fields.
 * createHandles adds the left handle (side 0) first and then the right one (side 1), so a caller
 * can index the returned list by side.
 */
package app.lanravo.selravo.vlogging.trimcut.views;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;

import app.lanravo.R;

import java.util.List;
import java.util.Vector;

public class Handle {

  public int width, height;

  public float scale;

  public float posX = 0;

  public float posY = 0;

  public Bitmap bitmap;

  /**
   * 0 - Left 1 - Right
   */
  public int side;

  private Handle() {

  }

  @NonNull
  public static List<Handle> createHandles(
      Resources resources) {
    Vector<Handle> handles = new Vector<Handle>();
    // Runs twice. The width and height of each handle come from its decoded bitmap, so they follow
    // any density scaling that decodeResource applies.
    for (int iden = 0; iden < 2; iden++) {
      Handle handle = new Handle();
      handle.side = iden;
      if (iden == 0) {
        handle.bitmap = BitmapFactory.decodeResource(resources,
            R.drawable.left_handle);
        handle.width = handle.bitmap.getWidth();
        handle.height = handle.bitmap.getHeight();
      } else {
        handle.bitmap = BitmapFactory.decodeResource(resources,
            R.drawable.right_handle);
        handle.width = handle.bitmap.getWidth();
        handle.height = handle.bitmap.getHeight();
      }
      handles.add(handle);
    }
    return handles;
  }
}
