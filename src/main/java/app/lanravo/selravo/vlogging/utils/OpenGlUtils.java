/*
 * Reads a text asset through the application context into one String and turns every Windows CRLF
 * line ending into a plain newline.
 */
package app.lanravo.selravo.vlogging.utils;

import android.content.res.Resources;

import app.lanravo.revamp.application.Selravo;

import java.io.InputStream;
import java.io.InputStreamReader;

public class OpenGlUtils {

  public static String readAssetText(String path) {
    Resources resources = Selravo.getContext().getResources();
    StringBuilder s = new StringBuilder();
    try (InputStream stream = resources.getAssets().open(path);
        InputStreamReader reader = new InputStreamReader(stream)) {
      char[] chars = new char[1024];
      int nread;
      while ((nread = reader.read(chars)) != -1) {
        s.append(chars, 0, nread);
      }
    } catch (Exception e) {
      // Any failure to open or read the asset returns null instead of partial text, so callers
      // must check for null.
      return null;
    }
    String text = s.toString();
    return text.replaceAll("\\r\\n", "\n");
  }
}
