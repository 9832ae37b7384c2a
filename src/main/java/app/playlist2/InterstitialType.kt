package app.playlist2

/** The interstitial placements; each maps to a zenvovel ad unit and a Unity placement. */
enum class InterstitialType { ANDROID, VOD, CAST }

// The callers' other spellings of the placement type and of the ad object.
typealias AdType = InterstitialType
typealias AdPlacement = InterstitialType
typealias AdConfig = InterstitialType
typealias AdManager = InterstitialAds
