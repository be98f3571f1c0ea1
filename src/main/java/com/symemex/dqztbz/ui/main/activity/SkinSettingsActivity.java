package com.symemex.dqztbz.ui.main.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.symemex.dqztbz.databinding.ActivitySkinSettingsBinding;

/**
 * QQ / WeChat keyboard skin settings (the screen's switches and skin saving belong to the keyboard-skin job).
 */
public class SkinSettingsActivity extends AppCompatActivity {
    public ActivitySkinSettingsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySkinSettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.imageBack.setOnClickListener(v -> finish());
    }
}
