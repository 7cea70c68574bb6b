/*
 * Callback for one image load, ending in a decoded bitmap or a failure message.
 */
package com.anythink.expressad.foundation.loader.image;

import android.graphics.Bitmap;

public interface ImageLoadCallback {

    void onSuccessLoad(Bitmap bitmap, String url);

    void onFailedLoad(String url, String message);
}
