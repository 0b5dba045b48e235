// Stand-in for AppLovin SDK's internal ImageViewUtils: compile-level only, loads no image.
package com.applovin.impl.sdk.utils;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public class ImageViewUtils {
    public static void e(Uri uri, ImageView imageView) {}

    public static void g(com.applovin.impl.sdk.j_2 sdk, Bitmap bitmap, ImageView imageView) {}
}
