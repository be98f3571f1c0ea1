/*
 * Routes a layout id and its root view to the matching binding class. A static table turns app
 * layout ids into local constants, and getDataBinder checks the root view's tag against that
 * constant before building the binding. The other overrides answer tag-to-id and id-to-name
 * lookups from shared tables, or name the further mappers to consult.
 */
package com.symemex.dqztbz;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.symemex.dqztbz.databinding.FragmentToolBindingImpl;

import java.util.ArrayList;
import java.util.List;

import lookup.BrIdStrings;
import lookup.LayoutIdLookup;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTTOOL = 1;

  /**
   * Holds one entry. SparseIntArray.get returns 0 for absent keys, which is why callers treat only
   * values above 0 as known layouts.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.symemex.dqztbz.R.layout.fragment_tool, LAYOUT_FRAGMENTTOOL);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTTOOL: {
          // Only this exact tag for fragment_tool is accepted; any other non-null tag throws
          // instead of returning null.
          if ("layout/fragment_tool_0".equals(tag)) {
            return new FragmentToolBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tool is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array yields null before any lookup. Otherwise, for a known layout, only the
    // first view's tag is checked for null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.sKeys.get(tag);
    // Both a null tag and an unknown tag map to 0, the same not-found value the table above uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    return BrIdStrings.sKeys.get(localId);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fentetix.common.DataBinderMapperImpl());
    return result;
  }
}
