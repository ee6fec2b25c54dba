package obfuscated;

import android.text.TextUtils;

import java.util.Map;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;

@Deprecated
public class DataMatrixWriter implements QrCodeEncoder {

    public static String emptyText = "";
    public static int defaultVersion = 1;

    @SinceKotlin
    @NotNull
    public static final Continuation createCoroutine(@NotNull Function1 $this$createCoroutine, @NotNull Continuation completion) {
        Continuation unboundCoroutine;
        Intrinsics.checkNotNullParameter($this$createCoroutine, "<this>");
        Intrinsics.checkNotNullParameter(completion, "completion");
        if ($this$createCoroutine instanceof ContinuationCreator) {
            unboundCoroutine = ((ContinuationCreator) $this$createCoroutine).create(completion);
        } else {
            CoroutineContext context = completion.getContext();
            if (context == Dispatchers2.INSTANCE) {
                unboundCoroutine = new UnboundCoroutine(completion, $this$createCoroutine);
            } else {
                unboundCoroutine = new ContextualCoroutine(completion, context, $this$createCoroutine);
            }
        }
        return unboundCoroutine;
    }

    @SinceKotlin
    @NotNull
    public static final Continuation createCoroutineWithReceiver(@NotNull Function2 $this$createCoroutineUnintercepted, Object receiver, @NotNull Continuation completion) {
        Continuation unboundReceiverCoroutine;
        Intrinsics.checkNotNullParameter($this$createCoroutineUnintercepted, "<this>");
        Intrinsics.checkNotNullParameter(completion, "completion");
        if ($this$createCoroutineUnintercepted instanceof ContinuationCreator) {
            unboundReceiverCoroutine = ((ContinuationCreator) $this$createCoroutineUnintercepted).create(receiver, completion);
        } else {
            CoroutineContext context = completion.getContext();
            if (context == Dispatchers2.INSTANCE) {
                unboundReceiverCoroutine = new UnboundReceiverCoroutine(completion, $this$createCoroutineUnintercepted, receiver);
            } else {
                unboundReceiverCoroutine = new ContextualReceiverCoroutine(completion, context, $this$createCoroutineUnintercepted, receiver);
            }
        }
        return unboundReceiverCoroutine;
    }

    public void validateGender(@NotNull String gender) {
        Intrinsics.checkNotNullParameter(gender, "gender");
        if (!TextUtils.isEmpty(gender)) {
            TextUtils.isEmpty(Intrinsics.areEqual(gender, "1") ? "male" : "female");
        }
    }

    public static int clamp(int value, int min, int max) {
        return value < min ? min : value > max ? max : value;
    }

