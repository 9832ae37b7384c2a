/*
 * Coroutine body that applies a stored resize mode to a Media3 PlayerView. create copies the view
 * and mode onto a new continuation, and invoke runs that copy immediately. The body never
 * suspends, so the view is updated within the invoke call, on whatever thread makes it.
 */
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResizeModeJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final androidx.media3.ui.PlayerView player;
    public final int resizeMode;

    public ResizeModeJob(androidx.media3.ui.PlayerView resizablePlayer, int i, Continuation continuation) {
        super(2, continuation);
        this.player = resizablePlayer;
        this.resizeMode = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResizeModeJob(this.player, this.resizeMode, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResizeModeJob resizeModeJob = (ResizeModeJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        resizeModeJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The int goes to setResizeMode unchanged, so it needs to be one of the
        // AspectRatioFrameLayout RESIZE_MODE constants that PlayerView accepts.
        this.player.setResizeMode(this.resizeMode);
        return Unit.INSTANCE;
    }
}
