// Stand-in for the Facebook SDK's in-app purchase billing client wrapper (renamed into billing):
// compile-level, holds no purchase history and queries nothing.
package billing;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PurchaseHistoryClient {
    public final Set<String> historyPurchases = new HashSet<>();

    public void queryDetails(List<String> productIds, Runnable onQueried) {
    }
}
