package app.image.transform;

import android.graphics.Bitmap;

import async.Completion;

import imaging.BitmapTransform;

/**
 * Stateless, so the single INSTANCE can be shared everywhere.
 */
public final class NullBitmapTransform implements BitmapTransform {
    public static final NullBitmapTransform INSTANCE = new NullBitmapTransform();

    // Produces no transformed bitmap.
    @Override
    public final Object transform(Bitmap bitmap, Completion completion) {
        // Always null whatever the bitmap; completion is never used.
        return null;
    }
}