    @SinceKotlin
    @NotNull
    public static final Continuation intercepted(@NotNull Continuation $this$intercepted) {
        Continuation continuation;
        Intrinsics.checkNotNullParameter($this$intercepted, "<this>");
        ContinuationImpl continuationImpl = $this$intercepted instanceof ContinuationImpl ? (ContinuationImpl) $this$intercepted : null;
        return (continuationImpl == null || (continuation = continuationImpl.intercepted()) == null) ? $this$intercepted : continuation;
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, Map hints) {
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        } else if (format == BarcodeFormat.DATA_MATRIX) {
            ForceSizeMode forceSizeMode = ForceSizeMode.FORCE_NONE;
            ForceSizeMode shape = (ForceSizeMode) hints.get(EncodeHintType.DATA_MATRIX_SHAPE);
            if (shape == null) {
                shape = forceSizeMode;
            }
            Dimension3 minSize = (Dimension3) hints.get(EncodeHintType.MIN_SIZE);
            if (minSize == null) {
                minSize = null;
            }
            Dimension3 maxSize = (Dimension3) hints.get(EncodeHintType.MAX_SIZE);
            if (maxSize == null) {
                maxSize = null;
            }
            ResultCallback2[] encoders = new ResultCallback2[]{new AsciiEncoder(), new PlayerSelector(), new C40Encoder(), new TextEncoder(), new Base64Encoder(), new X12Encoder()};
            EncoderContext context = new EncoderContext(contents);
            context.shape = shape;
            context.minSize = minSize;
            context.maxSize = maxSize;
            if (contents.startsWith("") && contents.endsWith("")) {
                context.writeChar('\u00ec');
                context.skipAtEnd = 2;
                context.pos += 7;
            } else if (contents.startsWith("") && contents.endsWith("")) {
                context.writeChar('\u00ed');
                context.skipAtEnd = 2;
                context.pos += 7;
            }
            int encodingMode = 0;
            while (context.hasMoreCharacters()) {
                encoders[encodingMode].onUpdate(context);
                int newMode = context.newEncoding;
                if (newMode >= 0) {
                    context.newEncoding = -1;
                    encodingMode = newMode;
                }
            }
            int len = context.getCodewordCount();
            context.updateSymbolInfo();
            int capacity = context.shapeHint.dataCapacity;
            if (len < capacity && encodingMode != 0 && encodingMode != 5 && encodingMode != 4) {
                context.writeChar('\u00fe');
            }
            StringBuilder codewords = context.codewords;
            if (codewords.length() < capacity) {
                codewords.append('\u0081');
            }
            // fill the remaining capacity with pseudo-random pad codewords
            while (codewords.length() < capacity) {
                int padCodeword = (codewords.length() + 1) * 149 % 253 + 1 + 129;
                if (padCodeword > 254) {
                    padCodeword -= 254;
                }
                codewords.append((char) padCodeword);
            }
            String codewordsStr = context.codewords.toString();
            SymbolInfo symbolInfo = SymbolInfo.lookup(codewordsStr.length(), shape, minSize, maxSize);
            String placement = HighLevelEncoder.encodeHighLevel(codewordsStr, symbolInfo);
            QrMatrix qrMatrix = new QrMatrix(placement, symbolInfo.getSymbolWidth(), symbolInfo.getSymbolHeight());
            int pos = 0;
            int row = 4;
            int col = 0;
            // walks the matrix diagonally, placing the corner patterns and each codeword once
            while (true) {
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
                row += 3;
                col++;
                if (row >= qrMatrix.height && col >= qrMatrix.width) {
                    break;
                }
            }
            if (!qrMatrix.isSet(qrMatrix.width - 1, qrMatrix.height - 1)) {
                qrMatrix.setBit(qrMatrix.width - 1, qrMatrix.height - 1, true);
                qrMatrix.setBit(qrMatrix.width - 2, qrMatrix.height - 2, true);
            }
            int dataRegionWidth = symbolInfo.getSymbolWidth();
            int dataRegionHeight = symbolInfo.getSymbolHeight();
            ByteMatrix bitMatrix = new ByteMatrix(symbolInfo.getMatrixWidth(), symbolInfo.getMatrixHeight());
            int yOut = 0;
            for (int y = 0; y < dataRegionHeight; y++) {
                if (y % symbolInfo.blockHeight == 0) {
                    int xOut = 0;
                    for (int x = 0; x < symbolInfo.getMatrixWidth(); x++) {
                        bitMatrix.setBit(xOut, yOut, x % 2 == 0);
                        xOut++;
                    }
                    yOut++;
                }
                int xOut = 0;
                for (int dataX = 0; dataX < dataRegionWidth; dataX++) {
                    if (dataX % symbolInfo.blockWidth == 0) {
                        bitMatrix.setBit(xOut, yOut, true);
                        xOut++;
                    }
                    bitMatrix.setBit(xOut, yOut, qrMatrix.modules[(qrMatrix.width * y) + dataX] == 1);
                    xOut++;
                    if (dataX % symbolInfo.blockWidth == symbolInfo.blockWidth - 1) {
                        bitMatrix.setBit(xOut, yOut, y % 2 == 0);
                        xOut++;
                    }
                }
                yOut++;
                if (y % symbolInfo.blockHeight == symbolInfo.blockHeight - 1) {
                    int borderX = 0;
                    for (int x = 0; x < symbolInfo.getMatrixWidth(); x++) {
                        bitMatrix.setBit(borderX, yOut, true);
                        borderX++;
                    }
                    yOut++;
                }
            }
            int inputWidth = bitMatrix.width;
            int inputHeight = bitMatrix.height;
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
            int length = output.bits.length;
            for (int i = 0; i < length; i++) {
                output.bits[i] = 0;
            }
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
