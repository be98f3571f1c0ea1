package com.fentetix.common.ui

import android.webkit.WebViewClient
import com.fentetix.common.base.AhfwBaseActivity
import com.fentetix.common.base.AhfwViewModel
import com.fentetix.common.databinding.AnfwActivityWebBrowerBinding

/** Shows the page of the extra "url" under the extra "title", with a back button. */
class WebBrowerActivity : AhfwBaseActivity<AnfwActivityWebBrowerBinding, AhfwViewModel>() {
    override fun setupViews() {
        binding.tvTitle.text = intent.getStringExtra("title") ?: ""
        binding.ivBack.setOnClickListener { finish() }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl(intent.getStringExtra("url") ?: "")
    }
}
