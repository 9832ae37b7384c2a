/*
 * Stateless singleton whose only member is the shared INSTANCE.
 */
package app.network;

public final class Placeholder {
    public static final Placeholder INSTANCE = new Placeholder();
}
