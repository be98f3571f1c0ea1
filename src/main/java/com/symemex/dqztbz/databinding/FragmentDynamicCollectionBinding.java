/*
 * Keeps a typed reference to the single RecyclerView in the fragment_dynamic_collection layout.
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

public final class FragmentDynamicCollectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView dynamicCollectionRecyclerView;

    private FragmentDynamicCollectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView dynamicCollectionRecyclerView) {
        this.rootView = rootView;
        this.dynamicCollectionRecyclerView = dynamicCollectionRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDynamicCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDynamicCollectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the returned view is the new layout and not the parent, then adds
        // it only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_dynamic_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDynamicCollectionBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported below.
        int id;
        // A null lookup breaks out of this labeled block to the error path below; otherwise the
        // block always ends in the return.
        missingId: {
            id = R.id.dynamic_collection_recycler_view;
            RecyclerView dynamicCollectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (dynamicCollectionRecyclerView == null) {
                break missingId;
            }

            // The cast expects the layout's top view to be a ConstraintLayout and throws
            // ClassCastException otherwise.
            return new FragmentDynamicCollectionBinding((ConstraintLayout) rootView,
                    dynamicCollectionRecyclerView);
        }
        // id still holds dynamic_collection_recycler_view here, since it is the only lookup, and
        // its full resource name becomes part of the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
