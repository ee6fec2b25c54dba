package obfuscated;

import android.graphics.Color;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Converts a serialized gradient color to {@link ColorStops}.
 * <p>
 * The array is a repeating sequence of [position, red, green, blue] for each color point. After
 * that, the remaining values are pairs of [position, opacity] that give the opacity at a specific
 * point of the gradient.
 */
public final class GradientColorParser implements ValueParser2 {

  /**
   * A value of -1 is replaced on the first parse by the count derived from that array, so later
   * parses with this parser keep that count.
   */
  public int colorPoints;

  public GradientColorParser(int points) {
    this.colorPoints = points;
  }

  @Override
  public Object parse(JsonReader2 reader, float scale)
          throws IOException {
    List<Float> array = new ArrayList<>();

    // The values may or may not be wrapped in an array (token 1 starts one).
    // There are 4 values per color point and if there are opacity points, then there are also
    // 2 values per opacity point.
    boolean inArray = reader.peek() == 1;
    if (inArray) {
      reader.beginArray();
    }
    while (reader.hasNext()) {
      array.add((float) reader.nextDouble());
    }
    if (inArray) {
      reader.endArray();
    }
    // With 4 values per color point, 10 values give 2 color points, and the 2 values left over
    // form one opacity stop.
    if (colorPoints == -1) {
      colorPoints = array.size() / 4;
    }
    float[] positions = new float[colorPoints];
    int[] colors = new int[colorPoints];
    int r = 0, g = 0, b = 0;
    for (int i = 0; i < colorPoints * 4; i++) {
      int colorIndex = i / 4;
      double value = array.get(i);
      switch (i % 4) {
        case 0:
          if (colorIndex > 0) {
            // Make sure the colors are in increasing order in the gradient by moving the color by a
            // small amount.
            float prevPosition = positions[colorIndex - 1];
            // A position not above the previous one is moved 0.01 past its own value, so 0.5 after
            // 0.5 becomes 0.51.
            if (prevPosition >= value) {
              positions[colorIndex] = (float) value + 0.01f;
            } else {
              positions[colorIndex] = (float) value;
            }
          } else {
            positions[colorIndex] = (float) value;
          }
          break; // position
        case 1:
          // Channels come as 0..1 and are scaled to 0..255 with truncation, so 0.5 gives 127.
          r = (int) (value * 255);
          break; // r
        case 2:
          g = (int) (value * 255);
          break; // g
        case 3:
          b = (int) (value * 255);
          // A color is stored only once its blue value is read, and it starts fully opaque.
          colors[colorIndex] = Color.argb(255, r, g, b);
          break; // b
      }
    }

    ColorStops colorStops = new ColorStops(positions, colors);

    if (array.size() > colorPoints * 4) {
      // Extra values than expected.

      int opacityStops = (array.size() - (colorPoints * 4)) / 2;
      double[] opacityPositions = new double[opacityStops];
      double[] opacities = new double[opacityStops];

      int index = 0;
      for (int j = colorPoints * 4; j < array.size(); j++) {
        if (j % 2 == 0) {
          opacityPositions[index] = array.get(j);
        } else {
          opacities[index] = array.get(j);
          index++;
        }
      }

      for (int i = 0; i < colorStops.colors.length; i++) {
        int color = colorStops.colors[i];
        double position = colorStops.positions[i];
        // A stop past the last opacity position keeps the last opacity. With a single opacity
        // stop, every color gets that opacity.
        double alpha = opacities[opacities.length - 1];
        for (int k = 1; k < opacityPositions.length; k++) {
          double previousOpacityPosition = opacityPositions[k - 1];
          double opacityPosition = opacityPositions[k];
          if (opacityPositions[k] >= position) {
            // The opacity is interpolated linearly between the bracketing stops, and the ratio is
            // clamped so a color before the first stop gets the first opacity. For example, stops
            // 0→1.0 and 1→0.0 give 0.5 at position 0.5.
            double interpolatedPosition = Math.max(0.0, Math.min(1.0,
                    (position - previousOpacityPosition)
                    / (opacityPosition - previousOpacityPosition)));
            double startOpacity = opacities[k - 1];
            double endOpacity = opacities[k];

            alpha = startOpacity + interpolatedPosition
                    * (endOpacity - startOpacity);
            break;
          }
        }

        // Only alpha changes here, mapped from 0..1 to 0..255, and the RGB values are kept.
        colorStops.colors[i] = Color
                .argb((int) (alpha * 255), Color.red(color), Color.green(color),
                        Color.blue(color));
      }
    }

    return colorStops;
  }
}
