/*
 * Contract for events that expose a string name through getValue.
 */
package app.network;

public interface EventName {
    ServiceHolder Companion = ServiceHolder.INSTANCE;

    String getValue();
}
