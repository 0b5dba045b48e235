// Stand-in for an obfuscated library internal (ld.a_2, the base class of app.device.SdkVersion):
// compile-level, no member is called.
package ld

open class a_2
