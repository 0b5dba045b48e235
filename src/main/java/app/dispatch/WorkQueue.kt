/*
 * Ring buffer of 128 slots indexed by ever-growing producer and consumer counters masked with
 * 0x7f, so counter 130 maps to slot 2. Adding assumes one producing thread, while taking from the
 * head races on consumerIndex through a CAS, and a task can also be plucked from any slot.
 * blockingTasksInBuffer counts the queued tasks whose taskMode is 1.
 */
package app.dispatch

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceArray
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

internal class WorkQueue {
    companion object {
        val lastScheduledTaskUpdater =
            AtomicReferenceFieldUpdater.newUpdater(WorkQueue::class.java, Any::class.java, "lastScheduledTask")

        val producerIndexUpdater =
            AtomicIntegerFieldUpdater.newUpdater(WorkQueue::class.java, "producerIndex")

        val consumerIndexUpdater =
            AtomicIntegerFieldUpdater.newUpdater(WorkQueue::class.java, "consumerIndex")

        val blockingTasksInBufferUpdater =
            AtomicIntegerFieldUpdater.newUpdater(WorkQueue::class.java, "blockingTasksInBuffer")
    }

    val buffer = AtomicReferenceArray<SchedulerTask?>(128)

    @Volatile
    private var lastScheduledTask: Any? = null

    @Volatile
    private var producerIndex = 0

    @Volatile
    private var consumerIndex = 0

    @Volatile
    private var blockingTasksInBuffer = 0

    fun addToBuffer(task: SchedulerTask): SchedulerTask? {
        // buffer is full: hand the task back to the caller
        if (producerIndex - consumerIndex == 127) return task
        if (task.taskContext.taskMode() == 1) blockingTasksInBufferUpdater.incrementAndGet(this)
        val index = producerIndex and 0x7f
        // A consumer may have claimed this slot's index but not yet cleared the slot, so wait
        // until it is emptied.
        while (buffer[index] != null) { Thread.yield() }
        buffer.lazySet(index, task)
        // The slot is written before the index moves, so a consumer that sees the new
        // producerIndex finds the task already in place.
        producerIndexUpdater.incrementAndGet(this)
        return null
    }

    fun pollBuffer(): SchedulerTask? {
        while (true) {
            val headIndex = consumerIndex
            if (headIndex - producerIndex == 0) return null
            val headSlot = headIndex and 0x7f
            if (!consumerIndexUpdater.compareAndSet(this, headIndex, headIndex + 1)) continue
            // A null slot means tryExtractFromTheMiddleIndex already removed the task; the claimed
            // index is spent and the loop moves on.
            buffer.getAndSet(headSlot, null)?.let {
                if (it.taskContext.taskMode() == 1)
                    blockingTasksInBufferUpdater.decrementAndGet(this)
                return it
            }
        }
    }

    fun tryExtractFromTheMiddleIndex(index: Int, blockingOnly: Boolean): SchedulerTask? {
        val index = index and 0x7f
        val value = buffer[index]
        if (value != null && (value.taskContext.taskMode() == 1 ) == blockingOnly) {
            var result = false
            // retry while the slot still holds the same task
            do {
                if (buffer.compareAndSet(index, value, null)) {
                    result = true
                    break
                }
            } while (buffer[index] === value)
            if (result) {
                // Only blockingOnly removals take a taskMode 1 task, so only they lower the
                // blocking count; consumerIndex is left alone.
                if (blockingOnly) blockingTasksInBufferUpdater.decrementAndGet(this)
                return value
            }
            return null
        }
        return null
    }

}
