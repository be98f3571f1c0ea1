// Stand-in for com.hjq.toast.Toaster (JitPack only) under a second inlined name: the same class as app.toast.ToastHelper.
package toast;

public class ToastHelper extends app.toast.ToastHelper {
}
