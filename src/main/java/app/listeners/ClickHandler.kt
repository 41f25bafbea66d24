/*
 * Routes a click to one of three actions on a target held as Any, chosen by cachedClick.
 */
package app.listeners

import android.view.View
import app.home.HomeFragment2
import com.paypal.pyplcheckout.ui.feature.addcard.view.customview.a_2
import com.stripe.android.view.s_2

class ClickHandler(val view: Any, val cachedClick: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Values other than 0 and 1 fall to the else branch; a view of the wrong type throws
        // ClassCastException.
        when(cachedClick) {
            0 -> (view as StreamSourceDialog).apply {
                listener.onSourceSelected(state.source.uri, null)
            }
            1 -> (view as HomeFragment2).apply {
                settingsViewModel.settings.observe(viewLifecycleOwner, a_2(this, 2))
            }
            else -> (view as s_2).apply {
                n = null
                o?.c()
            }
        }
    }

}
