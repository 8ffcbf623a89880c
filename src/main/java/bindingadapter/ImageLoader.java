package bindingadapter;

import android.widget.ImageView;

/**
 * Static binding adapter called by generated bindings for image urls.
 */
public class ImageLoader {
    public static void load(ImageView view, String url) {
        com.alvotia.base.ui.ImageLoader.INSTANCE.loadImage(view, url);
    }
}
