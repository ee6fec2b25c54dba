/*
 * Reads a text appearance style into fields and applies them to a TextPaint, resolving the
 * typeface in stages. The constructor reads size, colours, style, typeface index, font family and
 * shadow from the TextAppearance attributes, and letter spacing from the MaterialTextAppearance
 * attributes. loadFont tries the font resource synchronously. fetchFont otherwise issues an
 * asynchronous request whose callback reports the outcome. updateTypeface supplies a family-name
 * or generic typeface when font is still unset. font and fontResolved are shared across these
 * calls: once fontResolved is true, loadFont returns the cached font without loading again.
 */
package obfuscated;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;

import androidx.annotation.FontRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.StyleRes;
import androidx.annotation.VisibleForTesting;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.R;

@RestrictTo
public final class MaterialTextAppearance {
   /**
    * Resource id from the app fontFamily attribute, or from android:fontFamily when that is
    * absent. 0 means no resource, which fetchFont treats as already resolved.
    */
   @FontRes
   public final int fontFamilyResId;
   /**
    * Set once a final typeface has been chosen, whether by load, callback or failure; from then on
    * loadFont stops reloading.
    */
   public boolean fontResolved = false;
   /**
    * Current typeface; it may be a provisional fallback until fontResolved is true.
    */
   public Typeface font;
   @Nullable
   public final String fontFamilyName;
   /**
    * Typeface style bits from android:textStyle (1 bold, 2 italic), as tested in applyToPaint.
    */
   public final int textStyle;
   public float textSize;
   @Nullable
   public final ColorStateList shadowColor;
   public final float shadowDx;
   public final float shadowDy;
   public final float shadowRadius;
   public final boolean hasLetterSpacing;
   public final float letterSpacing;
   @Nullable
   public ColorStateList textColor;
   /**
    * android:typeface value, default 1. updateTypeface maps 1 to sans-serif, 2 to serif, 3 to
    * monospace and any other value to the default typeface.
    */
   public final int typefaceIndex;

   public MaterialTextAppearance(@NonNull Context context, @StyleRes int styleRes) {
      TypedArray array = context.obtainStyledAttributes(styleRes, R.styleable.TextAppearance);
      this.textSize = array.getDimension(R.styleable.TextAppearance_android_textSize, 0.0F);
      this.textColor = StyleAttrUtils.getColorStateList(context, array, R.styleable.TextAppearance_android_textColor);
      StyleAttrUtils.getColorStateList(context, array, R.styleable.TextAppearance_android_textColorHint);
      StyleAttrUtils.getColorStateList(context, array, R.styleable.TextAppearance_android_textColorLink);
      this.textStyle = array.getInt(R.styleable.TextAppearance_android_textStyle, 0);
      this.typefaceIndex = array.getInt(R.styleable.TextAppearance_android_typeface, 1);
      int fontFamilyIndex = R.styleable.TextAppearance_fontFamily;
      int systemFontFamilyIndex = R.styleable.TextAppearance_android_fontFamily;
      // The app fontFamily takes precedence; the platform android:fontFamily is read only when it
      // is missing.
      if (!array.hasValue(fontFamilyIndex)) {
         fontFamilyIndex = systemFontFamilyIndex;
      }
      this.fontFamilyResId = array.getResourceId(fontFamilyIndex, 0);
      // The same attribute may also hold a family name string, which updateTypeface passes to
      // Typeface.create.
      this.fontFamilyName = array.getString(fontFamilyIndex);
      array.getBoolean(R.styleable.TextAppearance_textAllCaps, false);
      this.shadowColor = StyleAttrUtils.getColorStateList(context, array, R.styleable.TextAppearance_android_shadowColor);
      this.shadowDx = array.getFloat(R.styleable.TextAppearance_android_shadowDx, 0.0F);
      this.shadowDy = array.getFloat(R.styleable.TextAppearance_android_shadowDy, 0.0F);
      this.shadowRadius = array.getFloat(R.styleable.TextAppearance_android_shadowRadius, 0.0F);
      // Each TypedArray is recycled as soon as it has been read, and must not be read afterwards.
      array.recycle();
      TypedArray materialArray = context.obtainStyledAttributes(styleRes, R.styleable.MaterialTextAppearance);
      // Presence is kept separately so that applyToPaint changes the paint's letter spacing only
      // when the style sets it.
      this.hasLetterSpacing = materialArray.hasValue(R.styleable.MaterialTextAppearance_android_letterSpacing);
      this.letterSpacing = materialArray.getFloat(R.styleable.MaterialTextAppearance_android_letterSpacing, 0.0F);
      materialArray.recycle();
   }

