/*
 * The binding is made in onCreateView from the ViewBinding type argument the subclass names, found
 * by reflection in AhfwBaseActivity, and its root becomes the fragment's view.
 */
package com.fentetix.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

/** Base of the fragments: inflates VB, then runs the hook setupFirstSplash once the view exists. */
public class AhfwBaseFragment<VB extends ViewBinding, VM extends ViewModel> extends Fragment {
    protected VB binding;

    public VB getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws IllegalStateException when no superclass names a ViewBinding type argument.
        binding = AhfwBaseActivity.inflateBinding(getClass(), inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super, so the view and binding exist when the hook reads them.
        setupFirstSplash();
    }

    public void setupFirstSplash() {
    }
}
