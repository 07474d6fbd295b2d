/*
 * Hosts one web view that loads the URL passed in the launching intent's "url" extra. onCreate
 * configures the view before loading: page-load and chrome callbacks, wide-viewport and
 * overview-mode sizing, JavaScript and multiple windows. A key listener lets the back key step
 * back through page history, and the title bar's back button gets its own listener.
 */
package hk.taldazo.vanke.ui;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import hk.taldazo.vanke.R;

public class BrowserActivity extends BaseActivity {
    final Activity activity = this;
    WebView webView;
    TextView webTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_browser);
        // 获得WebView实例对象
        webView = (WebView) this.findViewById(R.id.browser);
        // 页面加载监听
        webView.setWebViewClient(new BrowserWebViewClient(this));
        // 网页事件监听
        webView.setWebChromeClient(new BrowserChromeClient(this));
        // 设置页面支持显示大窗口
        webView.getSettings().setUseWideViewPort(true);
        // 设置以手机屏幕大小显示页面
        webView.getSettings().setLoadWithOverviewMode(true);
        // 设置网页Title
        webTitle = (TextView) this.findViewById(R.id.web_title);
        // 点击返回控制
        findViewById(R.id.back_but).setOnClickListener(new BackButtonListener(this));
        // 启动JavaScript脚本
        webView.getSettings().setJavaScriptEnabled(true);
        // 支持多窗口
        webView.getSettings().setSupportMultipleWindows(true);
        // 按键监听 : 网页回退
        webView.setOnKeyListener(new WebBackKeyListener(this));
        // All the settings and clients above are applied before this first load, so they take
        // effect for it.
        String url = getIntent().getStringExtra("url");
        webView.loadUrl(url);
    }
}
