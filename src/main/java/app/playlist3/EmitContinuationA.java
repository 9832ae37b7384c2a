/*
 * Saved state of a suspended PreferenceFlow.emit call: result holds the value it is resumed with,
 * label holds its step, and resuming calls emit again with this object.
 */
package app.playlist3;

public final class EmitContinuationA extends suspending.ContinuationImpl {

    public final PreferenceFlow flow;

    public Object result;

    public int label;

    public EmitContinuationA(PreferenceFlow preferenceFlow, coroutines.Continuation continuation) {
        super(continuation);
        this.flow = preferenceFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells emit that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
