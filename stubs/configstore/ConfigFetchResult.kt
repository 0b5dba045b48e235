// Stand-in for Firebase Remote Config's internal fetched container (obfuscated
// configstore.ConfigFetchResult): compile-level, only the member read.
package configstore

import org.json.JSONArray

class ConfigFetchResult(val experiments: JSONArray)
