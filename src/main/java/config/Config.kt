package config

import android.content.Context
import com.alvotia.base.utils.SpUtils
import com.blankj.utilcode.util.Utils

/**
 * The backend's base URL is a setting: the address the dev switch saved, else the JVM system
 * property "app.domain", else the release address.
 */
object Config {

    const val RELEASE_URL = "https://api.example/"
    const val TEST_URL = "https://test-api.example/"

    private const val KEY_DOMAIN = "config_domain"

    val DOMAIN: String
        get() = SpUtils.getString(Utils.getApp(), KEY_DOMAIN).takeUnless { it.isNullOrEmpty() }
            ?: System.getProperty("app.domain") ?: RELEASE_URL

    /** Saves the address the dev switch chose; services built afterwards use it. */
    fun saveDomain(context: Context, url: String) {
        SpUtils.putString(context, KEY_DOMAIN, url)
    }
}
