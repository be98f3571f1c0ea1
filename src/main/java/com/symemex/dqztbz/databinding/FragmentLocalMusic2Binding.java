/*
 * Binds the fragment_local_music_2 layout, whose root is a NestedScrollView, to four
 * AppCompatButton fields so callers can attach listeners without id lookups. inflate builds the
 * tree and passes its root to bind, and bind can also be called on a tree inflated elsewhere. bind
 * finds the buttons in field order and returns an instance only when all four are present;
 * otherwise it throws, naming the first id it could not find.
 */
package com.symemex.dqztbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symemex.dqztbz.R;

public final class FragmentLocalMusic2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnDesktopWallpaper;

  @NonNull
  public final AppCompatButton btnKeyboardSkin;

  @NonNull
  public final AppCompatButton btnLockWallpaper;

  @NonNull
  public final AppCompatButton btnWidget;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private FragmentLocalMusic2Binding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnDesktopWallpaper, @NonNull AppCompatButton btnKeyboardSkin,
      @NonNull AppCompatButton btnLockWallpaper, @NonNull AppCompatButton btnWidget) {
    this.rootView = rootView;
    this.btnDesktopWallpaper = btnDesktopWallpaper;
    this.btnKeyboardSkin = btnKeyboardSkin;
    this.btnLockWallpaper = btnLockWallpaper;
    this.btnWidget = btnWidget;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalMusic2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it without a check.
   */
  @NonNull
  public static FragmentLocalMusic2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become LayoutParams; attach stays
    // false so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_local_music_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalMusic2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id set to the button that was not found; for example, if btnKeyboardSkin is
    // missing, btnLockWallpaper and btnWidget are never searched and the message names
    // btnKeyboardSkin.
    missingId: {
      id = R.id.btnDesktopWallpaper;
      AppCompatButton btnDesktopWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (btnDesktopWallpaper == null) {
        break missingId;
      }

      id = R.id.btnKeyboardSkin;
      AppCompatButton btnKeyboardSkin = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardSkin == null) {
        break missingId;
      }

      id = R.id.btnLockWallpaper;
      AppCompatButton btnLockWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (btnLockWallpaper == null) {
        break missingId;
      }

      id = R.id.btnWidget;
      AppCompatButton btnWidget = ViewBindings.findChildViewById(rootView, id);
      if (btnWidget == null) {
        break missingId;
      }

      // The root is cast only now, after all four buttons were found; a root that is not a
      // NestedScrollView throws ClassCastException here.
      return new FragmentLocalMusic2Binding((NestedScrollView) rootView, btnDesktopWallpaper,
          btnKeyboardSkin, btnLockWallpaper, btnWidget);
    }
    String missingId2 = rootView.getResources().getResourceName(id);
    // The resource name turns the numeric id back into its layout name so the message shows which
    // button is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
