/*
 * Empty marker that PlayerActivity's component must implement, as ActivityInjector's cast checks.
 */
package app.magma.startup;

public interface PlayerComponentMarker {
}
