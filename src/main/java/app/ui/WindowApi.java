/*
 * Thin static wrappers around platform calls for picture-in-picture, broadcast receivers, audio
 * focus and canvas clipping. Each call used here first appeared in Android 8.0 (API 26), so
 * callers need an SDK check before using them on older devices.
 */
package app.ui;

import android.app.PictureInPictureParams;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.media.AudioFocusRequest;

public abstract class WindowApi {
    public static PictureInPictureParams.Builder newPipParamsBuilder() {
        return new PictureInPictureParams.Builder();
    }

    /**
     * Returns the sticky Intent matching the filter, or null if there is none; flag value 2 is
     * passed through as is.
     */
    public static Intent registerReceiverCompat(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        return context.registerReceiver(broadcastReceiver, intentFilter, 2);
    }

    public static AudioFocusRequest.Builder newAudioFocusBuilder() {
        return new AudioFocusRequest.Builder(2);
    }

    /**
     * Same registration with flag 2, but the returned sticky Intent is dropped.
     */
    public static void registerReceiverForward(Context context, BroadcastReceiver receiver, IntentFilter intentFilter) {
        context.registerReceiver(receiver, intentFilter, 2);
    }

    public static void clipOutRectCompat(Canvas canvas, RectF rectF) {
        canvas.clipOutRect(rectF);
    }

    public static void enterPipMode(androidx.activity.ComponentActivity activity, PictureInPictureParams pictureInPictureParams) {
        activity.enterPictureInPictureMode(pictureInPictureParams);
    }
}