   /**
    * Leaves an existing font untouched. Otherwise it tries the family name with textStyle, and if
    * that yields nothing it picks the generic typeface for typefaceIndex.
    */
   public final void updateTypeface() {
      if (this.font == null) {
         String familyName = this.fontFamilyName;
         if (familyName != null) {
            this.font = Typeface.create(familyName, this.textStyle);
         }
      }

      Typeface styled;
      if (this.font == null) {
         int index = this.typefaceIndex;
         if (index != 1) {
            if (index != 2) {
               if (index != 3) {
                  this.font = Typeface.DEFAULT;
               } else {
                  this.font = Typeface.MONOSPACE;
               }
            } else {
               this.font = Typeface.SERIF;
            }
         } else {
            this.font = Typeface.SANS_SERIF;
         }

         // Applies textStyle to the generic choice; for example, index 2 with style 1 gives bold
         // serif.
         styled = Typeface.create(this.font, this.textStyle);
         this.font = styled;
      }
   }

   @NonNull
   @VisibleForTesting
   public final Typeface loadFont(@NonNull Context context) {
      // Returns the cached result, even when it is only a fallback.
      if (this.fontResolved) {
         return this.font;
      }

      // In a restricted context the resource load is skipped and only the fallback applies.
      if (!context.isRestricted()) {
         try {
            // A null result here clears any earlier provisional font before updateTypeface runs.
            // If the call throws, font keeps its previous value.
            Typeface typeface = ResourcesCompat.getFont(context, this.fontFamilyResId);
            this.font = typeface;
            if (typeface != null) {
               this.font = Typeface.create(typeface, this.textStyle);
            }
         } catch (Exception e) {
            // A failed load falls back to the typeface chosen by updateTypeface()
         }
      }

      this.updateTypeface();
      // Marked resolved even when only a fallback was found, so later calls won't retry the
      // resource.
      this.fontResolved = true;
      return this.font;
   }

   /**
    * Delivers a typeface to the callback, either now or later. If the font is already resolved, it
    * calls applyTypeface(font, true) at once. Otherwise it starts a request whose success calls
    * applyTypeface(font, false) and whose failure calls setTextStyle with a code.
    */
   public final void fetchFont(@NonNull Context context, @NonNull TypefaceCompatImpl callback) {
      // A font available synchronously is loaded now, which marks it resolved; otherwise a
      // provisional fallback is installed before any request.
      if (this.isFontAvailable(context)) {
         this.loadFont(context);
      } else {
         this.updateTypeface();
      }

      int resId = this.fontFamilyResId;
      // With no font resource to fetch, the current font is final.
      if (resId == 0) {
         this.fontResolved = true;
      }

      if (this.fontResolved) {
         callback.applyTypeface(this.font, true);
      } else {
         try {
            ResourcesCompat.FontCallback fontCallback = new ResourcesCompat.FontCallback() {
               @Override
               public final void onFontRetrievalFailed(int reason) {
                  // Failure marks the font resolved so no retry follows, and font keeps the
                  // fallback set earlier.
                  MaterialTextAppearance.this.fontResolved = true;
                  callback.setTextStyle(reason);
               }

               @Override
               public final void onFontRetrieved(@NonNull Typeface typeface) {
                  MaterialTextAppearance appearance = MaterialTextAppearance.this;
                  // textStyle is applied to the fetched typeface before it is stored, as loadFont
                  // does.
                  appearance.font = Typeface.create(typeface, appearance.textStyle);
                  MaterialTextAppearance appearance1 = MaterialTextAppearance.this;
                  appearance1.fontResolved = true;
                  callback.applyTypeface(appearance1.font, false);
               }
            };
            ThreadLocal<TypedValue> tempTypedValue = ResourcesCompat.sTempTypedValue;
            if (context.isRestricted()) {
               fontCallback.a(-4);
            } else {
               ResourcesCompat.c(context, resId, new TypedValue(), 0, fontCallback, false, false);
            }
         } catch (Resources.NotFoundException e) {
            // A missing resource ends resolution with the current font and passes 1 to
            // setTextStyle; any other exception below passes -3.
            this.fontResolved = true;
            callback.setTextStyle(1);
         } catch (Exception e) {
            this.fontResolved = true;
            callback.setTextStyle(-3);
         }
      }
   }

