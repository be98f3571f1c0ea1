package adapter.gdt;

import android.view.ViewTreeObserver;

/** Binds a native ad's video to its MediaView once the view is laid out, then stops listening. */
public final class MediaViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	public final GdtNativeAd ad;

	public MediaViewLayoutListener(GdtNativeAd ad) {
		this.ad = ad;
	}

	@Override
	public void onGlobalLayout() {
		if (ad.mediaView == null) {
			return;
		}
		ad.mediaView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
		if (ad.adData != null) {
			ad.adData.bindMediaView(ad.mediaView, ad.videoOption, null);
		}
	}
}
