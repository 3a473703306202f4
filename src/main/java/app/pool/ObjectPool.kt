/*
 * A fixed-capacity LIFO stack. `acquire` pops the newest object, or returns null when the pool is
 * empty. `recycle` and `release` push objects, and pushes beyond capacity are dropped.
 */
package app.pool

class ObjectPool (maxSize: Int = 256) {
    init { require(maxSize > 0) { "The max pool size must be > 0" } }

    private val items = arrayOfNulls<Any?>(maxSize)
    private var size = 0

    fun acquire(): Any? {
        if (size > 0) {
            var`object`: Any? = items[size - 1]
            items[size - 1] = null
            size--
            return `object`
        }
        return null
    }

    fun recycle(item: Any?) {
        if (size < items.size) {
            items[size] = item
            size++
        }
    }

    fun release(instance: Any): Boolean {
        // `release` throws IllegalStateException for an object already pooled, found by identity
        // scan, and returns false when full. `recycle` skips both checks.
        check(!isInPool(instance)) { "Already in the pool!" }
        if (size < items.size) {
            items[size] = instance
            size++
            return true
        }
        return false
    }

    private fun isInPool(instance: Any): Boolean {
        for (i in 0 until size) { if (items[i] === instance) { return true } }
        return false
    }
}
