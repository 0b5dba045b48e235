/*
 * Marker interface with no members; NoopCallback is its single empty implementation.
 */
package app.callback

interface Callback {

    object NoopCallback: Callback
}
