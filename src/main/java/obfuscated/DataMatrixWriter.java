/*
 * Encodes text as a Data Matrix (ECC200) barcode with ZXing, and also holds standalone helpers for
 * coroutine creation and interception, an int clamp and a gender check. encode turns the contents
 * into codewords, picks a symbol size and appends error correction. It then walks the codewords
 * into a data-region grid and frames each region with finder and timing borders. Last, it scales
 * the symbol into a 200 by 200 BitMatrix, or keeps its own size when either side exceeds 200. The
 * helpers share no state with encode or with each other.
 */
package obfuscated;

import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Dimension;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.encoder.ErrorCorrection;
import com.google.zxing.datamatrix.encoder.HighLevelEncoder;
import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;
import com.google.zxing.qrcode.encoder.ByteMatrix;

import java.util.Map;

import kotlin.SinceKotlin;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@Deprecated
public class DataMatrixWriter implements QrCodeEncoder {

    public static String emptyText = "";
    public static int defaultVersion = 1;

    /**
     * Builds an unstarted coroutine from a suspend function. A compiled suspend lambda
     * (BaseContinuationImpl) creates its own continuation bound to completion, and anything else
     * goes through createCoroutineUnintercepted. The result is not dispatched; pass it to
     * intercepted to apply the context's interceptor.
     */
    @SinceKotlin(version = "1.3")
    @NotNull
    public static final Continuation createCoroutine(@NotNull Function1 $this$createCoroutine, @NotNull Continuation completion) {
        Continuation unboundCoroutine;
        Intrinsics.checkNotNullParameter($this$createCoroutine, "<this>");
        Intrinsics.checkNotNullParameter(completion, "completion");
        if ($this$createCoroutine instanceof BaseContinuationImpl) {
            unboundCoroutine = ((BaseContinuationImpl) $this$createCoroutine).create(completion);
        } else {
            unboundCoroutine = IntrinsicsKt.createCoroutineUnintercepted($this$createCoroutine, completion);
        }
        return unboundCoroutine;
    }

    /**
     * Works the same as createCoroutine, but for a function with a receiver, which is passed on to
     * create or createCoroutineUnintercepted together with completion.
     */
    @SinceKotlin(version = "1.3")
    @NotNull
    public static final Continuation createCoroutineWithReceiver(@NotNull Function2 $this$createCoroutineUnintercepted, Object receiver, @NotNull Continuation completion) {
        Continuation unboundReceiverCoroutine;
        Intrinsics.checkNotNullParameter($this$createCoroutineUnintercepted, "<this>");
        Intrinsics.checkNotNullParameter(completion, "completion");
        if ($this$createCoroutineUnintercepted instanceof BaseContinuationImpl) {
            unboundReceiverCoroutine = ((BaseContinuationImpl) $this$createCoroutineUnintercepted).create(receiver, completion);
        } else {
            unboundReceiverCoroutine = IntrinsicsKt.createCoroutineUnintercepted($this$createCoroutineUnintercepted, receiver, completion);
        }
        return unboundReceiverCoroutine;
    }

    public void validateGender(@NotNull String gender) {
        Intrinsics.checkNotNullParameter(gender, "gender");
        if (!TextUtils.isEmpty(gender)) {
            TextUtils.isEmpty(Intrinsics.areEqual(gender, "1") ? "male" : "female");
        }
    }

    /**
     * min is tested first, so clamp(15, 0, 10) gives 10 and clamp(-3, 0, 10) gives 0, while an
     * inverted range such as clamp(5, 10, 3) gives 10.
     */
    public static int clamp(int value, int min, int max) {
        return value < min ? min : value > max ? max : value;
    }

