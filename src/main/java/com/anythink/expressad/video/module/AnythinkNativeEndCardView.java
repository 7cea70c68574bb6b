/*
 * Shows an end-card image in a nested frame over a grey placeholder. loadImage downloads and
 * decodes the URL off the main thread, then posts the outcome to the callback on the UI thread.
 * applyBitmap sizes the image view to the bitmap's aspect ratio.
 */
package com.anythink.expressad.video.module;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class AnythinkNativeEndCardView extends FrameLayout {

    ImageView endCardImageView;
    FrameLayout endCardLayout;
    boolean clearImageBackground;

    public AnythinkNativeEndCardView(Context context) {
        super(context);
        endCardLayout = new FrameLayout(context);
        endCardImageView = new ImageView(context);
        // Light grey placeholder until the image arrives
        endCardImageView.setBackgroundColor(0xffdddddd);
        endCardLayout.addView(endCardImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(endCardLayout);
    }

    public void loadImage(String url, boolean clearBackground) {
        clearImageBackground = clearBackground;
        EndCardImageCallback callback = new EndCardImageCallback(this);
        new Thread(() -> {
            // Each call runs on its own new thread.
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                // post runs the callback on the UI thread, where views may be changed.
                post(() -> callback.onSuccessLoad(bitmap, url));
            } catch (Exception e) {
                post(() -> callback.onFailedLoad(url, e.getMessage()));
            }
        }).start();
    }

    static void applyBitmap(AnythinkNativeEndCardView view, Bitmap bitmap) {
        // Not null, since the constructor added the image view with layout params.
        ViewGroup.LayoutParams params = view.endCardImageView.getLayoutParams();
        // Integer math, e.g. width 1080 and a 600x400 bitmap give 1080*400/600 = 720; before
        // layout, getWidth() is 0, so the height is 0.
        params.height = view.getWidth() * bitmap.getHeight() / bitmap.getWidth();
        view.endCardImageView.setLayoutParams(params);
    }
}
