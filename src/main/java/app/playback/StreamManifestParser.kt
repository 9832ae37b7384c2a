package app.playback

import androidx.media3.exoplayer.dash.manifest.DashManifestParser

/** The manifest parser the player gives its DASH sources. */
class StreamManifestParser : DashManifestParser()
