// Stand-in for an obfuscated datatransport internal (dispatch.Dispatcher and its callback):
// compile-level, no member is called.
package dispatch

class Dispatcher {
    interface Callback
}
