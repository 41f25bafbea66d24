/*
 * Predicate over y4_2 values that returns true for every input.
 */
package app.ui.bottomsheet

import q0.y4_2

object AlwaysTruePredicate : (y4_2) -> Boolean {
    override fun invoke(value: y4_2): Boolean {
        return true
    }
}
