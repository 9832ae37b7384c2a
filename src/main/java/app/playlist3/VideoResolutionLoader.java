/*
 * Reads a video's dimensions from a URL, sending the given headers, and returns them as a
 * width-x-height string. The coroutine body does blocking retriever work without suspending.
 * Unlike the other lambdas, its invoke passes back what invokeSuspend returns, so callers receive
 * the string.
 */
package app.playlist3;

import android.media.MediaMetadataRetriever;

import java.util.Map;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class VideoResolutionLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String url;

    public final Map headers;

    public VideoResolutionLoader(String str, Map map, Continuation continuation) {
        super(2, continuation);
        this.url = str;
        this.headers = map;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VideoResolutionLoader(this.url, this.headers, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        VideoResolutionLoader videoResolutionLoader = (VideoResolutionLoader) create((CoroutineScope) obj, (Continuation) obj2);
        return videoResolutionLoader.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        // Starts empty, so any exception, even one before setDataSource finishes, yields an empty
        // string.
        String str = "";
        try {
            try {
                mediaMetadataRetriever.setDataSource(this.url, this.headers);
                // 18 and 19 are the video width and height keys
                String extractMetadata = mediaMetadataRetriever.extractMetadata(18);
                // A missing key becomes an empty part. A width of 1920 with no height gives 1920x,
                // and missing both gives x.
                if (extractMetadata == null) {
                    extractMetadata = "";
                }
                String extractMetadata2 = mediaMetadataRetriever.extractMetadata(19);
                if (extractMetadata2 == null) {
                    extractMetadata2 = "";
                }
                // For example, width 1280 and height 720 give 1280x720. str is assigned only after
                // both reads succeed.
                str = extractMetadata + "x" + extractMetadata2;
                return str;
            } catch (Exception unused) {
                return str;
            }
        } finally {
            // Always releases the retriever, even on return or failure, so its native resources
            // are freed.
            // release() declares IOException on the current platform.
            try {
                mediaMetadataRetriever.release();
            } catch (java.io.IOException unused) {
            }
        }
    }
}
