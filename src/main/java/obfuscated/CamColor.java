/*
 * Converts an ARGB color into appearance attributes (hue, chroma, lightness J, a derived
 * brightness value and the a/b pair) and back. fromColor runs each channel through linearization,
 * the sRGB-to-XYZ matrix, the CAT02 cone matrix, the per-channel rgbD discount and a signed
 * 0.42-power compression, then builds opponent signals from which hue, J and chroma follow.
 * fromJch fills the same fields directly from J, chroma and hue. toColor undoes the fromColor
 * steps in reverse order for the conditions it is given and ends in ArgbUtils.argbFromXyz.
 * fromColor and fromJch always use ViewingConditions.DEFAULT, and every field is final.
 */
package obfuscated;

import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

public final class CamColor {
    public final float hue;
    public final float chroma;
    public final float lightness;
    /**
     * Holds 1.7·J/(0.007·J+1), derived from lightness J: J = 50 gives 85 / 1.35 ≈ 62.96.
     */
    public final float brightness;
    /**
     * labA and labB are the Cartesian form of the log-compressed colorfulness M* at the hue angle,
     * so a zero chroma gives 0 for both.
     */
    public final float labA;
    public final float labB;

    public CamColor(float hue, float chroma, float lightness, float brightness, float labA, float labB) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.brightness = brightness;
        this.labA = labA;
        this.labB = labB;
    }

    @NonNull
    public static CamColor fromColor(@ColorInt int color) {
        ViewingConditions conditions = ViewingConditions.DEFAULT;
        // The matrices below expect linear light, so each 8-bit channel is converted first.
        float red = ColorSpaceConverter.channelToLuminance(Color.red(color));
        float green = ColorSpaceConverter.channelToLuminance(Color.green(color));
        float blue = ColorSpaceConverter.channelToLuminance(Color.blue(color));
        float[][] toXyz = ColorSpaceConverter.SRGB_TO_XYZ_MATRIX;
        // Each XYZ component is one matrix row dotted with the linear (red, green, blue) vector.
        float[] xyz = {
                toXyz[0][0] * red + toXyz[0][1] * green + toXyz[0][2] * blue,
                toXyz[1][0] * red + toXyz[1][1] * green + toXyz[1][2] * blue,
                toXyz[2][0] * red + toXyz[2][1] * green + toXyz[2][2] * blue
        };
        float[][] toCone = ColorSpaceConverter.CAT02_MATRIX;
        float rC = xyz[0] * toCone[0][0] + xyz[1] * toCone[0][1] + xyz[2] * toCone[0][2];
        float gC = xyz[0] * toCone[1][0] + xyz[1] * toCone[1][1] + xyz[2] * toCone[1][2];
        float bC = xyz[0] * toCone[2][0] + xyz[1] * toCone[2][1] + xyz[2] * toCone[2][2];
        // rgbD scales each cone response by a per-channel factor from the viewing conditions, and
        // toColor divides by the same factors.
        float[] rgbD = conditions.rgbD;
        float rD = rgbD[0] * rC;
        float gD = rgbD[1] * gC;
        float bD = rgbD[2] * bC;
        // The power is taken on the absolute value so that a negative response does not give NaN,
        // and the sign is restored on the next lines. The magnitude stays below 400 because rAF /
        // (rAF + 27.13) is under 1.
        float rAF = (float) Math.pow(Math.abs(rD) * conditions.fl / 100.0, 0.42);
        float gAF = (float) Math.pow(Math.abs(gD) * conditions.fl / 100.0, 0.42);
        float bAF = (float) Math.pow(Math.abs(bD) * conditions.fl / 100.0, 0.42);
        float rA = Math.signum(rD) * 400.0F * rAF / (rAF + 27.13F);
        float gA = Math.signum(gD) * 400.0F * gAF / (gAF + 27.13F);
        float bA = Math.signum(bD) * 400.0F * bAF / (bAF + 27.13F);
        // Opponent color components
        float a = (float) (gA * -12.0 + rA * 11.0 + bA) / 11.0F;
        float b = (float) (rA + gA - bA * 2.0) / 9.0F;
        // u and p2 are further weighted sums of the three responses: p2 feeds lightness J and u
        // sits in the denominator of t.
        float u = (21.0F * bA + (rA * 20.0F + gA * 20.0F)) / 20.0F;
        float p2 = (rA * 40.0F + gA * 20.0F + bA) / 20.0F;
        // atan2 gives radians in [-π, π]. After conversion to degrees, a negative angle is moved
        // into [0, 360): -30 becomes 330.
        float hue = (float) Math.atan2(b, a) * 180.0F / 3.1415927F;
        if (hue < 0.0F) {
            hue += 360.0F;
        } else if (hue >= 360.0F) {
            hue -= 360.0F;
        }
        float hueRadians = 3.1415927F * hue / 180.0F;
        // J = 100·(p2·nbb/aw)^(c·z), so when p2·nbb equals aw, J is exactly 100.
        float j = (float) Math.pow(p2 * conditions.nbb / conditions.aw, conditions.c * conditions.z) * 100.0F;
        Math.sqrt(j / 100.0F);
        // t multiplies the eccentricity factor 0.25·(cos(h + 2 rad) + 3.8) by 3846.1538·nc·ncb and
        // by the opponent magnitude sqrt(a² + b²), then divides by u + 0.305.
        float t = (float) (Math.cos((hue < 20.14 ? 360.0F + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25F * 3846.1538F * conditions.nc * conditions.ncb * (float) Math.sqrt(b * b + a * a) / (u + 0.305F);
        // alpha = (1.64 − 0.29^n)^0.73 · t^0.9. toColor inverts this with the exponent 1/0.9.
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, conditions.n), 0.73) * (float) Math.pow(t, 0.9);
        // Chroma is alpha scaled by sqrt(J/100), so a J of 0 always gives chroma 0.
        float chroma = alpha * (float) Math.sqrt(j / 100.0);
        float m = conditions.flRoot * chroma;
        Math.sqrt(alpha * conditions.c / (conditions.aw + 4.0F));
        // M* = ln(1 + 0.0228·M) / 0.0228, and 43.85965 is that 1/0.0228 factor.
        float mstar = (float) Math.log(m * 0.0228F + 1.0F) * 43.85965F;
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        return new CamColor(hue, chroma, j, 1.7F * j / (0.007F * j + 1.0F), astar, bstar);
    }

    @NonNull
    public static CamColor fromJch(@FloatRange float j, @FloatRange float chroma, @FloatRange float hue) {
        // DEFAULT is used here whatever conditions toColor is later called with.
        ViewingConditions conditions = ViewingConditions.DEFAULT;
        float c = conditions.c;
        double jRatio = j / 100.0;
        Math.sqrt(jRatio);
        // M and M* come from the same formulas as in fromColor, so equal J, chroma and hue give
        // equal labA and labB.
        float m = conditions.flRoot * chroma;
        Math.sqrt(chroma / (float) Math.sqrt(jRatio) * conditions.c / (conditions.aw + 4.0F));
        float mstar = (float) Math.log(m * 0.0228 + 1.0) * 43.85965F;
        double hueRadians = 3.1415927F * hue / 180.0F;
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        // The hue is stored exactly as passed and is not wrapped into [0, 360).
        return new CamColor(hue, chroma, j, 1.7F * j / (0.007F * j + 1.0F), astar, bstar);
    }

    @ColorInt
    public final int toColor(@NonNull ViewingConditions conditions) {
        float alpha;
        // With zero chroma or zero lightness, alpha is forced to 0, which avoids dividing by
        // sqrt(0).
        if (this.chroma == 0.0f || this.lightness == 0.0f) {
            alpha = 0.0f;
        } else {
            alpha = this.chroma / ((float) Math.sqrt(this.lightness / 100.0d));
        }
        // Inverts the alpha formula of fromColor: t = (alpha / (1.64 − 0.29^n)^0.73)^(1/0.9),
        // where 1.1111… is 1/0.9.
        float t = (float) Math.pow(alpha / Math.pow(1.64d - Math.pow(0.29d, conditions.n), 0.73d), 1.1111111111111112d);
        double hueRadians = (this.hue * 3.1415927f) / 180.0f;
        float eHue = ((float) (Math.cos(2.0d + hueRadians) + 3.8d)) * 0.25f;
        // Inverts J = 100·(ac/aw)^(c·z) to get ac. A lightness of 100 gives ac = aw.
        float ac = conditions.aw * ((float) Math.pow(this.lightness / 100.0d, (1.0d / conditions.c) / conditions.z));
        float p1 = eHue * 3846.1538f * conditions.nc * conditions.ncb;
        float p2 = ac / conditions.nbb;
        float hSin = (float) Math.sin(hueRadians);
        float hCos = (float) Math.cos(hueRadians);
        // gamma is the opponent magnitude recovered from t, p2 and the hue's sine and cosine. a
        // and b are its projections on the hue angle.
        float gamma = (0.305F + p2) * 23.0F * t / (t * 108.0F * hSin + (11.0F * t * hCos + p1 * 23.0F));
        float a = hCos * gamma;
        float b = gamma * hSin;
        float p2Scaled = p2 * 460.0F;
        // The three 1403-denominator combinations solve for the compressed cone responses from p2
        // and the opponent pair a, b.
        float rA = (288.0F * b + (451.0F * a + p2Scaled)) / 1403.0F;
        float gA = (p2Scaled - 891.0F * a - 261.0F * b) / 1403.0F;
        float bA = (p2Scaled - a * 220.0F - b * 6300.0F) / 1403.0F;
        // Inverts the 0.42-power compression: |x|·27.13 / (400 − |x|) is raised to 1/0.42
        // (2.3809…) and scaled by 100/fl, then given back its sign. The max with 0 keeps the base
        // non-negative when |x| is above 400.
        float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float rSignum = Math.signum(rA);
        float rC = 100.0F / conditions.fl * rSignum * (float) Math.pow(rCBase, 2.380952380952381);
        float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gSignum = Math.signum(gA);
        float gC = 100.0F / conditions.fl * gSignum * (float) Math.pow(gCBase, 2.380952380952381);
        float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bSignum = Math.signum(bA);
        float bC = 100.0F / conditions.fl * bSignum * (float) Math.pow(bCBase, 2.380952380952381);
        float[] rgbD = conditions.rgbD;
        // Dividing by rgbD undoes the per-channel scaling that fromColor applied.
        float rF = rC / rgbD[0];
        float gF = gC / rgbD[1];
        float bF = bC / rgbD[2];
        // The inverse CAT02 matrix returns the cone values to XYZ, which ArgbUtils turns into the
        // packed color.
        float[][] fromCone = ColorSpaceConverter.CAT02_INVERSE_MATRIX;
        float x = fromCone[0][0] * rF + fromCone[0][1] * gF + fromCone[0][2] * bF;
        float y = fromCone[1][0] * rF + fromCone[1][1] * gF + fromCone[1][2] * bF;
        float z = fromCone[2][0] * rF + fromCone[2][1] * gF + fromCone[2][2] * bF;
        return ArgbUtils.argbFromXyz(x, y, z);
    }
}
