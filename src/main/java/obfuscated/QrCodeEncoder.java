/*
 * Encodes a string into a BitMatrix for a given barcode format and option map.
 */
package obfuscated;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

public interface QrCodeEncoder {

    BitMatrix encode(String contents, BarcodeFormat barcodeFormat, Map medium) throws WriterException;
}
