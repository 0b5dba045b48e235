// Stand-in for AppLovin MAX's MaxDebuggerAdUnitDetailActivity (a screen of the mediation debugger).
package com.applovin.mediation;

import android.app.Activity;

public class MaxDebuggerAdUnitDetailActivity extends Activity {}
