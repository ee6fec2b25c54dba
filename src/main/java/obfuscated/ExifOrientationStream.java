/*
 * Injects an EXIF segment into an image stream as it is read. The first two bytes come from the
 * wrapped stream. The bytes of EXIF_HEADER and then the orientation byte are served from memory,
 * and after that the wrapped stream resumes where it left off. position counts bytes delivered to
 * the caller and decides which source the next byte comes from.
 */
package obfuscated;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExifOrientationStream extends FilterInputStream {
   public final byte orientation;
   public int position;
   // JPEG APP1 segment holding a single EXIF orientation entry; the orientation byte follows it
   public static final byte[] EXIF_HEADER = new byte[]{-1, -31, 0, 28, 69, 120, 105, 102, 0, 0, 77, 77, 0, 0, 0, 0, 0, 8, 0, 1, 1, 18, 0, 2, 0, 0, 0, 1, 0};
   /**
    * Two leading stream bytes plus the 29 header bytes, so the orientation byte sits at position
    * 31.
    */
   public static final int SEGMENT_LENGTH;

   static {
      SEGMENT_LENGTH = EXIF_HEADER.length + 2;
   }

   public ExifOrientationStream(InputStream in, int orientation) {
      super(in);
      if(orientation < -1 || orientation > 8)
         throw new IllegalArgumentException("Cannot add invalid orientation: " + orientation);
      this.orientation = (byte)orientation;

   }

   public int read(@NonNull byte[] buffer, int byteOffset, int byteCount) throws IOException {
      int bytesRead;
      if(this.position > SEGMENT_LENGTH)
         bytesRead = super.read(buffer, byteOffset, byteCount);
      else if(this.position == SEGMENT_LENGTH) {
         buffer[byteOffset] = this.orientation;
         bytesRead = 1;
      } else if(this.position < 2) {
         // Reads only up to the end of the two leading bytes, so the header starts exactly at
         // position 2.
         bytesRead = super.read(buffer, byteOffset, 2 - this.position);
      } else {
         bytesRead = Math.min(SEGMENT_LENGTH - this.position, byteCount);
         // The header index is position minus 2; at position 5 this copies from EXIF_HEADER[3].
         System.arraycopy(EXIF_HEADER, this.position - 2, buffer, byteOffset, bytesRead);
      }

      if(bytesRead > 0)
         this.position += bytesRead;

      return bytesRead;
   }

   public int read() throws IOException {
      int bytesRead;
      if(this.position >= 2 && this.position <= SEGMENT_LENGTH) {
         if(this.position == SEGMENT_LENGTH) {
            bytesRead = this.orientation;
         } else {
            bytesRead = EXIF_HEADER[this.position - 2] & 255;
         }
      } else {
         bytesRead = super.read();
      }

      if(bytesRead != -1)
         ++this.position;

      return bytesRead;
   }

   public long skip(long byteCount) throws IOException {
      long toSkip = super.skip(byteCount);
      if(toSkip > 0L)
         this.position = (int)((long)this.position + toSkip);

      return toSkip;
   }

   /**
    * position cannot be rewound, so marking is refused.
    */
   public void mark(int readlimit) {
      throw new UnsupportedOperationException();
   }

   public void reset() throws IOException {
      throw new UnsupportedOperationException();
   }

   public boolean markSupported() {
      return false;
   }
}
