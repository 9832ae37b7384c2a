/*
 * Assembles a G_2 from an F_2 builder that starts with ViewVisitor.instance and
 * ClientDefaults.create(). An optional caller function may then alter the builder.
 */
package com.zenvovel.ads;

import Dd.F_2;
import Dd.G_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RequestConfigFactory {

    public static final RequestConfigFactory instance = new RequestConfigFactory();

    public final G_2 createConfig(Function1<? super F_2, Unit> builder) {
        F_2 builderC;
        builderC = new F_2();
        builderC.a(ViewVisitor.instance);
        // Both defaults are added before the caller's function runs, so the caller sees them and
        // can build on them.
        builderC.a(ClientDefaults.create());
        // Lets the caller adjust the builder before it is used
        if (builder != null)
            builder.invoke(builderC);
        return new G_2(builderC);
    }

    private RequestConfigFactory() {}

}
