/*
 * Binds fragment_static_collection, whose ConstraintLayout root holds a single RecyclerView, to a
 * typed field. Callers get an instance from inflate, which builds the tree and passes its root on,
 * or from bind on a tree built elsewhere; bind throws unless the RecyclerView is present.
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

public final class FragmentStaticCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView staticCollectionRecyclerView;

  private FragmentStaticCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView staticCollectionRecyclerView) {
    this.rootView = rootView;
    this.staticCollectionRecyclerView = staticCollectionRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root gets no LayoutParams from its layout_ attributes
   * until a parent is supplied.
   */
  @NonNull
  public static FragmentStaticCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStaticCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_static_collection, parent, false);
    // Attaching is left to this method rather than the inflater so that root stays the layout root
    // passed to bind; a true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStaticCollectionBinding bind(@NonNull View rootView) {
    // The lookup records its id so that a missing view can be reported by name.
    int id;
    // Only one view is required, so reaching the code after this block always means
    // staticCollectionRecyclerView was missing.
    missingId: {
      id = R.id.staticCollectionRecyclerView;
      RecyclerView staticCollectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (staticCollectionRecyclerView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException, after the
      // child lookup has succeeded.
      return new FragmentStaticCollectionBinding((ConstraintLayout) rootView,
          staticCollectionRecyclerView);
    }
    String missingId2 = rootView.getResources().getResourceName(id);
    // The full resource name is used so the message names the layout entry rather than a bare
    // integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
