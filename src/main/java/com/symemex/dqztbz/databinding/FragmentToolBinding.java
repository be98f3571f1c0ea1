/*
 * Declares the data-binding type for the fragment_tool layout; its instances are created by the
 * data binding library, which needs the layout id to choose the concrete class. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_tool, and the forms
 * without a component argument fill in DataBindingUtil's default component. bind does the same for
 * a view tree that already exists.
 */
package com.symemex.dqztbz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symemex.dqztbz.R;

public abstract class FragmentToolBinding extends ViewDataBinding {
  /**
   * Passes all three values straight to ViewDataBinding; _localFieldCount is the number of
   * observed fields the library sets up.
   */
  public FragmentToolBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, which inflates with a null parent and no
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument tells inflateInternal which binding type to return for this
    // layout.
    return ViewDataBinding.<FragmentToolBinding>inflateInternal(inflater, R.layout.fragment_tool, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentToolBinding>inflateInternal(inflater, R.layout.fragment_tool, null, false, component);
  }

  public static FragmentToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolBinding bind(@NonNull View view, @Nullable Object component) {
    // bind here is ViewDataBinding's static helper, reached unqualified because this class extends
    // it; the layout id selects the binding to build, and the result is cast to this type.
    return (FragmentToolBinding)bind(component, view, R.layout.fragment_tool);
  }
}
