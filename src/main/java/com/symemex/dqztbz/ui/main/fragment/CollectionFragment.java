/*
 * Shows the user's collected items of one type in a three-column grid. newInstance stores the type
 * as an argument, and onCreateView reads it, inflates the layout for that type and attaches a
 * DmWallpaperAdapter. onResume reloads the list each time the page comes back and keeps only
 * entries marked collected. onDestroyView cancels any pending load.
 */
package com.symemex.dqztbz.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.symemex.dqztbz.databinding.FragmentAvatarCollectionBinding;
import com.symemex.dqztbz.databinding.FragmentDynamicCollectionBinding;
import com.symemex.dqztbz.databinding.FragmentMemeCollectionBinding;
import com.symemex.dqztbz.databinding.FragmentStaticCollectionBinding;
import com.symemex.dqztbz.ui.main.adapter.DmWallpaperAdapter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

/** One page of the collection: the items of its type that the server marks is_collect 1 for this user. */
public class CollectionFragment extends Fragment {
    /**
     * Holds the load started by each onResume until the view is destroyed.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private DmWallpaperAdapter adapter;
    private String type;

    public static CollectionFragment newInstance(String type) {
        CollectionFragment fragment = new CollectionFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read from the arguments that newInstance set, because a fragment is created through its
        // empty constructor.
        type = requireArguments().getString("type");
        View root;
        RecyclerView recyclerView;
        // "1", "5" and "2" each get their own layout. Any other type, null included, falls to the
        // meme layout.
        if ("1".equals(type)) {
            FragmentStaticCollectionBinding binding = FragmentStaticCollectionBinding.inflate(inflater, container, false);
            root = binding.getRoot();
            recyclerView = binding.staticCollectionRecyclerView;
        } else if ("5".equals(type)) {
            FragmentDynamicCollectionBinding binding = FragmentDynamicCollectionBinding.inflate(inflater, container, false);
            root = binding.getRoot();
            recyclerView = binding.dynamicCollectionRecyclerView;
        } else if ("2".equals(type)) {
            FragmentAvatarCollectionBinding binding = FragmentAvatarCollectionBinding.inflate(inflater, container, false);
            root = binding.getRoot();
            recyclerView = binding.avatarCollectionRecyclerView;
        } else {
            FragmentMemeCollectionBinding binding = FragmentMemeCollectionBinding.inflate(inflater, container, false);
            root = binding.getRoot();
            recyclerView = binding.memeCollectionRecyclerView;
        }
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // A fresh empty list for each view; load fills it in place.
        adapter = new DmWallpaperAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        return root;
    }

    /**
     * Asks for category "0" with 100 entries, then drops each entry whose is_collect is not 1
     * before the grid refreshes. Only collected entries within those first 100 appear.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Again on each return, so a change made on the detail page shows.
        disposables.add(adapter.load(requireContext(), type, "0", "100",
                list -> list.removeIf(item -> item.getIs_collect() != 1)));
    }

    @Override
    public void onDestroyView() {
        // clear disposes each pending load so no answer reaches the destroyed view. The container
        // stays usable, so a later view can add to it again.
        disposables.clear();
        super.onDestroyView();
    }
}
