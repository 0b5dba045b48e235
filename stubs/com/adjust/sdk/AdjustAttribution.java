// Stand-in for Adjust's AdjustAttribution (the stand-in reports none).
package com.adjust.sdk;

public class AdjustAttribution {}
