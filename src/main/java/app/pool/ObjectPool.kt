/*
 * Keeps up to maxSize released objects in a fixed array used as a stack. acquire hands back the
 * most recently released instance and clears its slot, while release fills the next free slot.
 * size counts occupied slots from index 0.
 */
package app.pool

import androidx.core.util.Pools.Pool

open class ObjectPool<T : Any>(maxSize: Int) : Pool<T> {

    val items: Array<Any?>
    var size = 0

    init {
        require(!(maxSize <= 0)) { "The max pool size must be > 0" }
        items = arrayOfNulls(maxSize)
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun acquire(): T? {
        return if (size > 0) {
            val lastIndex = size - 1
            val lastInstance = items[lastIndex]
            @Suppress("UNCHECKED_CAST") val instance = lastInstance as T
            items[lastIndex] = null
            size--
            instance
        } else null
    }

    override fun release(instance: T): Boolean {
        // This identity scan throws IllegalStateException if the same instance is released twice.
        // When the array is full, the instance is not kept and false is returned.
        check(!(0 until size).any { items[it] === instance }) { "Already in the pool!" }
        return if (size < items.size) {
            items[size] = instance
            size++
            true
        } else false
    }
}
