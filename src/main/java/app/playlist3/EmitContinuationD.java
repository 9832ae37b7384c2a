/*
 * Holds one suspended PreferenceFlow.emit call. On resume it records the value, sets the top bit
 * of label (so 1 becomes -2147483647) and re-enters emit.
 */
package app.playlist3;

public final class EmitContinuationD extends suspending.ContinuationImpl {

    public final PreferenceFlow flow;

    public Object result;

    public int label;

    public EmitContinuationD(PreferenceFlow preferenceFlow, coroutines.Continuation continuation) {
        super(continuation);
        this.flow = preferenceFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
