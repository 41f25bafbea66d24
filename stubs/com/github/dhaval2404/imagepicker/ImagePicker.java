// Stand-in for ImagePicker (com.github.dhaval2404:imagepicker, not served): the Builder the app fills
// (under the library's field names) and start(), which asks the system picker for an image of the
// given types; the picked image comes back to the activity's onActivityResult.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.github.dhaval2404.imagepicker.constant.ImageProvider;

public final class ImagePicker {
    /** The request code the library starts its picker with. */
    public static final int REQUEST_CODE = 2404;

    public static final class Builder {
        private final Activity activity;
        public ImageProvider imageProvider = ImageProvider.BOTH;
        public String[] mimeTypes = new String[0];
        public float cropX;
        public float cropY;
        public boolean crop;
        public int maxWidth;
        public int maxHeight;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /** Opens the picker: the gallery (a GET_CONTENT request), or the camera when only it is allowed. */
        public void start() {
            Intent intent;
            if (imageProvider == ImageProvider.CAMERA) {
                intent = new Intent("android.media.action.IMAGE_CAPTURE");
            } else {
                intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                if (mimeTypes.length > 0) {
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                }
            }
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }
}
