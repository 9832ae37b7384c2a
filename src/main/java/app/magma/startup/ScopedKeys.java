/*
 * Holds two j0.a_2 constants, each built once at class load from a fixed int and a
 * ComposeContentLambda member.
 */
package app.magma.startup;

public abstract class ScopedKeys {
    public static final j0.a_2 primaryKey = new j0.a_2(723041422, ComposeContentLambda.primaryContent, false);
    public static final j0.a_2 secondaryKey = new j0.a_2(-1467889086, ComposeContentLambda.secondaryContent, false);
}
