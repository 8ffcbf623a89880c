package com.alvotia.base.ui

import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.alvotia.base.R
import com.alvotia.base.ResUtils
import com.bumptech.glide.Glide

/**
 * Loads image urls (or local paths) into ImageViews through Glide.
 */
object ImageLoader {

    fun loadImage(view: ImageView, url: String?) {
        Glide.with(view).load(url).into(view)
    }

    /**
     * The default avatar shows while loading and when the url is empty or fails.
     */
    fun loadAvatar(view: ImageView, url: String?) {
        loadOrDefault(view, url, R.drawable.base_default_avatar)
    }

    fun getColor(@ColorRes id: Int): Int = ResUtils.getColor(id)

    internal fun loadOrDefault(view: ImageView, url: String?, @DrawableRes default: Int) {
        Glide.with(view).load(url).placeholder(default).error(default).fallback(default).into(view)
    }
}

fun ImageView.loadImage(url: String?) {
    ImageLoader.loadImage(this, url)
}

/**
 * Setting it loads the avatar (see ImageLoader.loadAvatar); reading gives the url last set.
 */
var ImageView.avatarUrl: String?
    get() = getTag(R.id.base_image_url) as String?
    set(value) {
        setTag(R.id.base_image_url, value)
        ImageLoader.loadAvatar(this, value)
    }

/**
 * Setting it loads the image, with a default picture while loading and when the url is empty or
 * fails; reading gives the url last set.
 */
var ImageView.imgUrlOrDefault: String?
    get() = getTag(R.id.base_image_url) as String?
    set(value) {
        setTag(R.id.base_image_url, value)
        ImageLoader.loadOrDefault(this, value, R.drawable.base_default_image)
    }
