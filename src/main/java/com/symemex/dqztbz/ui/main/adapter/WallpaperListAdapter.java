/*
 * Base RecyclerView adapter for the wallpaper grids. Subclasses supply the item binding (inflate)
 * and its ImageView (image), and this class does the rest. load fetches page 1 from the server on
 * an io thread, then refills the shared list on the main thread and refreshes the grid.
 * onBindViewHolder draws each entry with Glide and sends its click to listener(), or to open when
 * that is null. The list passed in is kept and changed in place, so every holder of it sees each
 * load.
 */
package com.symemex.dqztbz.ui.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.symemex.dqztbz.bean.WallpaperBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import device.DeviceInfo;
import network.ApiClient;
import prefs.PrefHelper;

/**
 * Grid of wallpaper images, one item binding per row. A click goes to the listener, or without one
 * opens the item's page: the skin settings for keyboard skins (type "4"), the dynamic wallpaper
 * detail for dynamic ones ("5"), else the detail.
 */
public abstract class WallpaperListAdapter<VB extends ViewBinding> extends RecyclerView.Adapter<WallpaperListAdapter.Holder<VB>> {

    public interface OnWallpaperClickListener {
        void onWallpaperClick(WallpaperBean.MsgDTO.ListDTO item);
    }

    /**
     * This is the very list the caller passed in. load clears and refills this same object.
     */
    public final List<WallpaperBean.MsgDTO.ListDTO> list;

    protected WallpaperListAdapter(List list) {
        this.list = list;
    }

    protected abstract VB inflate(LayoutInflater inflater, ViewGroup parent);

    protected abstract ImageView image(VB binding);

    /**
     * The default null sends clicks to open with the item's own type. Subclasses return a field
     * here to take clicks over.
     */
    protected OnWallpaperClickListener listener() {
        return null;
    }

    public static void open(Context context, WallpaperBean.MsgDTO.ListDTO item, String type) {
        // Picks the screen by class name. Type "4" opens KeyBoardSkinSettingsActivity and "5"
        // opens WallpaperDetailActivity. Any other value, null included, opens NewDetailActivity.
        // The item travels as "wallpaper_item" and the type as "type".
        Intent intent = new Intent().setClassName(context, "com.symemex.dqztbz.ui.main.activity."
                + ("4".equals(type) ? "KeyBoardSkinSettingsActivity" : "5".equals(type) ? "WallpaperDetailActivity" : "NewDetailActivity"));
        intent.putExtra("wallpaper_item", item);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /** Fetches page 1 of a type and category into the list; done sees the list before it is shown. */
    public Disposable load(Context context, String type, String category, String size, Consumer<List<WallpaperBean.MsgDTO.ListDTO>> done) {
        // The page is fixed at "1" and size is the page length asked for; the user id and package
        // name go with each request. The answer is handled on the main thread, where the list and
        // the adapter may be touched. A failed request is only logged and leaves the list as it
        // was. Callers keep the returned Disposable so they can cancel when their view goes away.
        return ApiClient.getService().getWallpaperList(PrefHelper.getUserId(), DeviceInfo.getPackageName(context), type, category, "1", size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Cleared before the null checks, so an answer without msg or list empties the
                    // grid instead of keeping the old rows.
                    list.clear();
                    if (bean.getMsg() != null && bean.getMsg().getList() != null) {
                        list.addAll(bean.getMsg().getList());
                    }
                    // done runs after the refill and before notifyDataSetChanged, so it may edit
                    // the list (CollectionFragment filters it) and the grid shows the edited
                    // result. done may be null.
                    if (done != null) {
                        done.accept(list);
                    }
                    notifyDataSetChanged();
                }, e -> Log.e("WallpaperListAdapter", "wallpaper list failed", e));
    }

    @Override
    public Holder<VB> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder<>(inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(Holder<VB> holder, int position) {
        WallpaperBean.MsgDTO.ListDTO item = list.get(position);
        ImageView imageView = image(holder.binding);
        // centerCrop fills the view and trims the image's longer side. Loading into the view
        // replaces any earlier request on a reused row.
        Glide.with(imageView).load(item.getImg_url()).centerCrop().into(imageView);
        holder.itemView.setOnClickListener(v -> {
            // listener() is asked at click time, so a listener set after binding is used. item is
            // the entry captured when this row was bound.
            if (listener() != null) {
                listener().onWallpaperClick(item);
            } else {
                open(v.getContext(), item, item.getType());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the subclass's typed binding so image() can reach the view on each bind.
     */
    public static class Holder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
        public final VB binding;

        Holder(VB binding) {
            // The binding's root becomes the row view, and that is the view that gets the click
            // listener.
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
