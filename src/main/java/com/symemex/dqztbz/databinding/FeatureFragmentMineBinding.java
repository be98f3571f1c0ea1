/*
 * Keeps typed references to the views of the feature_fragment_mine layout so callers reach them
 * without repeated lookups. Both inflate methods build the layout, optionally attach it to a
 * parent, and pass its root to bind; bind can also be called on a view that was inflated
 * elsewhere. bind looks up twenty-one child ids in a fixed order, and only when every one is found
 * does it call the private constructor, which copies them into final fields. If any lookup fails,
 * no binding is created and a NullPointerException names the missing id.
 */
package com.symemex.dqztbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symemex.dqztbz.R;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the layout's top
 * view through getRoot.
 */
public final class FeatureFragmentMineBinding implements ViewBinding {
    /**
     * Top view of the inflated layout; private and reachable only through getRoot, whose return
     * type is narrowed to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public view field below is assigned once, by the constructor, and bind only reaches
     * the constructor after checking each lookup against null, so none of them is null on a
     * binding that was returned.
     */
    @NonNull
    public final AppCompatTextView actvCollect;

    @NonNull
    public final AppCompatTextView actvConnectUs;

    @NonNull
    public final AppCompatTextView actvFeedback;

    @NonNull
    public final AppCompatTextView actvLoginout;

    /**
     * A second ConstraintLayout inside the layout, separate from rootView even though both share a
     * type.
     */
    @NonNull
    public final ConstraintLayout clLogin;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView ivHeader;

    @NonNull
    public final LinearLayout lineMine;

    @NonNull
    public final LinearLayoutCompat llBottomLayout;

    @NonNull
    public final RelativeLayout rlActvConnectUs;

    @NonNull
    public final AppCompatTextView tvAboutUs;

    @NonNull
    public final AppCompatTextView tvCacheSize;

    @NonNull
    public final AppCompatTextView tvCheckUpdate;

    @NonNull
    public final AppCompatTextView tvClearCache;

    /**
     * Declared as a plain TextView while most text fields here are AppCompatTextView; the declared
     * type must be one the layout element can be cast to, because bind assigns the lookup result
     * to a variable of this type and a mismatch would fail with ClassCastException.
     */
    @NonNull
    public final TextView tvDeviceId;

    @NonNull
    public final AppCompatTextView tvLogOff;

    @NonNull
    public final AppCompatTextView tvPrivateZC;

    @NonNull
    public final TextView tvTopTitle;

    @NonNull
    public final TextView tvUserPhone;

    @NonNull
    public final AppCompatTextView tvUserXY;

    @NonNull
    public final TextView tvVersionInfo;