    /**
     * A ContinuationImpl comes back wrapped by its interceptor. Any other continuation, or a null
     * result from intercepted(), is returned unchanged.
     */
    @SinceKotlin(version = "1.3")
    @NotNull
    public static final Continuation intercepted(@NotNull Continuation $this$intercepted) {
        Continuation continuation;
        Intrinsics.checkNotNullParameter($this$intercepted, "<this>");
        ContinuationImpl continuationImpl = $this$intercepted instanceof ContinuationImpl ? (ContinuationImpl) $this$intercepted : null;
        return (continuationImpl == null || (continuation = continuationImpl.intercepted()) == null) ? $this$intercepted : continuation;
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, Map hints) {
        // Empty contents are rejected before the format check, so an empty string throws even for
        // another format. hints must be a non-null map, because it is read without a check.
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        } else if (format == BarcodeFormat.DATA_MATRIX) {
            // With no shape hint the symbol may be square or rectangular. Absent MIN_SIZE and
            // MAX_SIZE stay null and put no size limit on encoding or on symbol lookup.
            SymbolShapeHint forceSizeMode = SymbolShapeHint.FORCE_NONE;
            SymbolShapeHint shape = (SymbolShapeHint) hints.get(EncodeHintType.DATA_MATRIX_SHAPE);
            if (shape == null) {
                shape = forceSizeMode;
            }
            Dimension minSize = (Dimension) hints.get(EncodeHintType.MIN_SIZE);
            if (minSize == null) {
                minSize = null;
            }
            Dimension maxSize = (Dimension) hints.get(EncodeHintType.MAX_SIZE);
            if (maxSize == null) {
                maxSize = null;
            }
            // The high-level encoder turns the text into data codewords held as chars. lookup
            // picks the first symbol whose capacity fits that many codewords, and because fail is
            // true it throws if none does. encodeECC200 then appends the error-correction
            // codewords.
            String codewordsStr = HighLevelEncoder.encodeHighLevel(contents, shape, minSize, maxSize);
            SymbolInfo symbolInfo = SymbolInfo.lookup(codewordsStr.length(), shape, minSize, maxSize, true);
            String placement = ErrorCorrection.encodeECC200(codewordsStr, symbolInfo);
            // The grid covers only the data regions; the finder and timing borders are added
            // later, when the full symbol is built.
            QrMatrix qrMatrix = new QrMatrix(placement, symbolInfo.getSymbolDataWidth(), symbolInfo.getSymbolDataHeight());
            int pos = 0;
            // The ECC200 placement walk starts at row 4, column 0, and pos counts the codewords
            // placed so far.
            int row = 4;
            int col = 0;
            // walks the matrix diagonally, placing the corner patterns and each codeword once
            while (true) {
                // Each of the four corner cases puts one whole codeword, bits 1 to 8, at fixed
                // corner positions. Which cases fire depends on width modulo 4 and 8. placeBit
                // takes the row first, then the column.
                if (row == qrMatrix.height && col == 0) {
                    qrMatrix.placeBit(qrMatrix.height - 1, 0, pos, 1);
                    qrMatrix.placeBit(qrMatrix.height - 1, 1, pos, 2);
                    qrMatrix.placeBit(qrMatrix.height - 1, 2, pos, 3);
                    qrMatrix.placeBit(0, qrMatrix.width - 2, pos, 4);
                    qrMatrix.placeBit(0, qrMatrix.width - 1, pos, 5);
                    qrMatrix.placeBit(1, qrMatrix.width - 1, pos, 6);
                    qrMatrix.placeBit(2, qrMatrix.width - 1, pos, 7);
                    qrMatrix.placeBit(3, qrMatrix.width - 1, pos, 8);
                    pos++;
                }
                if (row == qrMatrix.height - 2 && col == 0 && qrMatrix.width % 4 != 0) {
                    qrMatrix.placeBit(qrMatrix.height - 3, 0, pos, 1);
                    qrMatrix.placeBit(qrMatrix.height - 2, 0, pos, 2);
                    qrMatrix.placeBit(qrMatrix.height - 1, 0, pos, 3);
                    qrMatrix.placeBit(0, qrMatrix.width - 4, pos, 4);
                    qrMatrix.placeBit(0, qrMatrix.width - 3, pos, 5);
                    qrMatrix.placeBit(0, qrMatrix.width - 2, pos, 6);
                    qrMatrix.placeBit(0, qrMatrix.width - 1, pos, 7);
                    qrMatrix.placeBit(1, qrMatrix.width - 1, pos, 8);
                    pos++;
                }
                if (row == qrMatrix.height - 2 && col == 0 && qrMatrix.width % 8 == 4) {
                    qrMatrix.placeBit(qrMatrix.height - 3, 0, pos, 1);
                    qrMatrix.placeBit(qrMatrix.height - 2, 0, pos, 2);
                    qrMatrix.placeBit(qrMatrix.height - 1, 0, pos, 3);
                    qrMatrix.placeBit(0, qrMatrix.width - 2, pos, 4);
                    qrMatrix.placeBit(0, qrMatrix.width - 1, pos, 5);
                    qrMatrix.placeBit(1, qrMatrix.width - 1, pos, 6);
                    qrMatrix.placeBit(2, qrMatrix.width - 1, pos, 7);
                    qrMatrix.placeBit(3, qrMatrix.width - 1, pos, 8);
                    pos++;
                }
                if (row == qrMatrix.height + 4 && col == 2 && qrMatrix.width % 8 == 0) {
                    qrMatrix.placeBit(qrMatrix.height - 1, 0, pos, 1);
                    qrMatrix.placeBit(qrMatrix.height - 1, qrMatrix.width - 1, pos, 2);
                    qrMatrix.placeBit(0, qrMatrix.width - 3, pos, 3);
                    qrMatrix.placeBit(0, qrMatrix.width - 2, pos, 4);
                    qrMatrix.placeBit(0, qrMatrix.width - 1, pos, 5);
                    qrMatrix.placeBit(1, qrMatrix.width - 3, pos, 6);
                    qrMatrix.placeBit(1, qrMatrix.width - 2, pos, 7);
                    qrMatrix.placeBit(1, qrMatrix.width - 1, pos, 8);
                    pos++;
                }
                // The upward-right sweep moves two rows up and two columns right per step. It
                // places a codeword at each position that is inside the grid and still free, until
                // the cursor leaves the top or the right edge.
                do {
                    if (row < qrMatrix.height && col >= 0 && !qrMatrix.isSet(col, row)) {
                        qrMatrix.placeFormatInfo(row, col, pos);
                        pos++;
                    }
                    row -= 2;
                    col += 2;
                    if (row < 0) {
                        break;
                    }
                } while (col < qrMatrix.width);
                // Shifts the cursor onto the next diagonal, where the downward-left sweep runs the
                // opposite way.
                row++;
                col += 3;
                do {
                    if (row >= 0 && col < qrMatrix.width && !qrMatrix.isSet(col, row)) {
                        qrMatrix.placeFormatInfo(row, col, pos);
                        pos++;
                    }
                    row += 2;
                    col -= 2;
                } while (row < qrMatrix.height && col >= 0);
                // Moves to the start of the next upward diagonal. The walk ends only when the
                // cursor is past both the last row and the last column.
                row += 3;
                col++;
                if (row >= qrMatrix.height && col >= qrMatrix.width) {
                    break;
                }
            }
            // isSet and setBit take the column first, then the row. A free bottom-right corner
            // gets the fixed filler: that module and its upper-left diagonal neighbour are set.
            if (!qrMatrix.isSet(qrMatrix.width - 1, qrMatrix.height - 1)) {
                qrMatrix.setBit(qrMatrix.width - 1, qrMatrix.height - 1, true);
                qrMatrix.setBit(qrMatrix.width - 2, qrMatrix.height - 2, true);
            }
            int dataRegionWidth = symbolInfo.getSymbolDataWidth();
            int dataRegionHeight = symbolInfo.getSymbolDataHeight();
            ByteMatrix bitMatrix = new ByteMatrix(symbolInfo.getSymbolWidth(), symbolInfo.getSymbolHeight());
            int yOut = 0;
            // Each region is framed as follows: above its first row, a row alternating set and
            // clear (even x set); a set module at its left; a module at its right that is set on
            // even y; and a full set row below its last row. For a 10x10 symbol with one 8x8
            // region, each row becomes 1 + 8 + 1 = 10 modules, and the two border rows bring the
            // height to 10.
            for (int y = 0; y < dataRegionHeight; y++) {
                if (y % symbolInfo.matrixHeight == 0) {
                    int xOut = 0;
                    for (int x = 0; x < symbolInfo.getSymbolWidth(); x++) {
                        bitMatrix.set(xOut, yOut, x % 2 == 0);
                        xOut++;
                    }
                    yOut++;
                }
                int xOut = 0;
                for (int dataX = 0; dataX < dataRegionWidth; dataX++) {
                    if (dataX % symbolInfo.matrixWidth == 0) {
                        bitMatrix.set(xOut, yOut, true);
                        xOut++;
                    }
                    // modules is row-major with stride qrMatrix.width, so grid cell (y, dataX)
                    // sits at index width * y + dataX, and only the value 1 counts as set.
                    bitMatrix.set(xOut, yOut, qrMatrix.modules[(qrMatrix.width * y) + dataX] == 1);
                    xOut++;
                    if (dataX % symbolInfo.matrixWidth == symbolInfo.matrixWidth - 1) {
                        bitMatrix.set(xOut, yOut, y % 2 == 0);
                        xOut++;
                    }
                }
                yOut++;
                if (y % symbolInfo.matrixHeight == symbolInfo.matrixHeight - 1) {
                    int borderX = 0;
                    for (int x = 0; x < symbolInfo.getSymbolWidth(); x++) {
                        bitMatrix.set(borderX, yOut, true);
                        borderX++;
                    }
                    yOut++;
                }
            }
            int inputWidth = bitMatrix.getWidth();
            int inputHeight = bitMatrix.getHeight();
            // When both sides fit in 200, the symbol is scaled by the largest whole factor and
            // centred. For example, a 14x14 symbol gets multiple 200 / 14 = 14, spans 196 pixels
            // and gets padding (200 - 196) / 2 = 2 on each side. If either side exceeds 200,
            // multiple works out to 1 and the padding is dropped.
            int qrWidth = Math.max(200, inputWidth);
            int qrHeight = Math.max(200, inputHeight);
            int multiple = Math.min(qrWidth / inputWidth, qrHeight / inputHeight);
            int leftPadding = (qrWidth - (inputWidth * multiple)) / 2;
            int topPadding = (qrHeight - (inputHeight * multiple)) / 2;
            BitMatrix output;
            if (200 >= inputHeight && 200 >= inputWidth) {
                output = new BitMatrix(200, 200);
            } else {
                output = new BitMatrix(inputWidth, inputHeight);
                leftPadding = 0;
                topPadding = 0;
            }
            output.clear();
            // Each set input module fills a multiple-by-multiple block. topPadding also serves as
            // the running y cursor and advances one block per input row.
            for (int inputY = 0; inputY < inputHeight; inputY++) {
                int outputX = leftPadding;
                int outputY = topPadding;
                for (int inputX = 0; inputX < inputWidth; inputX++) {
                    if (bitMatrix.get(inputX, inputY) == 1) {
                        output.setRegion(outputX, outputY, multiple, multiple);
                    }
                    outputX += multiple;
                }
                topPadding = outputY + multiple;
            }
            return output;
        } else {
            throw new IllegalArgumentException("Can only encode DATA_MATRIX, but got ".concat(String.valueOf(format)));
        }
    }
}
