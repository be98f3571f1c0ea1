package com.symemex.dqztbz.ui.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.symemex.dqztbz.R;
import com.symemex.dqztbz.databinding.CustomSwitchBinding;

import app.ui.click.ClickHandler;

/**
 * On/off switch drawn by the custom_switch layout: its image shows the state; a click flips it (ClickHandler's default kind).
 */
public class CustomSwitch extends FrameLayout {
    public final CustomSwitchBinding binding;
    public boolean checked;

    public CustomSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = CustomSwitchBinding.inflate(LayoutInflater.from(context), this, true);
        setOnClickListener(new ClickHandler(this, 9));
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        binding.ivSwitch.setImageResource(checked ? R.drawable.ic_switch_on : R.drawable.ic_switch_off);
    }
}
