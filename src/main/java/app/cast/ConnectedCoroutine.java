package app.cast;

import app.cast2.ConnectionState;

import base.Unit;

import continuation.SuspendLambda;

import coroutine.CoroutineScope;

import coroutines.Continuation;

import flow.StateFlowImpl;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import results.ResultUtils;

/**
 * Marks the session connected, then publishes it and the connected cast state.
 */
public final class ConnectedCoroutine extends SuspendLambda implements Function2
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
        connectedCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailed(object);
        ConnectionState connected = ConnectionState.CONNECTED;
        // The device state is set before publishing, so collectors of selectedDevice see it
        // already connected.
        this.session.state = connected;
        StateFlowImpl stateFlow = this.owner.selectedDevice;
        stateFlow.getClass();
        // selectedDevice is updated before connectionState, so observers of CONNECTED can read the
        // device.
        stateFlow.updateState(null, this.session);

        CastState connectionState = CastState.CONNECTED;
        StateFlowImpl mutableStateFlow = this.owner.connectionState;

        mutableStateFlow.getClass();
        mutableStateFlow.updateState(null, connectionState);
        return Unit.INSTANCE;
    }
}
