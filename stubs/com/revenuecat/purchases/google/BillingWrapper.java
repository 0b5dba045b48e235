// Stand-in for RevenueCat's BillingWrapper internal (compile-level: the obfuscated static i that
// hands SKU details to a consumer; nothing in the app reaches it).
package com.revenuecat.purchases.google;

import com.android.billingclient.api.BillingResult;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class BillingWrapper {
    public static void i(Function1<Object, Object> onReceive, String productType, BillingResult billingResult, List<?> skuDetailsList) {
        onReceive.invoke(skuDetailsList);
    }
}
