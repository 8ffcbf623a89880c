/*
 * Hosts a WebView that loads the "url" extra, with JavaScript and DOM storage turned on. Link
 * navigation stays inside the view, and the screen title follows each page's title. Back steps
 * through the page's history before it closes the screen.
 */
package com.zalbelor.meiko.webview

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Route
import com.alvotia.base.ui.BaseViewActivity
import com.alvotia.base.viewModel.BaseViewModel
import com.zalbelor.meiko.R
import com.zalbelor.meiko.databinding.AppActivityWebviewBinding

/**
 * Shows the web page of the extra "url" inside the app, titled by the page; back goes back in
 * the page's history first.
 */
@Route(path = "/app/html")
class WebViewActivity : BaseViewActivity<AppActivityWebviewBinding>(R.layout.app_activity_webview) {

    /**
     * The page has no view model of its own.
     */
    override fun getPageViewModel(): BaseViewModel? = null

    override fun initWidget(savedInstanceState: Bundle?) {
        mDataBinding.webView.settings.javaScriptEnabled = true
        mDataBinding.webView.settings.domStorageEnabled = true
        // A plain WebViewClient makes link taps load in this WebView rather than in an outside
        // browser.
        mDataBinding.webView.webViewClient = WebViewClient()
        mDataBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String?) {
                // The title may be null before the page supplies one. It is passed on as it is.
                setTitleText(title)
            }
        }
    }

    override fun loadData() {
        // Without the extra nothing is loaded and the page stays blank.
        intent.getStringExtra("url")?.let { mDataBinding.webView.loadUrl(it) }
    }

    override fun onBackPressed() {
        if (mDataBinding.webView.canGoBack()) mDataBinding.webView.goBack() else super.onBackPressed()
    }
}
