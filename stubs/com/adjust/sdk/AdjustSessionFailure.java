// Stand-in for Adjust's AdjustSessionFailure (the stand-in reports none).
package com.adjust.sdk;

public class AdjustSessionFailure {}
