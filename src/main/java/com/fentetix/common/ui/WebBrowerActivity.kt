package com.fentetix.common.ui

import android.webkit.WebViewClient
import com.fentetix.common.base.AhfwBaseHeadActivity
import com.fentetix.common.base.AhfwViewModel
import com.fentetix.common.databinding.AnfwActivityWebBrowerBinding

/** Shows the page of the extra "url" under the head bar titled by the extra "title". */
class WebBrowerActivity : AhfwBaseHeadActivity<AnfwActivityWebBrowerBinding, AhfwViewModel>() {
    override fun setupViews() {
        super.setupViews()
        mHeadBinding.tvTitle.text = intent.getStringExtra("title") ?: ""
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl(intent.getStringExtra("url") ?: "")
    }
}
