// Stand-in for MVPArms (com.jess.arms): the app-wide image loader handed out by AppComponent (the code loads images with Glide directly).
package com.jess.arms.http.imageloader;

public final class ImageLoader {
    public ImageLoader() {
    }
}
