/*
 * Storage with no items; constructing it calls f on the given manager.
 */
package app.storage

import tf.l_2

class EmptyStorage(storageManager: l_2): Storage {
    val items: Iterable<Any> = emptyList()

    init {
        storageManager.f()
    }
}
