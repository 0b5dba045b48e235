// Stand-in for AppLovin MAX's MaxDebuggerAdUnitWaterfallsListActivity (a screen of the mediation debugger).
package com.applovin.mediation;

import android.app.Activity;

public class MaxDebuggerAdUnitWaterfallsListActivity extends Activity {}
