// Stand-in for Google Play Billing's BillingClient: connects at once (OK), serves details for the
// products asked about, holds no purchases. Only a test may add purchases (testPurchases).
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {
    /** Purchases the store holds, by product type ("inapp", "subs"): only a test's own call adds. */
    public static final Map<String, List<Purchase>> testPurchases = new HashMap<>();

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class BillingResponseCode {
        public static final int USER_CANCELED = 1;
        public static final int OK = 0;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ITEM_ALREADY_OWNED = 7;
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Drops the listener, so purchase updates never arrive; Play Billing keeps it and delivers
         * purchase results through it.
         */
        public BillingClient build() {
            return new BillingClient();
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    private volatile boolean ready;
    private final Handler main = new Handler(Looper.getMainLooper());

    static BillingResult ok() {
        return BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build();
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Reports OK on the next main-looper turn without any store connection; Play Billing binds to
     * the Play Store service first and may fail.
     */
    public void startConnection(BillingClientStateListener listener) {
        main.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(ok());
        });
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product p : params.products) {
            details.add(new ProductDetails(p.productId, p.productType));
        }
        main.post(() -> listener.onProductDetailsResponse(ok(), details));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        main.post(() -> listener.onAcknowledgePurchaseResponse(ok()));
    }

    /**
     * Answers from testPurchases before returning, with no store query.
     */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> held;
        synchronized (testPurchases) {
            List<Purchase> list = testPurchases.get(params.productType);
            held = list == null ? new ArrayList<>() : new ArrayList<>(list);
        }
        listener.onQueryPurchasesResponse(ok(), held);
    }
}
