// Stand-in for Adjust's AdjustEventFailure (the stand-in reports none).
package com.adjust.sdk;

public class AdjustEventFailure {}
