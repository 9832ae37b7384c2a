package app.playlist3;

import android.media.MediaMetadataRetriever;

import app.ui.compose.ComposeScreens;
import core.Unit;
import coroutine.CoroutineScope;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import java.util.Map;
import suspending.SuspendLambda;

/**
 * Reads a remote video's size and returns it as "WIDTHxHEIGHT", e.g. "1920x1080".
 */
public final class VideoResolutionLoader extends SuspendLambda implements Function2 {

    public final String url;

    public final Map headers;

    public VideoResolutionLoader(String str, Map map, coroutines.Continuation continuation) {
        super(2, continuation);
        this.url = str;
        this.headers = map;
    }

    @Override
    public final coroutines.Continuation create(Object obj, coroutines.Continuation continuation) {
        // The scope argument is not needed, so nothing is kept from it.
        return new VideoResolutionLoader(this.url, this.headers, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        VideoResolutionLoader videoResolutionLoader = (VideoResolutionLoader) create((CoroutineScope) obj, (coroutines.Continuation) obj2);
        return videoResolutionLoader.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeScreens.throwIfFailed(result);
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        // Starts empty so that any failure returns "" instead of throwing.
        String str = "";
        try {
            try {
                mediaMetadataRetriever.setDataSource(this.url, this.headers);
                // 18 and 19 are the video width and height keys
                String extractMetadata = mediaMetadataRetriever.extractMetadata(18);
                // A missing dimension becomes an empty side, e.g. "1920x" when only the width is
                // known.
                if (extractMetadata == null) {
                    extractMetadata = "";
                }
                String extractMetadata2 = mediaMetadataRetriever.extractMetadata(19);
                if (extractMetadata2 == null) {
                    extractMetadata2 = "";
                }
                str = extractMetadata + "x" + extractMetadata2;
                return str;
            } catch (Exception unused) {
                return str;
            }
        } finally {
            // Always releases the retriever, even on return or failure, so its native resources
            // are freed.
            mediaMetadataRetriever.release();
        }
    }
}
