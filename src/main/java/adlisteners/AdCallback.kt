/*
 * Gives v3.AdCallback a second name in the adlisteners package.
 */
package adlisteners

typealias AdCallback = v3.AdCallback
