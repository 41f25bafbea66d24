/*
 * Zero-argument function whose result depends on type: 0 reads a KeyboardState's visibility value,
 * and 1 runs a wrapped function and returns Unit.
 */
package app.ui.bottomsheet

class DelegatingFunction0(
    val `object`: Any, val type: Int
) : Function0<Any?> {


    override operator fun invoke(): Any? {
        when (type) {
            0 -> {

                val keyboardState = `object` as KeyboardState
                return keyboardState.isKeyboardVisible.value
            }

            1 -> {
                (`object` as Function0<*>).invoke()
                return Unit
            }
            else -> {
                // Any other type gives the second element of the pair in j, or null when j holds
                // no pair.
                val value = (`object` as y5.o_2).j.value as Pair<*, *>?
                return value?.second as String?
            }
        }
    }


}
