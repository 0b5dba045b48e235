package ads2

/**
 * Only the loading flag, content and callback are reassignable; everything else is fixed at
 * construction.
 */
data class AdsObject(val adsType: String, var isAdsLoading: Boolean = false, val placement: String, var adsContent: Any? = null, var adsCallback: Any? = null, val adsRequestCallback: List<Any>, val adsShowCallback: List<Any>)
