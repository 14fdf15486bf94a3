package app.image.transform;

import android.graphics.Bitmap;

import app.recognition.RecognizeUseCase;

import kotlin.coroutines.Continuation;

/**
 * Stateless, so the single INSTANCE can be shared everywhere.
 */
public final class NullBitmapTransform implements RecognizeUseCase {
    public static final NullBitmapTransform INSTANCE = new NullBitmapTransform();

    // Recognises nothing: the no-op recogniser for devices without a supported ABI.
    @Override
    public final Object invoke(Bitmap bitmap, Continuation completion) {
        // Always null whatever the bitmap; completion is never used.
        return null;
    }
}
