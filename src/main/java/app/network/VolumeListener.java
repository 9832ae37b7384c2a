/*
 * Callbacks for a start event and volume or position changes.
 */
package app.network;

public interface VolumeListener {
    void onStart();
    void onVolumeChanged(String type, Float volume, Float position);
}
