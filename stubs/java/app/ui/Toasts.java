// Stand-in for com.hjq.toast.Toaster (JitPack only) under a third inlined name: the same class as app.toast.ToastHelper.
package app.ui;

public class Toasts extends app.toast.ToastHelper {
}
