/*
 * Coroutine body that passes a captured progress entity to i on the repository's progress holder.
 * create copies the repository and entity into a new instance for each continuation. invoke runs
 * that instance straight through and returns Unit, so the call happens on whichever dispatcher
 * launches it.
 */
package app.playlist3;

import Mc.Unit;
import Qc.Continuation;
import Sc.SuspendLambda;
import Zc.Function2;
import com.rallerel.model.VodProgress;
import app.ui.compose.ComposeScreens;

public final class PostItemContinuation extends SuspendLambda implements Function2 {
    public final ProgressRepository $repository;
    public final VodProgress $entity;

    public PostItemContinuation(ProgressRepository repository, VodProgress entity, Continuation continuation) {
        super(2, continuation);
        this.$repository = repository;
        this.$entity = entity;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new PostItemContinuation(this.$repository, this.$entity, continuation);
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        PostItemContinuation postItemContinuation = (PostItemContinuation) this.create(object, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        postItemContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // The resume value is checked before the entity is handed on.
        ComposeScreens.throwIfFailed(object);
        this.$repository.getProgress().i(this.$entity);
        return Unit.INSTANCE;
    }
}
