/*
 * Holds a named boolean flag as a plain value pair.
 */
package finder.gatekeeper

data class GateKeeper(val name: String, val value: Boolean)
