/*
 * Empty marker; FeatureFlagsModule implements it, and ActivityInjector casts MainActivity's
 * component to it.
 */
package app.magma.startup;

public interface MainComponentMarker {
}
