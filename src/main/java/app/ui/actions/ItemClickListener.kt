/*
 * Routes a click to one of four behaviours chosen by elementType. It casts holder and obj to the
 * types that branch expects, so a wrong pairing throws ClassCastException when the click happens.
 * Type 0 opens a full-screen dialog of a network's paged titles, fed by the adapter's selectedName
 * LiveData through PagingSourceFactory. Type 1 dismisses a dialog and opens the system settings
 * page of a hard-coded package, and type 2 opens a details screen for a Media item. Any other
 * value moves the selection in an s_2 adapter.
 */
package app.ui.actions

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import dialogs.DialogSetup
import androidx.lifecycle.Transformations
import androidx.recyclerview.widget.RecyclerView
import dialogs.DialogBackground
import com.obdaza.R
import com.obdaza.data.local.entity.Media
import com.obdaza.data.model.networks.Network
import com.obdaza.ui.animes.AnimeDetailsActivity
import com.obdaza.ui.base.BaseActivity
import com.obdaza.ui.moviedetails.MovieDetailsActivity
import com.obdaza.ui.reels.cache.CacheCleanupRunnable
import com.obdaza.ui.seriedetails.SerieDetailsActivity
import com.stripe.android.model.PaymentMethod
import com.stripe.android.view.s_2
import dialogs.DialogWindowUtils
import adapters.MediaListAdapter
import android.graphics.Color
import android.view.Window

class ItemClickListener(
    val elementType: Int,
    val holder: Any,
    val obj: Any?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (elementType) {
            0 -> {

                val holder = holder as NetworkAdapter.NetworkViewHolder
                val adapter = holder.adapter

                val dialog = Dialog(adapter.context)
                // These window parameters are adjusted below and only assigned to the dialog's
                // window after show().
                val layoutParams: WindowManager.LayoutParams =
                    DialogBackground.paint(DialogSetup.setUp(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_movies_by_genres, false), Color.TRANSPARENT)
                DialogWindowUtils.copyWindowAttributes(dialog, layoutParams)
                layoutParams.gravity = Gravity.BOTTOM
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT

                val rv = dialog.findViewById<RecyclerView>(R.id.rv_movies_genres)
                val movietitle = dialog.findViewById<TextView>(R.id.movietitle)

                val network = obj as Network
                movietitle.text = network.name

                val selectedNetworkId = adapter.selectedName
                // The id is set before the switchMap so that it reaches the switchMap as soon as
                // pagedList gets an observer; for example, networkId 42 reaches
                // PagingSourceFactory as the query "42".
                selectedNetworkId.value = network.networkId.toString()
                val pagedList = Transformations.switchMap(selectedNetworkId, PagingSourceFactory(adapter))
                val pagedListObserver = PagedListObserver(0, holder, rv)
                // adapter.context must be a BaseActivity, and the observation ends no later than
                // that activity's lifecycle.
                pagedList.observe(adapter.context as BaseActivity, pagedListObserver)
                // Removing the observer on dismiss stops pagedListObserver from getting lists
                // after the dialog closes, while the activity is still alive.
                dialog.setOnDismissListener { pagedList.removeObserver(pagedListObserver) }

                dialog.show()
                dialog.window!!.attributes = layoutParams

                dialog
                    .findViewById<View>(R.id.bt_close)
                    .setOnClickListener(DialogDismissListener(dialog, 0))

                dialog.show()
                dialog.window!!.attributes = layoutParams
            }
            1 -> {
                val activity = obj as Activity
                (holder as Dialog).dismiss()

                try {
                    // Si el paquete sigue instalado se abre su pantalla de ajustes del sistema
                    try {
                        // getPackageInfo throws NameNotFoundException when the package is absent;
                        // that path shows a toast and returns without opening settings.
                        activity.packageManager.getPackageInfo("com.pelishax", 0)
                    } catch (e: PackageManager.NameNotFoundException) {
                        Toast.makeText(activity, "La app ya no est\u00e1 instalada", Toast.LENGTH_SHORT).show()
                        return
                    }
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.setData(Uri.parse("package:com.pelishax"))
                    activity.startActivity(intent)
                    // Handler() binds to the looper of the thread running onClick, so the cleanup
                    // runs there 800 ms after the settings screen is requested.
                    val handley = Handler()
                    handley.postDelayed(CacheCleanupRunnable(activity, 1), 800)
                } catch (e: java.lang.Exception) {

                    // Any other failure, such as no activity handling the settings intent, is
                    // shown as a toast instead of crashing.
                    Toast.makeText(activity, "Error: ${e.message}", Toast.LENGTH_SHORT).show()
                    return
                }
            }
            2 -> {
                val holder = holder as MediaListAdapter.ViewHolder
                val movie = obj as Media
                // Any type other than "serie" or "anime", null included, opens the movie screen;
                // the item goes under the "movie" extra in all three cases.
                if (movie.type == "serie") {
                    val i: Intent =
                        Intent(holder.adapter.context, SerieDetailsActivity::class.java)
                    i.putExtra("movie", movie)
                    // NEW_TASK lets the adapter's context start an activity even when that context
                    // is not an Activity.
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    holder.adapter.context.startActivity(i)
                } else if (movie.type == "anime") {
                    val i: Intent =
                        Intent(holder.adapter.context, AnimeDetailsActivity::class.java)
                    i.putExtra("movie", movie)
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    holder.adapter.context.startActivity(i)
                } else {
                    val i: Intent =
                        Intent(holder.adapter.context, MovieDetailsActivity::class.java)
                    i.putExtra("movie", movie)
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    holder.adapter.context.startActivity(i)
                }

            }
            else -> {
                val adapter = holder as s_2
                val holder = obj as s_2.b_2.d_2
                val indexToDeselect =
                    holder.getBindingAdapterPosition()

                val savedMethodId: String? = adapter.n
                // Stays -1 when no entry of m has an id equal to n.
                var newIndexToSelect = -1
                for ((index, paymentMethod) in adapter.m
                    .withIndex()) {
                    if (paymentMethod.id == savedMethodId) {
                        newIndexToSelect = index
                        break
                    }
                }
                // Clicking the row that already matches n skips this block. For example, n
                // matching index 2 and a click on row 4 redraws row 2 and sets n to entry 4's id.
                if (newIndexToSelect != indexToDeselect) {
                    adapter.notifyItemChanged(newIndexToSelect)

                    // getOrNull gives null for an out-of-range position such as NO_POSITION (-1),
                    // which leaves n null.
                    adapter.n = (adapter.m.getOrNull(
                        indexToDeselect
                    ) as PaymentMethod?)?.id
                }

                // The clicked row is redrawn in every case, then o, if set, receives e of that
                // position.
                adapter.notifyItemChanged(indexToDeselect)
                adapter.o?.b(adapter.e(indexToDeselect))
            }
        }
    }
}
