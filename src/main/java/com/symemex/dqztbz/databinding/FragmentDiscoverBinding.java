/*
 * Keeps typed references to the views of the fragment_discover layout, whose top view is a
 * NestedScrollView. Both inflate methods build the layout and hand its root to bind, which looks
 * up ten child ids in a fixed order and only builds the binding when all of them are found. The
 * first missing view ends the lookups, and its resource name is reported through a
 * NullPointerException, so callers never receive a binding with a null field.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symemex.dqztbz.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentDiscoverBinding implements ViewBinding {
    /**
     * Narrowed to NestedScrollView so callers of getRoot get the scrolling container's own methods
     * without a cast.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final LinearLayout lineTab;

    @NonNull
    public final RelativeLayout relatHead;

    @NonNull
    public final RelativeLayout rlEmpty;

    /**
     * tabDynamicClassification and tabStaticClassification share a type and sit next to each other
     * in the constructor's parameter list, so exchanging them in bind would compile yet wire each
     * field to the other tab bar.
     */
    @NonNull
    public final TabLayout tabDynamicClassification;

    @NonNull
    public final TabLayout tabStaticClassification;

    /**
     * Looked up with the same R.id.tv_device_id constant as FeatureFragmentMineBinding uses; each
     * binding searches only below its own root, so the two fields refer to different views.
     */
    @NonNull
    public final TextView tvDeviceId;

    @NonNull
    public final TextView tvDtbz;

    @NonNull
    public final TextView tvJtbz;

    @NonNull
    public final RecyclerView wallpaperRecyclerView;

    private FragmentDiscoverBinding(@NonNull NestedScrollView rootView,
            @NonNull ImageView ivEmpty, @NonNull LinearLayout lineTab,
            @NonNull RelativeLayout relatHead, @NonNull RelativeLayout rlEmpty,
            @NonNull TabLayout tabDynamicClassification, @NonNull TabLayout tabStaticClassification,
            @NonNull TextView tvDeviceId, @NonNull TextView tvDtbz, @NonNull TextView tvJtbz,
            @NonNull RecyclerView wallpaperRecyclerView) {
        this.rootView = rootView;
        this.ivEmpty = ivEmpty;
        this.lineTab = lineTab;
        this.relatHead = relatHead;
        this.rlEmpty = rlEmpty;
        this.tabDynamicClassification = tabDynamicClassification;
        this.tabStaticClassification = tabStaticClassification;
        this.tvDeviceId = tvDeviceId;
        this.tvDtbz = tvDtbz;
        this.tvJtbz = tvJtbz;
        this.wallpaperRecyclerView = wallpaperRecyclerView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added by hand, because inflating with attachment would
        // return the parent; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_discover, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the top view of this layout: bind searches below it for the ten ids and
     * then casts it to NestedScrollView.
     */
    @NonNull
    public static FragmentDiscoverBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported below.
        int id;
        missingId: {
            // id is set before every lookup, so if ivEmpty, lineTab and relatHead are found but
            // rlEmpty is not, id equals R.id.rlEmpty when the break jumps to the error path.
            id = R.id.ivEmpty;
            ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.lineTab;
            LinearLayout lineTab = ViewBindings.findChildViewById(rootView, id);
            if (lineTab == null) {
                break missingId;
            }

            id = R.id.relatHead;
            RelativeLayout relatHead = ViewBindings.findChildViewById(rootView, id);
            if (relatHead == null) {
                break missingId;
            }

            id = R.id.rlEmpty;
            RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
            if (rlEmpty == null) {
                break missingId;
            }

            id = R.id.tab_dynamic_classification;
            TabLayout tabDynamicClassification = ViewBindings.findChildViewById(rootView, id);
            if (tabDynamicClassification == null) {
                break missingId;
            }

            id = R.id.tab_static_classification;
            TabLayout tabStaticClassification = ViewBindings.findChildViewById(rootView, id);
            if (tabStaticClassification == null) {
                break missingId;
            }

            id = R.id.tv_device_id;
            TextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceId == null) {
                break missingId;
            }

            id = R.id.tvDtbz;
            TextView tvDtbz = ViewBindings.findChildViewById(rootView, id);
            if (tvDtbz == null) {
                break missingId;
            }

            id = R.id.tvJtbz;
            TextView tvJtbz = ViewBindings.findChildViewById(rootView, id);
            if (tvJtbz == null) {
                break missingId;
            }

            id = R.id.wallpaper_recycler_view;
            RecyclerView wallpaperRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (wallpaperRecyclerView == null) {
                break missingId;
            }

            // Reached only after all ten lookups returned non-null; the cast throws
            // ClassCastException if rootView is not a NestedScrollView.
            return new FragmentDiscoverBinding((NestedScrollView) rootView, ivEmpty, lineTab,
                    relatHead, rlEmpty, tabDynamicClassification, tabStaticClassification,
                    tvDeviceId, tvDtbz, tvJtbz, wallpaperRecyclerView);
        }
        // Converts the failing id to its full resource name so the message names the missing view
        // instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