   /**
    * True only for a non-zero resource id in an unrestricted context when ResourcesCompat.c yields
    * a non-null typeface. It looks the font up again on every call and never changes font.
    */
   public final boolean isFontAvailable(Context context) {
      int resId = this.fontFamilyResId;
      Typeface typeface;
      if (resId != 0) {
         ThreadLocal<TypedValue> tempTypedValue = ResourcesCompat.sTempTypedValue;
         if (!context.isRestricted()) {
            typeface = ResourcesCompat.c(context, resId, new TypedValue(), 0, null, false, true);
         } else {
            typeface = null;
         }
      } else {
         typeface = null;
      }
      return typeface != null;
   }

   /**
    * Sets measure state first (typeface, skew, size, spacing), then colour and shadow, with both
    * colours chosen for the paint's current drawableState.
    */
   public final void updateDrawState(@NonNull Context context, @NonNull TextPaint paint, @NonNull TypefaceCompatImpl callback) {
      this.updateMeasureState(context, paint, callback);
      ColorStateList color = this.textColor;
      int colorValue;
      if (color != null) {
         colorValue = color.getColorForState(paint.drawableState, color.getDefaultColor());
      } else {
         // Opaque black (0xFF000000) is used when no text colour is set.
         colorValue = -16777216;
      }

      paint.setColor(colorValue);
      float radius = this.shadowRadius;
      float dx = this.shadowDx;
      float dy = this.shadowDy;
      ColorStateList shadow = this.shadowColor;
      // With no shadow colour, 0 gives a fully transparent shadow.
      colorValue = 0;
      if (shadow != null) {
         colorValue = shadow.getColorForState(paint.drawableState, shadow.getDefaultColor());
      }

      paint.setShadowLayer(radius, dx, dy, colorValue);
   }

   /**
    * If the resource font is available now, it draws with that font. Otherwise it draws with the
    * fallback at once and calls fetchFont with a TypefaceCallbackWrapper holding this paint and
    * the callback.
    */
   public final void updateMeasureState(@NonNull Context context, @NonNull TextPaint paint, @NonNull TypefaceCompatImpl callback) {
      if (this.isFontAvailable(context)) {
         this.applyToPaint(paint, this.loadFont(context));
      } else {
         this.updateTypeface();
         this.applyToPaint(paint, this.font);
         this.fetchFont(context, new TypefaceCallbackWrapper(this, paint, callback));
      }
   }

   public final void applyToPaint(@NonNull TextPaint paint, @NonNull Typeface typeface) {
      paint.setTypeface(typeface);
      // Style bits the typeface lacks are faked. For example, textStyle 3 on a typeface with style
      // 0 leaves missingStyle 3, which gives fake bold plus a -0.25 skew.
      int missingStyle = this.textStyle & ~typeface.getStyle();
      boolean fakeBold;
      if ((missingStyle & 1) != 0) {
         fakeBold = true;
      } else {
         fakeBold = false;
      }

      paint.setFakeBoldText(fakeBold);
      float skewX;
      if ((missingStyle & 2) != 0) {
         skewX = -0.25F;
      } else {
         skewX = 0.0F;
      }

      paint.setTextSkewX(skewX);
      paint.setTextSize(this.textSize);
      // Without a letterSpacing attribute, the paint keeps its existing spacing.
      if (this.hasLetterSpacing) {
         paint.setLetterSpacing(this.letterSpacing);
      }

   }
}
