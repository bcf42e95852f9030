/*
 * Displays a bundled HTML page from the app's assets in a WebView with JavaScript enabled,
 * choosing the page from the "url" string extra of the launching intent. onCreate runs the same
 * connectivity check as the list screen and shows a closing dialog when offline. It then creates
 * the preference store and calls displayActivity. Links tapped inside the page load in the same
 * WebView.
 */
package com.cyvalia.kumar.lalkitab;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class TutorialWebview extends AppCompatActivity {
    private Context ctx=this;
    dataclass storage;
    WebView webb1;
    String url;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial_webview);


        if(!isconnected(TutorialWebview.this))
        {
            building(TutorialWebview.this).show();
        }
        storage=new dataclass(this);
        displayActivity();
    }

    private void displayActivity()
    {
        webb1=findViewById(R.id.webb1);
        url  = this.getIntent().getExtras().getString("url");
        String fullUrl="file:///android_asset/www/"+url;

        webb1.loadUrl(fullUrl);
        // Pages can run scripts because JavaScript is enabled in this WebView's settings.
        webb1.getSettings().setJavaScriptEnabled(true);

        webb1.setWebViewClient(new WebViewClient()
        {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                view.loadUrl(url);
                return false;
            }
        });
    }
    /**
     * Follows the same rule as TutorialContainer.isconnected: false without an active network that
     * is connected or connecting, true otherwise.
     */
    public boolean isconnected(Context context)
    {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if(activeNetInfo == null || !activeNetInfo.isConnectedOrConnecting()) {
            return false;
        }
        else
        {
            NetworkInfo mobNetInfo = connectivityManager.getActiveNetworkInfo();
            { activeNetInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetInfo != null && activeNetInfo.isConnectedOrConnecting())
                {
                    return true;
                }
                else if (mobNetInfo != null && mobNetInfo.isConnectedOrConnecting())
                {
                    return true;
                }
                else
                {
                    return false;
                }
            }
        }
    }

    /**
     * Builds the offline dialog without showing it; pressing OK closes this page.
     */
    public AlertDialog.Builder   building(Context context)
    {
        AlertDialog.Builder builder =new AlertDialog.Builder(context);
        builder.setTitle("No Internet Connection!");
        builder.setMessage("You need to have mobile data or wifi to access this App.");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        return builder;

    }
}
