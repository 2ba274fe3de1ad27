/*
 * Binds a CoordinatorLayout screen with a toolbar and a WebView; getRoot returns the coordinator
 * for display.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class WebViewScreenBinding implements ViewBinding {
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

    public final WebView webView;

    public final Toolbar toolbar;

    /**
     * The Toolbar comes before the WebView in the argument list, the reverse of field order.
     */
    public WebViewScreenBinding(CoordinatorLayout rootView, Toolbar toolbar, WebView webView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
