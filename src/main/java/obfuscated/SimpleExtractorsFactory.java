/*
 * Shared singleton whose a() ignores the Uri and the response headers and returns the result of
 * SimpleExoPlayerWrapper.a().
 */
package obfuscated;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.veltatix.sdkdemo.photoalbum.SimpleExoPlayerWrapper;

import java.util.Map;

public final class SimpleExtractorsFactory implements cb2 {
   public static final SimpleExtractorsFactory instance = new SimpleExtractorsFactory();

   @Override
   public final Extractor[] a(Uri uri, Map responseHeaders) {
      return SimpleExoPlayerWrapper.a();
   }
}
