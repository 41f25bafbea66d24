// Stand-in for ImagePicker's (com.github.dhaval2404:imagepicker, not served) ImageProvider: where an
// image is picked from.
package com.github.dhaval2404.imagepicker.constant;

public enum ImageProvider {
    GALLERY,
    CAMERA,
    BOTH
}