    /**
     * Parameters are positional and many share a type, so swapping two AppCompatTextView arguments
     * in bind would still compile but wire each field to the wrong view.
     */
    private FeatureFragmentMineBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView actvCollect, @NonNull AppCompatTextView actvConnectUs,
            @NonNull AppCompatTextView actvFeedback, @NonNull AppCompatTextView actvLoginout,
            @NonNull ConstraintLayout clLogin, @NonNull ImageView iv1, @NonNull ImageView ivHeader,
            @NonNull LinearLayout lineMine, @NonNull LinearLayoutCompat llBottomLayout,
            @NonNull RelativeLayout rlActvConnectUs, @NonNull AppCompatTextView tvAboutUs,
            @NonNull AppCompatTextView tvCacheSize, @NonNull AppCompatTextView tvCheckUpdate,
            @NonNull AppCompatTextView tvClearCache, @NonNull TextView tvDeviceId,
            @NonNull AppCompatTextView tvLogOff, @NonNull AppCompatTextView tvPrivateZC,
            @NonNull TextView tvTopTitle, @NonNull TextView tvUserPhone,
            @NonNull AppCompatTextView tvUserXY, @NonNull TextView tvVersionInfo) {
        this.rootView = rootView;
        this.actvCollect = actvCollect;
        this.actvConnectUs = actvConnectUs;
        this.actvFeedback = actvFeedback;
        this.actvLoginout = actvLoginout;
        this.clLogin = clLogin;
        this.iv1 = iv1;
        this.ivHeader = ivHeader;
        this.lineMine = lineMine;
        this.llBottomLayout = llBottomLayout;
        this.rlActvConnectUs = rlActvConnectUs;
        this.tvAboutUs = tvAboutUs;
        this.tvCacheSize = tvCacheSize;
        this.tvCheckUpdate = tvCheckUpdate;
        this.tvClearCache = tvClearCache;
        this.tvDeviceId = tvDeviceId;
        this.tvLogOff = tvLogOff;
        this.tvPrivateZC = tvPrivateZC;
        this.tvTopTitle = tvTopTitle;
        this.tvUserPhone = tvUserPhone;
        this.tvUserXY = tvUserXY;
        this.tvVersionInfo = tvVersionInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same instance on every call; the binding never replaces its root.
        return rootView;
    }

    /**
     * Inflates with no parent, so the root receives no layout params from a container and stays
     * detached until the caller adds it somewhere.
     */
    @NonNull
    public static FeatureFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the method calls
     * parent.addView itself.
     */
    @NonNull
    public static FeatureFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent supplies layout params while false keeps the view detached; with
        // true, LayoutInflater would return the parent instead of the new layout, and bind would
        // search and cast the wrong view.
        View root = inflater.inflate(R.layout.feature_fragment_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Attachment happens before bind, so a missing-view exception thrown there leaves the new
        // view already added to the parent.
        return bind(root);
    }

    /**
     * Only looks up ids below rootView and casts rootView itself to ConstraintLayout, so rootView
     * must be the top view of this layout.
     */
    @NonNull
    public static FeatureFragmentMineBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported below.
        int id;
        // The labeled block lets any failed lookup jump straight past the return to the error
        // path; reaching the end of the block normally is impossible because it ends in a return.
        missingId: {
            // id is reassigned before each lookup, so when a break occurs it holds exactly the id
            // that failed; if actv_collect is found but actv_connect_us is not, id equals
            // R.id.actv_connect_us at the break.
            id = R.id.actv_collect;
            AppCompatTextView actvCollect = ViewBindings.findChildViewById(rootView, id);
            if (actvCollect == null) {
                break missingId;
            }

            id = R.id.actv_connect_us;
            AppCompatTextView actvConnectUs = ViewBindings.findChildViewById(rootView, id);
            if (actvConnectUs == null) {
                break missingId;
            }

            id = R.id.actv_feedback;
            AppCompatTextView actvFeedback = ViewBindings.findChildViewById(rootView, id);
            if (actvFeedback == null) {
                break missingId;
            }

            id = R.id.actv_loginout;
            AppCompatTextView actvLoginout = ViewBindings.findChildViewById(rootView, id);
            if (actvLoginout == null) {
                break missingId;
            }

            id = R.id.clLogin;
            ConstraintLayout clLogin = ViewBindings.findChildViewById(rootView, id);
            if (clLogin == null) {
                break missingId;
            }

            id = R.id.iv1;
            ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.ivHeader;
            ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.lineMine;
            LinearLayout lineMine = ViewBindings.findChildViewById(rootView, id);
            if (lineMine == null) {
                break missingId;
            }

            id = R.id.ll_bottom_layout;
            LinearLayoutCompat llBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (llBottomLayout == null) {
                break missingId;
            }

            id = R.id.rl_actv_connect_us;
            RelativeLayout rlActvConnectUs = ViewBindings.findChildViewById(rootView, id);
            if (rlActvConnectUs == null) {
                break missingId;
            }

            id = R.id.tv_about_us;
            AppCompatTextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
            if (tvAboutUs == null) {
                break missingId;
            }

            id = R.id.tv_cache_size;
            AppCompatTextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
            if (tvCacheSize == null) {
                break missingId;
            }

            id = R.id.tv_check_update;
            AppCompatTextView tvCheckUpdate = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckUpdate == null) {
                break missingId;
            }

            id = R.id.tv_clear_cache;
            AppCompatTextView tvClearCache = ViewBindings.findChildViewById(rootView, id);
            if (tvClearCache == null) {
                break missingId;
            }

            id = R.id.tv_device_id;
            TextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceId == null) {
                break missingId;
            }

            id = R.id.tv_log_off;
            AppCompatTextView tvLogOff = ViewBindings.findChildViewById(rootView, id);
            if (tvLogOff == null) {
                break missingId;
            }

            id = R.id.tv_private_zc;
            AppCompatTextView tvPrivateZC = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivateZC == null) {
                break missingId;
            }

            id = R.id.tvTopTitle;
            TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTopTitle == null) {
                break missingId;
            }

            id = R.id.tv_user_phone;
            TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvUserPhone == null) {
                break missingId;
            }

            id = R.id.tv_user_xy;
            AppCompatTextView tvUserXY = ViewBindings.findChildViewById(rootView, id);
            if (tvUserXY == null) {
                break missingId;
            }

            id = R.id.tv_version_info;
            TextView tvVersionInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvVersionInfo == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout, which is
            // why bind requires the layout's own top view.
            return new FeatureFragmentMineBinding((ConstraintLayout) rootView, actvCollect,
                    actvConnectUs, actvFeedback, actvLoginout, clLogin, iv1, ivHeader, lineMine,
                    llBottomLayout, rlActvConnectUs, tvAboutUs, tvCacheSize, tvCheckUpdate,
                    tvClearCache, tvDeviceId, tvLogOff, tvPrivateZC, tvTopTitle, tvUserPhone,
                    tvUserXY, tvVersionInfo);
        }
        // getResourceName turns the numeric id into its full name, of the form
        // package:id/tv_cache_size, so the message names the view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, keeping the @NonNull promise on bind; no partial
        // binding is ever handed out.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
