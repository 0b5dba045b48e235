// Stand-in for Firebase Remote Config's ConfigContainer as a fetch result (renamed into
// configdata): compile-level.
package configdata

class ConfigFetchResult
