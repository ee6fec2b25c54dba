/*
 * Works in two passes: it first reads the blob in column 0 of each row and sums the lengths, then
 * allocates a single array and copies the blobs in.
 */
package obfuscated;

import android.database.Cursor;

import java.util.ArrayList;

// Joins the blob column of every cursor row into one byte array (it shared BlobConcatenator).
public final class BlobConcatMapper implements ContentRepository.CursorMapper {
    public static final BlobConcatMapper INSTANCE = new BlobConcatMapper();

    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        EncodingInfo encodingInfo = ContentRepository.encodingInfo;
        ArrayList arrayList = new ArrayList();
        int i = 0;
        // Reads forward from the cursor's current position, and the cursor is left open for the
        // caller to close.
        while (cursor.moveToNext()) {
            byte[] blob = cursor.getBlob(0);
            arrayList.add(blob);
            i += blob.length;
        }
        // Sized from the summed lengths, so blobs of 3 and 5 bytes give an 8-byte array, and a
        // cursor with no rows gives an empty array.
        byte[] bArr = new byte[i];
        int i2 = 0;
        for (int i3 = 0; i3 < arrayList.size(); i3++) {
            byte[] bArr2 = (byte[]) arrayList.get(i3);
            // Each blob starts where the previous one ended, in row order, so the 5-byte blob
            // starts at offset 3.
            System.arraycopy(bArr2, 0, bArr, i2, bArr2.length);
            i2 += bArr2.length;
        }
        return bArr;
    }
}
