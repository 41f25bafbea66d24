/*
 * Gathers static helpers for a flat int buffer of nodes, along with bitmap creation, a contrast
 * ratio, an in-place quicksort and a binary search over wrapped keys. Node accessors read
 * buffer[nodePosition * 5 + k]: k = 1 packs a 26-bit data index under flag bits, k = 2 is the key,
 * k = 3 the node count and k = 4 the slot count. insertionIndex builds on binarySearchAnchor.
 */
package app.render

import android.graphics.Bitmap
import android.os.Build
import android.util.DisplayMetrics
import androidx.compose.runtime.b_2
import iv.q_2
import java.util.ArrayList
import q1.b0_2
import q1.d0_2
import q1.g_2
import q1.h_2
import q1.p_2
import r1.e_2
import r1.o_2
import rendering.RenderSource
import x0.c_2

class RenderUtils : RenderSource {

    // Each node in the buffer occupies five consecutive ints.
    companion object {

        var instance: RenderUtils? = null


        fun createEmptyStore(): q_2<Any?> {
            val store = q_2<Any?>(true)
            store.V(null)
            return store
        }

        /**
         * Only API 26 and up pass colorSpace, via p_2.b. Older devices get Bitmap.createBitmap
         * with the config from h_2.b(policy), and alpha is switched on explicitly.
         */
        fun createBitmap(
            width: Int,
            height: Int
            , policy: Int
        ): g_2 {
            val colorSpace: o_2 = e_2.c
            val config = h_2.b(policy)
            val bitmap: Bitmap
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                bitmap = p_2.b(width, height, policy, true, colorSpace)
            } else {
                bitmap = Bitmap.createBitmap(null as DisplayMetrics?, width, height, config)
                bitmap.setHasAlpha(true)
            }
            return g_2(bitmap)
        }

        /**
         * Flag bits sit above bit 25: mark is bit 26, aux 28, object key 29 and node 30, so
         * setDataIndex never touches them.
         */
        fun containsMark(nodePosition: Int, buffer: IntArray): Boolean =
            buffer[nodePosition * 5 + 1] and 0x4000000 != 0


        fun getSlotCount(nodePosition: Int, buffer: IntArray): Int =
            buffer[nodePosition * 5 + 4]


        fun getNodeCount(nodePosition: Int, buffer: IntArray): Int =
            buffer[nodePosition * 5 + 3]

        fun hasAux(nodePosition: Int, buffer: IntArray): Boolean =
            buffer[nodePosition * 5 + 1] and 0x10000000 != 0

        fun hasObjectKey(nodePosition: Int, buffer: IntArray): Boolean =
            buffer[nodePosition * 5 + 1] and 0x20000000 != 0


        fun isNode(nodePosition: Int, buffer: IntArray): Boolean =
            buffer[nodePosition * 5 + 1] and 0x40000000 != 0


        /**
         * Maps a miss from binarySearchAnchor, -(p + 1), back to p, so the result is either the
         * match index or the insertion point. With a values 2, 5, 9, key 10 gives 3 and key 5
         * gives 1.
         */
        fun insertionIndex(
            state: ArrayList<c_2>,
            key: Int, modulo: Int
        ): Int {
            var result = binarySearchAnchor(state, key, modulo)
            if (result < 0) result = -(result + 1)
            return result
        }

        /**
         * Low 26 bits, range 0..67108863; a packed 0x50000007 gives 7.
         */
        fun getDataIndex(nodePosition: Int, buffer: IntArray): Int =
            buffer[nodePosition * 5 + 1] and 0x3ffffff

        fun getKey(nodePosition: Int, buffer: IntArray): Int =
            buffer[nodePosition * 5 + 2]


        /**
         * shr 28 brings the aux, object-key and node bits down, and mapBucket counts how many are
         * set. With node and aux set, 0x5 maps to 2, so a slot count of 3 ends at 5.
         */
        fun getEndOffset(nodePosition: Int, buffer: IntArray): Int =
            buffer[nodePosition * 5 + 4] + mapBucket(buffer[nodePosition * 5 + 1] shr 28)



        fun setNodeCount(nodePosition: Int, value: Int, buffer: IntArray) {
            b_2.h(value >= 0)
            buffer[nodePosition * 5 + 3] = value
        }

        /**
         * -67108864 is 0xFC000000, which keeps bits 26-31 while the low 26 take the new index;
         * 0x50000007 set to 12 becomes 0x5000000C.
         */
        fun setDataIndex(nodePosition: Int, dataIndex: Int, buffer: IntArray) {
            b_2.h(dataIndex >= 0 && dataIndex <= 67108863)
            val index = nodePosition * 5 + 1
            buffer[index] = dataIndex or (buffer[index] and -67108864)
        }

        /**
         * Composes color at alpha over base, then bg over that result. It divides the larger
         * d0_2.h value plus 0.05 by the smaller plus 0.05, so the order of the two values doesn't
         * matter; values 1 and 0 give 1.05 / 0.05 = 21.
         */
        fun contrastRatio(
            color: Long, alpha: Float,
            bg: Long, base: Long
        ): Float {
            val composite = d0_2.f(b0_2.b(color, alpha), base)
            val l1 = d0_2.h(composite)
            val l2 = d0_2.h(d0_2.f(bg, composite))
            val top = Math.max(l2, l1) + .05f
            val bottom = Math.min(l2, l1) + .05f
            return top / bottom
        }

