package adstate

/**
 * Where an interstitial placement stands.
 */
enum class AdState { Idle, Loading, Loaded, LoadFailed, Shown, ShowFailed }
