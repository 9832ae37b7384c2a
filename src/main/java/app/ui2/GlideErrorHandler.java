/*
 * Turns a Glide load failure into an error report for the shown item. Messages containing "Failed
 * to decode" are reported as an unsupported image format, and all other failures as an unspecified
 * render error.
 */
package app.ui2;

import app.network.DisplayCallbacksImpl;

import com.bumptech.glide.load.engine.GlideException;

import messaging.DisplayCallbacks;
import messaging.ErrorReason;

import java.util.Objects;

import model.DisplayItem;

public final class GlideErrorHandler
{
    public final DisplayItem session;
    public final DisplayCallbacks callback;

    public GlideErrorHandler(DisplayItem session, DisplayCallbacks callback) {
        this.session = session;
        this.callback = callback;
    }

    public final void handleLoadFailure(GlideException glideException) {

        glideException.getMessage();
        Objects.toString(glideException.getCause());

        // Reports only when both the item and the callbacks exist. The callbacks have to be a
        // DisplayCallbacksImpl, since they are cast to it.
        if (!(this.session == null || this.callback == null)) {
            if (glideException.getLocalizedMessage().contains("Failed to decode")) {
                ((DisplayCallbacksImpl) this.callback).reportError(ErrorReason.IMAGE_UNSUPPORTED_FORMAT);
            } else {
                ((DisplayCallbacksImpl) this.callback).reportError(ErrorReason.UNSPECIFIED_RENDER_ERROR);
            }
        }
    }
}
