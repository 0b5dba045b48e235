/*
 * Another name for InterstitialShowState, sharing its same flags rather than a copy.
 */
package store

typealias LazyStore = display.InterstitialShowState
