package adapter.gdt;

import com.bytedance.msdk.adapter.gdt.base.config.MediationViewBinder;

import java.util.function.Function;

public final class GdtAdapterUtil {
	/** The bidding loss reason as a number, or -1 when it is missing or not a number. */
	public static int parseLoseReason(Object reason) {
		try {
			return Integer.parseInt(String.valueOf(reason));
		} catch (NumberFormatException e) {
			return -1;
		}
	}

	/** Reads the media view and call-to-action ids (keys 8072 / 8073) from the SDK's binder. */
	public static MediationViewBinder toViewBinder(Function binder) {
		if (binder == null) {
			return null;
		}
		MediationViewBinder viewBinder = new MediationViewBinder();
		Object mediaViewId = binder.apply(8072);
		Object callToActionId = binder.apply(8073);
		if (mediaViewId instanceof Integer) viewBinder.mediaViewId = (Integer) mediaViewId;
		if (callToActionId instanceof Integer) viewBinder.callToActionId = (Integer) callToActionId;
		return viewBinder;
	}
}
