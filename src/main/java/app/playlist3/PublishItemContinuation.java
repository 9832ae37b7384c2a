/*
 * Coroutine body that passes a captured progress entity to i on the repository's progress holder.
 * create copies the repository and entity into a new instance for each continuation, and invoke
 * runs it straight through and returns Unit.
 */
package app.playlist3;

import Mc.Unit;
import Qc.Continuation;
import Sc.SuspendLambda;
import Zc.Function2;
import com.rallerel.model.VodProgress;
import app.ui.compose.ComposeScreens;

public final class PublishItemContinuation extends SuspendLambda implements Function2 {
    public final ProgressRepository $repository;
    public final VodProgress $item;

    public PublishItemContinuation(ProgressRepository repository, VodProgress item, Continuation continuation) {
        super(2, continuation);
        this.$repository = repository;
        this.$item = item;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new PublishItemContinuation(this.$repository, this.$item, continuation);
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        PublishItemContinuation publishItemContinuation = (PublishItemContinuation) this.create(object, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        publishItemContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ComposeScreens.throwIfFailed(object);
        // The entity is handed on as captured, after the resume value has been checked. Nothing is
        // read back from the holder.
        this.$repository.getProgress().i(this.$item);
        return Unit.INSTANCE;
    }
}
