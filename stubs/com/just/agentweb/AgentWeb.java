// Stand-in for AgentWeb (called members only): a FrameLayout holding an android.webkit.WebView, added to the given
// parent; go(url) loads the url. The indicator is not drawn.
package com.just.agentweb;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

public class AgentWeb {
    private final FrameLayout webParentLayout;
    private final WebView webView;

    private AgentWeb(FrameLayout webParentLayout, WebView webView) {
        this.webParentLayout = webParentLayout;
        this.webView = webView;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebCreator getWebCreator() {
        return new WebCreator();
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle();
    }

    public class WebCreator {
        public FrameLayout getWebParentLayout() {
            return webParentLayout;
        }
    }

    public class WebLifeCycle {
        public void onPause() {
            webView.onPause();
        }

        public void onResume() {
            webView.onResume();
        }

        public void onDestroy() {
            webParentLayout.removeView(webView);
            webView.destroy();
        }
    }

    /** The real chain's AgentBuilder, IndicatorBuilder, CommonBuilder and PreAgentWeb in one. */
    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public AgentBuilder useDefaultIndicator() {
            return this;
        }

        public AgentBuilder createAgentWeb() {
            return this;
        }

        public AgentBuilder ready() {
            return this;
        }

        public AgentWeb go(String url) {
            WebView webView = new WebView(activity);
            webView.getSettings().setJavaScriptEnabled(true);
            // A plain WebViewClient keeps every link inside this view, whereas AgentWeb's own
            // client hands schemes such as tel: or mailto: to other apps.
            webView.setWebViewClient(new WebViewClient());
            FrameLayout layout = new FrameLayout(activity);
            layout.addView(webView, new FrameLayout.LayoutParams(-1, -1));
            parent.addView(layout, layoutParams);
            webView.loadUrl(url);
            return new AgentWeb(layout, webView);
        }
    }
}
