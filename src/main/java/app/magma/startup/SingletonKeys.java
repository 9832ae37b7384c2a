/*
 * Holds one j0.a_2 constant, built once at class load from ComposeContentLambda.singletonContent.
 */
package app.magma.startup;

public abstract class SingletonKeys {
    public static final j0.a_2 singletonKey = new j0.a_2(-1344644858, ComposeContentLambda.singletonContent, false);
}
