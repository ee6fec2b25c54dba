/*
 * Glide bitmap transformation that blurs an image. transform draws the source into a new ARGB_8888
 * bitmap shrunk by sampleSize, runs RenderScript's intrinsic blur over it with the configured
 * radius, and wraps the result for the bitmap pool. updateDiskCacheKey mixes radius and sampleSize
 * into the cache key, so blurs made with different settings are cached apart. The two constructors
 * differ only in the radius they set.
 */
package obfuscated;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

public final class BlurTransformation implements Transformation<Bitmap> {
   /**
    * The application context, not the caller's, is what RenderScript.create receives in transform.
    */
   public Context appContext;
   public int radius;
   public BitmapPool bitmapPool;
   /**
    * Divisor for the output size; 1 keeps full size.
    */
   public int sampleSize;

   public BlurTransformation(Context context) {
      BitmapPool pool = com.bumptech.glide.Glide.get(context).getBitmapPool();
      this.appContext = context.getApplicationContext();
      this.bitmapPool = pool;
      this.radius = 25;
      this.sampleSize = 1;
   }

   @Override
   public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
      // The text must change whenever radius or sampleSize changes, or Glide could return a cached
      // blur made with other settings.
      messageDigest.update(("BlurTransformation(radius=" + this.radius + ", sampleSize=" + this.sampleSize + ")").getBytes(CHARSET));
   }

   @NonNull
   @RequiresApi
   @Override
   public final Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
      Bitmap source = resource.get();
      int width = source.getWidth();
      int height = source.getHeight();
      int sampling = this.sampleSize;
      // Integer division: a 101x50 source with sampleSize 2 yields a 50x25 bitmap.
      Bitmap scaled = Bitmap.createBitmap(width / sampling, height / sampling, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(scaled);
      float scale = 1.0F / (float)this.sampleSize;
      // Scaling the canvas by 1/sampleSize lets the source be drawn at full size yet fill the
      // smaller bitmap.
      canvas.scale(scale, scale);
      Paint paint = new Paint();
      // FILTER_BITMAP_FLAG smooths the downscale.
      paint.setFlags(Paint.FILTER_BITMAP_FLAG);
      canvas.drawBitmap(source, 0.0F, 0.0F, paint);
      RenderScript script = RenderScript.create(this.appContext);
      Allocation input = Allocation.createFromBitmap(script, scaled, Allocation.MipmapControl.MIPMAP_NONE, 1);
      Allocation output = Allocation.createTyped(script, input.getType());
      ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(script, Element.U8_4(script));
      blur.setInput(input);
      // ScriptIntrinsicBlur accepts radii above 0 and up to 25, and both constructors set values
      // in that range (25 and 22).
      blur.setRadius((float)this.radius);
      blur.forEach(output);
      // The blurred pixels overwrite the scaled bitmap, which is what gets returned; the source
      // bitmap is left untouched.
      output.copyTo(scaled);
      // Each call creates its own RenderScript context and frees it here before returning.
      script.destroy();
      return BitmapResource.obtain(scaled, this.bitmapPool);
   }

   /**
    * Builds the same setup as the other constructor, but with radius 22 instead of 25.
    */
   public BlurTransformation(Context context, int variant) {
      BitmapPool pool = com.bumptech.glide.Glide.get(context).getBitmapPool();
      this.appContext = context.getApplicationContext();
      this.bitmapPool = pool;
      this.radius = 22;
      this.sampleSize = 1;
   }
}
