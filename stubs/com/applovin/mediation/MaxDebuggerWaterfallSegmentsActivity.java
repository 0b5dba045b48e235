// Stand-in for AppLovin MAX's MaxDebuggerWaterfallSegmentsActivity (a screen of the mediation debugger).
package com.applovin.mediation;

import android.app.Activity;

public class MaxDebuggerWaterfallSegmentsActivity extends Activity {}
