/*
 * Shows a document inside a WebView. onCreate reads a title and a link from the TITLEPDF and LINK
 * extras and shows the title. It then loads the link through loadPdf, which turns on zoom and
 * JavaScript and wraps the link in a Google Docs viewer address as its url parameter. PdfWebClient
 * keeps every navigation inside the same WebView and hides the progress bar once a page finishes.
 */
package com.ns.rbkassetmanagement.ui.notification

import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.clicks2.ViewClickListener
import com.ns.rbkassetmanagement.R
import app.auth.observers.DispatchClickListener

class PDFLoadActivity : AppCompatActivity() {

    fun loadPdf(reportURL: String) {
        findViewById<WebView>(R.id.webViewVideo).settings.setSupportZoom(true)
        findViewById<WebView>(R.id.webViewVideo).settings.builtInZoomControls = true
        findViewById<WebView>(R.id.webViewVideo).settings.displayZoomControls = false
        findViewById<WebView>(R.id.webViewVideo).webViewClient = PdfWebClient()
        findViewById<WebView>(R.id.webViewVideo).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.webViewVideo).progress
        findViewById<WebView>(R.id.webViewVideo).loadUrl("https://docs.google.com/gview?embedded=true&url=$reportURL")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pdfload)

        val key = "TITLEPDF"
        val keyLink = "LINK"
        val pdfTitle = this.intent.getStringExtra(key)
        val pdfLink = this.intent.getStringExtra(keyLink)
        // The string template turns a missing title into the text null.
        findViewById<TextView>(R.id.pdfAppbarTitle).text = "$pdfTitle"
        findViewById<ImageView>(R.id.iv_app_bar_pdf).setOnClickListener(ViewClickListener(this))
        // Without a link nothing is loaded, so PdfWebClient never gets to hide the progress bar.
        if (pdfLink != null) {
            loadPdf(pdfLink)
        }

        findViewById<TextView>(R.id.reloadPage)
            .setOnClickListener(DispatchClickListener(pdfLink, this))
    }

    inner class PdfWebClient : WebViewClient() {
        /**
         * Returning true after loading the URL here keeps followed links in this WebView instead
         * of handing them to another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            findViewById<WebView>(R.id.webViewVideo).loadUrl(request?.url.toString())
            return true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // This runs for every finished page, including pages reached by following links.
            findViewById<ProgressBar>(R.id.pdfProgress).visibility = View.GONE
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
