/*
 * Coroutine body that moves one ChannelsData result into the mutable state holders of a
 * PlaylistViewModel2. invoke creates a copy for the given continuation and runs invokeSuspend to
 * the end at once, since the body has no suspension point.
 */
package app.playlist3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.model.ChannelsData;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ItemSelectionSync extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ChannelsData data;

    public final PlaylistViewModel2 viewModel;

    public ItemSelectionSync(ChannelsData channelsData, PlaylistViewModel2 playlistViewModel2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.data = channelsData;
        this.viewModel = playlistViewModel2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ItemSelectionSync(this.data, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ItemSelectionSync itemSelectionSync = (ItemSelectionSync) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        itemSelectionSync.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failed Result, before any state is touched.
        ResultKt.throwOnFailure(result);
        ChannelsData channelsData = this.data;
        // Error and content are exclusive: a non-null error is published alone and the old
        // categories and channels stay. Otherwise categories are published before channels.
        if (channelsData.error != null) {
            this.viewModel.mutableError.setValue(channelsData.error);
        } else {
            this.viewModel.mutableCategories.setValue(channelsData.categories);
            this.viewModel.mutableChannels.setValue(channelsData.channels);
        }
        return Unit.INSTANCE;
    }
}
