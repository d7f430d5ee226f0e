package com.pelverel.odisha_newspapers

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

/** Shows the page whose URL MainActivity puts in the "NewsLink" extra. */
class WebViewsNews : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        // Keeps the links that the page follows inside this WebView instead of handing them to a browser.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        webView.loadUrl(intent.getStringExtra("NewsLink")!!)
    }
}
