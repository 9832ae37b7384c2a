/*
 * Coroutine body that marks a DLNA session as connected and publishes it through the
 * DeviceManager's state flows. create copies the captured session and manager into a fresh
 * instance for each run. invokeSuspend never suspends and works in three steps: it sets the
 * session's own state, makes the session the selected device, then sets the manager-wide
 * connection state.
 */
package app.cast;

import app.cast2.ConnectionState;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

public final class ConnectedCoroutine extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final app.cast2.DlnaDevice session;
    public final DeviceManager owner;

    public ConnectedCoroutine(app.cast2.DlnaDevice session, DeviceManager owner, Continuation completion) {
        super(2, completion);
        this.session = session;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ConnectedCoroutine(this.session, this.owner, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ConnectedCoroutine connectedCoroutine = (ConnectedCoroutine) create(
            (CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped, and callers always get Unit.
        connectedCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        ConnectionState connected = ConnectionState.CONNECTED;
        this.session.setState(connected);
        MutableStateFlow stateFlow = this.owner.getSelectedDevice();
        // getClass only forces a NullPointerException if the flow is null, before anything is
        // written.
        stateFlow.getClass();
        stateFlow.setValue(this.session);

        // This is the app.cast ConnectionState, separate from the app.cast2 one given to the
        // session above.
        app.cast.ConnectionState connectionState = app.cast.ConnectionState.CONNECTED;
        MutableStateFlow mutableStateFlow = this.owner.getConnectionState();

        mutableStateFlow.getClass();
        mutableStateFlow.setValue(connectionState);
        return Unit.INSTANCE;
    }
}
