/*
 * Coroutine body that stores a captured code string in the app's private shared preferences and
 * then passes the captured plan to a callback. create copies the callback, plan and code into a
 * new instance, and invoke runs it to completion and returns Unit.
 */
package app.playlist3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.content.SharedPreferences;
import com.rallerel.model.Plan;
import core.AppContextHolder;

public final class SavePremiumCodeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;
    public final Plan $plan;
    public final String $code;

    public SavePremiumCodeContinuation(Function1 callback, Plan plan, String code, Continuation continuation) {
        super(2, continuation);
        this.$callback = callback;
        this.$plan = plan;
        this.$code = code;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        Plan plan = this.$plan;
        String code = this.$code;
        return new SavePremiumCodeContinuation(this.$callback, plan, code, continuation);
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        SavePremiumCodeContinuation savePremiumCodeContinuation = (SavePremiumCodeContinuation) this.create(object, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        savePremiumCodeContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        // Mode 0 is Context.MODE_PRIVATE. The code is written under premium_code, replacing any
        // earlier value.
        SharedPreferences.Editor editor = AppContextHolder.get().getSharedPreferences("magma", 0).edit();
        editor.putString("premium_code", this.$code);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the callback may run before the file is written.
        editor.apply();
        Plan plan = this.$plan;
        this.$callback.invoke(plan);
        return Unit.INSTANCE;
    }
}
