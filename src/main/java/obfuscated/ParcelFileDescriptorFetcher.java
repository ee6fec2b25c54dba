/*
 * Opens content URIs as read-only ParcelFileDescriptors for ContentDataFetcher. openResource asks
 * the ContentResolver for an AssetFileDescriptor in mode "r" and returns its ParcelFileDescriptor.
 * closeResource closes that descriptor, and getDataClass reports ParcelFileDescriptor as the type
 * produced.
 */
package obfuscated;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class ParcelFileDescriptorFetcher extends ContentDataFetcher {

  public ParcelFileDescriptorFetcher(ContentResolver resolver, Uri uri) {
    super(resolver, uri);
  }

  @Override
  public final Object openResource(Uri data, ContentResolver contentResolver)
      throws FileNotFoundException {
    AssetFileDescriptor assetFileDescriptor = contentResolver.openAssetFileDescriptor(data, "r");
    // openAssetFileDescriptor may return null, which becomes a FileNotFoundException naming the
    // URI, so callers see a single failure type.
    if(assetFileDescriptor == null) {
      throw new FileNotFoundException("FileDescriptor is null for: "+ data);
    }
    return assetFileDescriptor.getParcelFileDescriptor();
  }

  @Override
  public final void closeResource(Object data) throws IOException {
    ((ParcelFileDescriptor) data).close();
  }

  @NonNull
  @Override
  public final Class<ParcelFileDescriptor> getDataClass() {
    return ParcelFileDescriptor.class;
  }
}
