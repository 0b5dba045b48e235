// Stand-in for Adjust's AdjustEventSuccess (the stand-in reports none).
package com.adjust.sdk;

public class AdjustEventSuccess {}
