/*
 * Holds one ad slot's type, placement, callback lists, loading flag, loaded content and callback
 * object.
 */
package ads2

data class AdsObject(val adsType: String, val placement: String, val adsRequestCallback: List<Any>, val adsShowCallback: List<Any>, var isAdsLoading: Boolean = false, var adsContent: Any? = null, var adsCallback: Any? = null)
