/*
 * Empty marker implemented by FeatureFlagsModule and required of TVActivity's component.
 */
package app.magma.startup;

public interface TvComponentMarker {
}
