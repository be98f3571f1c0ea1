package com.fentetix.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of the screens: inflates VB through its static inflate(LayoutInflater), then runs the hooks
 * setupStatusBar (true when it has set the content view itself), setupViews, initListener and
 * checkEnvironment. Java, so that Kotlin subclasses may use both getBinding() and binding.
 */
public class AhfwBaseActivity<VB extends ViewBinding, VM extends ViewModel> extends AppCompatActivity {
    protected VB mBinding;
    protected VM mViewModel;

    public VB getBinding() {
        return mBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = inflateBinding(getClass(), getLayoutInflater());
        if (!setupStatusBar()) {
            setContentView(mBinding.getRoot());
        }
        setupViews();
        initListener();
        checkEnvironment();
    }

    public boolean setupStatusBar() {
        return false;
    }

    public void setupViews() {
    }

    public void initListener() {
    }

    public void checkEnvironment() {
    }

    @SuppressWarnings("unchecked")
    public VM obtainViewModel() {
        if (mViewModel == null) {
            mViewModel = new ViewModelProvider(this).get((Class<VM>) typeArgument(getClass(), ViewModel.class));
        }
        return mViewModel;
    }

    /** Inflates the ViewBinding class that a subclass of {@code cls} names as type argument. */
    @SuppressWarnings("unchecked")
    static <T> T inflateBinding(Class<?> cls, LayoutInflater inflater) {
        try {
            return (T) typeArgument(cls, ViewBinding.class).getMethod("inflate", LayoutInflater.class)
                    .invoke(null, inflater);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate the binding of " + cls.getName(), e);
        }
    }

    /** The first type argument of cls's generic superclasses that is a subtype of {@code bound}. */
    static Class<?> typeArgument(Class<?> cls, Class<?> bound) {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            Type sup = c.getGenericSuperclass();
            if (sup instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) sup).getActualTypeArguments()) {
                    if (arg instanceof Class && bound.isAssignableFrom((Class<?>) arg)) {
                        return (Class<?>) arg;
                    }
                }
            }
        }
        throw new IllegalStateException(cls.getName() + " names no " + bound.getSimpleName());
    }
}
