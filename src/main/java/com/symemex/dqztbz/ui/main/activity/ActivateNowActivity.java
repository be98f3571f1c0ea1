package com.symemex.dqztbz.ui.main.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.symemex.dqztbz.databinding.ActivityActivateNowBinding;

/**
 * The VIP purchase screen (its plans, payment and order belong to the VIP purchase job).
 */
public class ActivateNowActivity extends AppCompatActivity {
    public ActivityActivateNowBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityActivateNowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> finish());
    }
}
