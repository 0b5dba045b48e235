// Stand-in for Google's User Messaging Platform ConsentInformation (no member is called).
package com.google.android.ump;

public interface ConsentInformation {}
