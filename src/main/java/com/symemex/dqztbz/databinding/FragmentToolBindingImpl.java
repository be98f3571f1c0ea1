/*
 * Concrete binding for fragment_tool with no variables and no observed fields, so its binding work
 * reduces to tracking one dirty flag. Construction tags the root and calls invalidateAll, which
 * marks the binding dirty and requests a rebind; executeBindings then clears the flag.
 * hasPendingBindings reports true only between those two steps.
 */
package com.symemex.dqztbz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentToolBindingImpl extends FragmentToolBinding {

    /**
     * Only invalidateAll sets a bit (0x1); zero means there is nothing left to bind.
     */
    public long mDirtyFlags;

    public FragmentToolBindingImpl(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public FragmentToolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local fields means nothing in the layout is observed, which is why onFieldChange
        // returns false and never triggers a rebind.
        this(bindingComponent, root, 0);
        // The layout tag has served the mapper; the root keeps this binding under its own key.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Locks on this, like hasPendingBindings and invalidateAll, so a flag set on one thread is
        // seen on another.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind asks ViewDataBinding to run executeBindings later, which clears the flag
        // set just above.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
