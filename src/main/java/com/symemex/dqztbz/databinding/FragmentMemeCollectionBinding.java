/*
 * Binds fragment_meme_collection, a ConstraintLayout root holding one RecyclerView, so callers
 * reach the list without an id lookup. inflate builds the tree and hands its root to bind, which
 * checks for the RecyclerView and throws when it is absent.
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

public final class FragmentMemeCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView memeCollectionRecyclerView;

  private FragmentMemeCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView memeCollectionRecyclerView) {
    this.rootView = rootView;
    this.memeCollectionRecyclerView = memeCollectionRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so layout_ attributes on the root are dropped and the caller must attach
   * getRoot() itself.
   */
  @NonNull
  public static FragmentMemeCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemeCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_meme_collection, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemeCollectionBinding bind(@NonNull View rootView) {
    // The lookup records its id so that a missing view can be reported by name.
    int id;
    // With only one lookup in the block, any break means the RecyclerView was not found.
    missingId: {
      id = R.id.memeCollectionRecyclerView;
      RecyclerView memeCollectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (memeCollectionRecyclerView == null) {
        break missingId;
      }

      // The ConstraintLayout cast is checked only here; another root class throws
      // ClassCastException instead of the NullPointerException below.
      return new FragmentMemeCollectionBinding((ConstraintLayout) rootView,
          memeCollectionRecyclerView);
    }
    String missingId2 = rootView.getResources().getResourceName(id);
    // The id can only be memeCollectionRecyclerView's, so the message always names that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
