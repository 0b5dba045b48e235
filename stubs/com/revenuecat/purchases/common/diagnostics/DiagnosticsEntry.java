// Stand-in for RevenueCat's internal DiagnosticsEntry: compile-level only.
package com.revenuecat.purchases.common.diagnostics;

public class DiagnosticsEntry {}
