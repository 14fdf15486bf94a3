// Stand-in for PhotoView (com.github.chrisbanes.photoview), which no registry serves: the zoomable image view of
// the detailed image screen. It shows its image as a plain ImageView does, without pinch zoom.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
