// Stand-in for RevenueCat's internal DiagnosticsTracker (obfuscated member a: track an entry): compile-level only, records nothing.
package com.revenuecat.purchases.common.diagnostics;

public class DiagnosticsTracker {
    public static void a(DiagnosticsTracker tracker, DiagnosticsEntry entry) {}
}