        /**
         * Counts set bits among the low three: one bit gives 1 and two give 2, while 7, and
         * negatives from a set sign bit, give 3.
         */
        fun mapBucket(bits: Int): Int {
            return when (bits) {
                0 -> 0
                1, 2, 4 -> 1
                3, 5, 6 -> 2
                else -> 3
            }
        }

        /**
         * Sorts array[left..right], both ends inclusive, in place. Each level spends one
         * recursionDepth, and at 0 the range is insertion-sorted instead, so the starting depth
         * bounds the stack.
         */
        fun quickSort(
            array: Array<Any>,
            left: Int,
            right: Int,
            comparator: Comparator<Any>,
            recursionDepth: Int
        ) {
            if (left >= right) return
            if (recursionDepth == 0) {
                for (i in left..right) {
                    val temp = array[i]
                    var j = i - 1
                    while (j >= left &&
                        comparator.compare(array[j], temp) > 0
                    ) {
                        array[j + 1] = array[j]
                        j--
                    }
                    array[j + 1] = temp
                }
                return
            }

            // length is one less than the element count, so ranges of up to 17 elements take
            // insertion sort.
            val length = right - left
            if (length <= 16) {
                // too small to bother with quick sort, fallback to insertion sort.
                for (i in left..right) {
                    val temp = array[i]
                    var j = i - 1
                    while (j >= left &&
                        comparator.compare(array[j], temp) > 0
                    ) {
                        array[j + 1] = array[j]
                        j--
                    }
                    array[j + 1] = temp
                }
                return
            }

            // find median element
            var midIndex = left + length / 2
            var medianIndex = left
            // index of the smallest of the three candidates.
            if (comparator.compare(array[left], array[midIndex]) > 0) {
                medianIndex = midIndex
            }
            if (comparator.compare(array[medianIndex], array[right]) > 0) {
                medianIndex = right
            }

            // Example: left 5, middle 1, right 3 makes middle the smallest, then 5 >= 3 moves
            // midIndex to right, so the pivot is 3. In the inner else, right was smallest and the
            // pivot is the smaller of left and middle. In the outer else, left was smallest and
            // the pivot is the smaller of middle and right.
            if (medianIndex != left) {
                if (medianIndex == midIndex) {
                    // the middle entry is the smallest, so the median is the smaller of left and right.
                    midIndex = if (comparator.compare(array[left], array[right]) >= 0) {
                        right
                    } else {
                        left
                    }
                } else {
                    if (comparator.compare(array[left], array[midIndex]) < 0) {
                        midIndex = left
                    }
                }
            } else {
                if (comparator.compare(array[midIndex], array[right]) >= 0) {
                    midIndex = right
                }
            }

            // The pivot waits at left so partitioning covers left+1..right, and it is swapped to
            // scanEnd afterwards.
            val midIndexElementBeforeSwap = array[midIndex]
            array[midIndex] = array[left]
            array[left] = midIndexElementBeforeSwap
            val midElement = array[left]
            var scan = left
            var scanEnd = right + 1
            // scan halts on an entry not below the pivot and scanEnd on one below it, each bounded
            // by right or left. Entries equal to the pivot therefore stay on the right side.
            while (true) {
                do {
                    scan++
                } while ((comparator.compare(array[scan], midElement) < 0 && scan != right))
                do {
                    scanEnd--
                } while ((comparator.compare(array[scanEnd], midElement) >= 0 && scanEnd != left))
                if (scan >= scanEnd) {
                    break
                }

                // swap entries so that left part is smaller and right part larger.
                val scanBeforeSwap = array[scan]
                array[scan] = array[scanEnd]
                array[scanEnd] = scanBeforeSwap
            }

            // move pivot entry.
            val scanEndBeforeSwap = array[left]
            array[left] = array[scanEnd]
            array[scanEnd] = scanEndBeforeSwap

            // left part
            quickSort(
                array,
                left,
                scanEnd,
                comparator,
                recursionDepth - 1
            )
            // right part
            quickSort(
                array,
                scanEnd + 1,
                right,
                comparator,
                recursionDepth - 1
            )
        }


        // Returns the index of the item at elem, or -(insertion point + 1) if absent.
        fun binarySearchAnchor(
            list: ArrayList<c_2>, elem: Int,
            wrapAround: Int
        ): Int {
            // Expects list sorted by a after negatives are shifted up by wrapAround; with
            // wrapAround 100, an a of -3 compares as 97.
            var left = 0
            var right = list.size - 1
            while (left <= right) {
                // Infix ushr binds looser than +, so this is (left + right) ushr 1, which stays
                // correct even if the sum overflows Int.
                val mid = left + right ushr 1
                var midVal = list[mid].a
                if (midVal < 0) midVal += wrapAround
                val cmp = midVal.compareTo(elem)
                if (cmp < 0) left = mid + 1 else if (cmp > 0) right = mid - 1 else return mid
            }
            // left is the insertion point here; a values 2, 5, 9 and elem 6 end with left 2 and
            // return -3.
            return -(left + 1)
        }
    }
}
