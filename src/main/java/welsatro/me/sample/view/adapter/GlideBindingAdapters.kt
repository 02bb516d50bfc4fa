/*
 * Supplies the imageUrl data-binding attribute, which loads a picture into an ImageView through
 * Glide.
 */
package welsatro.me.sample.view.adapter

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.example.vpn.R

/**
 * Binding adapters that load images with Glide. The bindings call them as static methods.
 */
object GlideBindingAdapters {

    /**
     * Loads imageUrl into view. The placeholder shows while loading, and stays when the URL is
     * null, empty or fails to load.
     */
    @JvmStatic
    @BindingAdapter("imageUrl")
    fun loadImage(view: ImageView, imageUrl: String?) {
        // Glide.with ties the request to the view's context. into replaces any earlier request on
        // the same view, so recycled views don't show a stale image.
        Glide.with(view.context)
            .load(imageUrl)
            .placeholder(R.drawable.placeholder_flag)
            .into(view)
    }
}
