/*
 * Keeps AbstractDeclarationContainer elements in an internal ArrayList that every override
 * delegates to, so inherited AbstractList methods such as iterator and indexOf see the same
 * contents. Each instance also has an optional Handler, a string id and a separate pending list.
 */
package app.queue

import android.os.Handler
import java.util.AbstractList
import java.util.concurrent.atomic.AtomicInteger

class TaskList(collection: Collection<AbstractDeclarationContainer>) : AbstractList<AbstractDeclarationContainer>() {
    var handler: Handler? = null
    // Distinct id for every list instance
    val id = instanceCounter.incrementAndGet().toString()
    /**
     * Copy of the given collection, so later changes to that collection don't show here.
     */
    val items = ArrayList(collection)
    /**
     * Not counted by size or get; no list operation here touches it.
     */
    val pending = ArrayList<Any>()

    constructor(vararg elements: AbstractDeclarationContainer) : this(elements.asList())

    override val size: Int get() = items.size

    override fun get(index: Int): AbstractDeclarationContainer = items[index]

    override fun set(index: Int, element: AbstractDeclarationContainer): AbstractDeclarationContainer {
        return items.set(index, element)
    }

    override fun add(index: Int, element: AbstractDeclarationContainer) {
        items.add(index, element)
    }

    override fun add(element: AbstractDeclarationContainer): Boolean = items.add(element)

    override fun removeAt(index: Int): AbstractDeclarationContainer = items.removeAt(index)

    override fun clear() {
        this.items.clear()
    }

    companion object {
        /**
         * Shared by all instances; the atomic increment keeps ids distinct across threads,
         * starting at "1".
         */
        val instanceCounter = AtomicInteger()
    }

    interface Listener {
        fun onChanged(taskList: TaskList)
    }

    interface ProgressListener : Listener {
        fun onProgress()
    }
}
