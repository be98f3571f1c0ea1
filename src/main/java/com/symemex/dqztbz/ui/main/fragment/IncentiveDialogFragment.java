package com.symemex.dqztbz.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.symemex.dqztbz.databinding.DialogIncentiveBinding;
import com.symemex.dqztbz.ui.main.activity.ActivateNowActivity;

import video.VideoAdListener;

/**
 * The reward dialog before a locked action: close, unlock by watching a reward ad (rewardCallback), or
 * become a member. The caller passes the argument "state".
 */
public class IncentiveDialogFragment extends DialogFragment {
    public VideoAdListener rewardCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogIncentiveBinding binding = DialogIncentiveBinding.inflate(inflater, container, false);
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.tvUnlock.setOnClickListener(v -> {
            dismiss();
            rewardCallback.onAdComplete();
        });
        binding.tvVip.setOnClickListener(v -> {
            dismiss();
            startActivity(new Intent(requireContext(), ActivateNowActivity.class));
        });
        return binding.getRoot();
    }
}
