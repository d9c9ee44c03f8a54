/*
 * Copies a collection's elements into an array without trusting the reported size, filling slots
 * from the iterator and growing or trimming the array as it goes. When more elements turn up, the
 * array grows by about half; when fewer do, the result is cut to the actual count. The second
 * overload also follows the Collection.toArray(T[]) rules: it reuses the caller's array when it is
 * big enough and marks the end with null.
 */
@file:JvmName("CollectionToArray")

package e.w.b

import java.util.Arrays

/**
 * Shared zero-length result for when the collection reports size 0 or its iterator is empty from
 * the start.
 */
private val EMPTY = arrayOfNulls<Any>(0)

fun toArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size != 0) {
        val iterator = collection.iterator()
        if (iterator.hasNext()) {
            var result = arrayOfNulls<Any>(size)
            var index = 0
            while (true) {
                val next = index + 1
                result[index] = iterator.next()
                // Checked after each store, so index never passes the array's last slot.
                if (next >= result.size) {
                    if (!iterator.hasNext()) return result
                    // More elements than reported: grow the array by half
                    var newSize = (next * 3 + 1) ushr 1
                    // For very large next, next * 3 overflows, so newSize may not exceed next; it
                    // is then capped at Int.MAX_VALUE - 2, or the call throws if next is already
                    // at that cap.
                    if (newSize <= next) {
                        if (next >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                        newSize = Int.MAX_VALUE - 2
                    }
                    result = Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                    // Fewer elements than reported: trim to the actual count
                    return Arrays.copyOf(result, next)
                }
                index = next
            }
        }
    }
    return EMPTY
}

@Suppress("UNCHECKED_CAST")
fun toArray(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
    if (array == null) throw NullPointerException()
    val size = collection.size
    if (size == 0) {
        // An empty collection still clears the first slot, so the caller sees an end marker at
        // once.
        if (array.size > 0) array[0] = null
        return array
    }

    val iterator = collection.iterator()
    if (!iterator.hasNext()) {
        if (array.size > 0) array[0] = null
        return array
    }

    // A new array is built by reflection with the caller's component type, so the result keeps the
    // caller's runtime array type.
    var result = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    var index = 0
    while (true) {
        val next = index + 1
        result[index] = iterator.next()
        if (next >= result.size) {
            if (!iterator.hasNext()) return result
            // More elements than reported: grow the array by half
            var newSize = (next * 3 + 1) ushr 1
            if (newSize <= next) {
                if (next >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = Arrays.copyOf(result, newSize)
        } else if (!iterator.hasNext()) {
            // The caller's array was large enough: mark the end with null
            if (result === array) {
                array[next] = null
                return array
            }
            // A grown or newly built array is trimmed instead, since it is not the caller's.
            return Arrays.copyOf(result, next)
        }
        index = next
    }
}
