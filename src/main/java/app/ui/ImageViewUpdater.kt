/*
 * Shows a non-null bitmap in the wrapped image view. A null bitmap hides the view as GONE, so it
 * also frees its layout space.
 */
package app.ui

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView

class ImageViewUpdater(val imageView: ImageView) : Function1<Bitmap?, Unit> {
    override fun invoke(imageBitmap: Bitmap?) {
        imageBitmap?.apply {
            imageView.visibility = View.VISIBLE
            imageView.setImageBitmap(this)
        } ?: run {
            imageView.visibility = View.GONE
        }
    }
}
