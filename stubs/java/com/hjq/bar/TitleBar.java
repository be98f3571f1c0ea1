// Stand-in for com.github.getActivity:TitleBar's com.hjq.bar.TitleBar (JitPack only): a bar with a back view on
// the left and a title (app:title, text or a string resource); a tap on the back view goes to the listener set
// with setOnBackClickListener.
package com.hjq.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import titlebar.LeftClickListener;

public class TitleBar extends LinearLayout {
    private final TextView leftView;
    private final TextView titleView;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        leftView = new TextView(context);
        leftView.setText("\u2039");
        leftView.setTextSize(24);
        leftView.setPadding(32, 8, 32, 8);
        titleView = new TextView(context);
        titleView.setTextSize(18);
        if (attrs != null) {
            String app = "http://schemas.android.com/apk/res-auto";
            int title = attrs.getAttributeResourceValue(app, "title", 0);
            titleView.setText(title != 0 ? context.getText(title) : attrs.getAttributeValue(app, "title"));
        }
        addView(leftView);
        addView(titleView);
    }

    public TextView getLeftView() {
        return leftView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public void setOnBackClickListener(LeftClickListener listener) {
        leftView.setOnClickListener(v -> listener.onLeftClick(this));
    }
}
