/*
 * DataStore edit block that writes an int under the SettingsViewModel key noticeCountKey. create
 * attaches the MutablePreferences of the current edit to a new copy, and invokeSuspend stores
 * value there after the failure check.
 */
package app.playlist3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StreamsGridWriter extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SettingsViewModel viewModel;

    /**
     * Stored as given, so the caller decides the count. For example, 3 is written as Integer 3.
     */
    public final int value;

    /**
     * Null until create sets it to the edit's MutablePreferences.
     */
    public Object prefs;

    public StreamsGridWriter(SettingsViewModel settingsViewModel, int i, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = settingsViewModel;
        this.value = i;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        StreamsGridWriter streamsGridWriter = new StreamsGridWriter(this.viewModel, this.value, continuation);
        streamsGridWriter.prefs = obj;
        return streamsGridWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StreamsGridWriter streamsGridWriter = (StreamsGridWriter) create((MutablePreferences) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        streamsGridWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Runs only for a successful Result. The set goes to the edit copy, which DataStore saves
        // once the block returns.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.prefs).set(this.viewModel.noticeCountKey, new Integer(this.value));
        return Unit.INSTANCE;
    }
}
