/*
 * Keeps up to maxSize objects in a fixed array used as a stack: release and tryRelease push onto
 * the top, and acquire pops the most recently pushed one or returns null when empty.
 */
package util.pool

import pooled.Pool

open class ObjectPool<T : Any> {
    private val items: Array<Any?>
    private var size = 0

    @JvmOverloads
    constructor(maxSize: Int = 256) {
        if (maxSize <= 0) throw IllegalArgumentException("The max pool size must be > 0")
        items = arrayOfNulls(maxSize)
    }

    open fun acquire(): T? {
        val size = size
        if (size > 0) {
            val index = size - 1
            val item = items[index] as T
            items[index] = null
            this.size--
            return item
        } else return null
    }

    open fun release(`object`: Pool) {
        val size = size
        // A full pool drops the object silently, with no duplicate check.
        if (size < items.size) {
            items[size] = `object`
            this.size++
        }
    }

    open fun tryRelease(instance: T): Boolean {
        // Duplicates are found by identity; a full pool returns false.
        for (i in 0 until size) if (items[i] === instance) throw IllegalStateException("Already in the pool!")
        val size = size
        if (size < items.size) {
            items[size] = instance
            this.size++
            return true
        } else return false
    }
}
