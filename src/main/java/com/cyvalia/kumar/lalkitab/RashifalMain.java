/*
 * Shows one bundled HTML page in a WebView; the page is named by the "url" extra that the caller
 * sets.
 */
package com.cyvalia.kumar.lalkitab;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class RashifalMain extends AppCompatActivity {
    private Context ctx = this;
    WebView web1;
    String url;
    int pref_man;
    int ij = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rashifal_main);
        DisplayActivity();
    }

    private void DisplayActivity() {
        web1 = findViewById(R.id.web1);
        // getExtras() is null when the intent carries no extras, so every caller must set "url".
        url = getIntent().getExtras().getString("url");
        String fullUrl = "file:///android_asset/www/" + url;
        web1.loadUrl(fullUrl);
        web1.getSettings().setJavaScriptEnabled(true);
        web1.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads followed links in this same view instead of handing them to another app.
                view.loadUrl(url);
                return false;
            }
        });
    }
}
