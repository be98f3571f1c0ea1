package com.fentetix.common.ui.mine

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ads.listener.DispatchingFactory
import com.fentetix.common.databinding.UiActivityAdHelpBinding
import com.fentetix.common.ui.mine.fragment.AdHelpImgFragment
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Shows [images] as the pages of an ad help screen under the bill query example tabs; the next button opens
 * [next], or closes the last screen.
 */
internal fun AppCompatActivity.showHelpPages(binding: UiActivityAdHelpBinding, next: Class<out Activity>?, vararg images: Int) {
    binding.viewPager.adapter = object : FragmentStateAdapter(this) {
        override fun getItemCount() = images.size

        override fun createFragment(position: Int): Fragment = AdHelpImgFragment(images[position])
    }
    TabLayoutMediator(binding.tabLayout, binding.viewPager, DispatchingFactory(0)).attach()
    binding.btnNext.setOnClickListener {
        if (next != null) startActivity(Intent(this, next)) else finish()
    }
}
