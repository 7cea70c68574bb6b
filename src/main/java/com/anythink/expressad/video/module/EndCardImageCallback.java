/*
 * Shows a loaded bitmap on a native end card: it goes into the end-card image view, whose
 * background is cleared first if the view's flag is set, then to the view's applyBitmap; any error
 * hides the end-card layout.
 */
package com.anythink.expressad.video.module;

import android.graphics.Bitmap;
import android.view.View;

import com.anythink.expressad.foundation.loader.image.ImageLoadCallback;

final class EndCardImageCallback implements ImageLoadCallback {

    final AnythinkNativeEndCardView endCardView;

    @Override
    public final void onSuccessLoad(Bitmap bitmap, String url) {
        // A null or recycled bitmap is skipped and the view is left as it was, since a recycled
        // bitmap cannot be drawn.
        if (bitmap != null && !bitmap.isRecycled()) {
            try {
                if (endCardView.endCardImageView != null) {
                    if (endCardView.clearImageBackground) {
                        endCardView.endCardImageView.setBackgroundDrawable(null);
                    }
                    endCardView.endCardImageView.setImageBitmap(bitmap);
                }
                AnythinkNativeEndCardView.applyBitmap(endCardView, bitmap);
            } catch (Throwable throwable) {
                // Hide the layout when the loaded image cannot be shown
                if (endCardView.endCardLayout != null) {
                    // INVISIBLE, so the layout keeps its space rather than collapsing.
                    endCardView.endCardLayout.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * A failed load is ignored, so the view keeps whatever it already shows.
     */
    @Override
    public final void onFailedLoad(String url, String message) {
    }

    EndCardImageCallback(AnythinkNativeEndCardView nativeEndCardView) {
        endCardView = nativeEndCardView;
    }
}
