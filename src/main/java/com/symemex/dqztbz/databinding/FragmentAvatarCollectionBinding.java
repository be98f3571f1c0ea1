/*
 * Keeps a typed reference to the single RecyclerView in the fragment_avatar_collection layout.
 * inflate builds the layout and passes its root to bind, which looks up the list by id and either
 * wraps it with the root in a new binding or throws a NullPointerException naming the missing id.
 */
package com.symemex.dqztbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symemex.dqztbz.R;

public final class FragmentAvatarCollectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView avatarCollectionRecyclerView;

    private FragmentAvatarCollectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView avatarCollectionRecyclerView) {
        this.rootView = rootView;
        this.avatarCollectionRecyclerView = avatarCollectionRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAvatarCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAvatarCollectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached with the parent's layout params, then added manually when
        // attachToParent is true, which requires parent to be non-null; bind therefore always
        // receives the new layout rather than the parent.
        View root = inflater.inflate(R.layout.fragment_avatar_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAvatarCollectionBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported below.
        int id;
        // A failed lookup breaks out of this block to the error path; the only way past its end is
        // the break.
        missingId: {
            id = R.id.avatar_collection_recycler_view;
            RecyclerView avatarCollectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (avatarCollectionRecyclerView == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
            return new FragmentAvatarCollectionBinding((ConstraintLayout) rootView,
                    avatarCollectionRecyclerView);
        }
        // id still holds the id that failed, here avatar_collection_recycler_view, and its full
        // resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
