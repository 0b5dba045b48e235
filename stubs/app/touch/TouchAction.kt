// Stand-in for the Facebook SDK's codeless event binding (obfuscated as app.touch.TouchAction):
// compile-level, no member is called.
package app.touch

interface TouchAction
