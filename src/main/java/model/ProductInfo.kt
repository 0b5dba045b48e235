package model

/** A store product the app asks about: its id and type ("inapp" or "subs"). */
data class ProductInfo(val productId: String, val productType: String)
