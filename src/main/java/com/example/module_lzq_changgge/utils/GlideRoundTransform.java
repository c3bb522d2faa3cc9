/*
 * Glide bitmap transformation that first center-crops the image to the requested size through
 * CenterCrop, then redraws the result with rounded corners. The radius is given in dp (15 by
 * default), converted to pixels with DensityUtil when the transformation is constructed, and kept
 * in the static radius field that roundCrop reads.
 */
package com.example.module_lzq_changgge.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.luck.lib.camerax.utils.DensityUtil;

import java.security.MessageDigest;

public class GlideRoundTransform extends CenterCrop {

    private static float radius = 10.0f;

    public GlideRoundTransform(Context context) {
        this(context, 15);
    }

    public GlideRoundTransform(Context context, int dp) {
        super();
        // For example, on a screen density of 2, 15 dp becomes about 30 px of corner radius.
        radius = DensityUtil.dip2px(context, dp);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first means the rounded rectangle is drawn over the final output dimensions,
        // not the original image size.
        Bitmap transform = super.transform(pool, toTransform, outWidth, outHeight);
        return roundCrop(pool, transform);
    }

    private static Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        // A null crop result is passed on as null instead of being drawn.
        if (source == null) {
            return null;
        }
        // A pooled ARGB_8888 bitmap of the same size is reused when available, otherwise a new one
        // is allocated; the alpha channel lets the corners outside the round rect stay undrawn.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // Source and result have the same size, so the shader maps source pixels one to one, and
        // only the area inside the rounded rectangle receives them.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);

        RectF rectF = new RectF(0.0f, 0.0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

    public String getId() {
        return this.getClass().getName() + Math.round(radius);
    }
}
