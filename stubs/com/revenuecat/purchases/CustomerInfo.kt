// Stand-in for RevenueCat's CustomerInfo: the active subscriptions only.
package com.revenuecat.purchases

class CustomerInfo(val activeSubscriptions: Set<String>)
