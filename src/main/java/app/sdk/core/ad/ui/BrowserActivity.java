package app.sdk.core.ad.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.sdk.core.ad.ui.activity.BaseActivity;
import app.sdk.core.module.ui.web.WebViewFragment;

/**
 * The X5 browser page: hosts a WebViewFragment (the X5 web page with its JS bridges), which gets
 * this page's launch extras as its arguments.
 */
public class BrowserActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the old fragment, so adding one here would
        // stack a second.
        if (savedInstanceState == null) {
            WebViewFragment fragment = new WebViewFragment();
            // With no extras, an empty Bundle is passed, so the fragment's arguments are never
            // null.
            fragment.setArguments(getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle());
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, fragment)
                    .commit();
        }
    }
}
