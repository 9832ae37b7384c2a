/*
 * Coroutine body that maps a captured list of progress entities to their positions and sets that
 * list on the repository's idsLive. create copies the repository and list into a new instance, and
 * invoke runs it to completion and returns Unit.
 */
package app.playlist3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.MutableLiveData;
import com.rallerel.model.VodProgress;

import java.util.ArrayList;

public final class PublishIdsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProgressRepository $repository;
    public final ArrayList $entities;

    public PublishIdsContinuation(ProgressRepository repository, ArrayList entities, Continuation continuation) {
        super(2, continuation);
        this.$repository = repository;
        this.$entities = entities;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        ArrayList entities = this.$entities;
        return new PublishIdsContinuation(this.$repository, entities, continuation);
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        PublishIdsContinuation publishIdsContinuation = (PublishIdsContinuation) this.create(object, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        publishIdsContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        MutableLiveData f = this.$repository.idsLive;
        Iterable iterable = this.$entities;
        // Presized to the list's size, with 10 used only when the iterable is not a collection.
        // For example, entities at positions 30, 0 and 95 give [30, 0, 95], in the same order.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (VodProgress vodProgress : (Iterable<VodProgress>) iterable) {
            int position = vodProgress.getPosition();
            arrayList.add(new Integer(position));
        }
        // setValue needs the main thread, so this body must run on a main dispatcher.
        f.setValue(arrayList);
        return Unit.INSTANCE;
    }
}
