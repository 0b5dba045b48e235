// Stand-in for RevenueCat's Offerings: none.
package com.revenuecat.purchases

class Offerings
