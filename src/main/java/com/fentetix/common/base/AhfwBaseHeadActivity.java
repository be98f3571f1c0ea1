/*
 * Wraps each page in the head bar: the base onCreate calls setupStatusBar, which nests the page
 * root in flContent, and then setupViews wires the back button.
 */
package com.fentetix.common.base;

import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import com.fentetix.common.databinding.AnfwLayoutHeadBinding;

import app.ads.listener.ClickHandler;

/** A screen under a head bar with a back button and the title tvTitle. */
public class AhfwBaseHeadActivity<VB extends ViewBinding, VM extends ViewModel> extends AhfwBaseActivity<VB, VM> {
    protected AnfwLayoutHeadBinding mHeadBinding;

    @Override
    public boolean setupStatusBar() {
        mHeadBinding = AnfwLayoutHeadBinding.inflate(getLayoutInflater());
        mHeadBinding.flContent.addView(mBinding.getRoot());
        setContentView(mHeadBinding.getRoot());
        // Returning true keeps the base onCreate from setting the page root as content in place of
        // the head bar.
        return true;
    }

    @Override
    public void setupViews() {
        mHeadBinding.ivBack.setOnClickListener(new ClickHandler(this, 1));
    }
}
