// Stand-in for Google Play services' AppSetIdInfo (play-services-appset, not on the class path):
// compile-level only, used on an SDK branch nothing in the app reaches.
package com.google.android.gms.appset;

public class AppSetIdInfo {
}
