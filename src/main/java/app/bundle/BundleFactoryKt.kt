/*
 * Creates an empty Bundle through its constructor with an initial capacity of zero.
 */
package app.bundle

import android.os.Bundle

fun Bundle(): Bundle = Bundle(0)
