/*
 * Shows a static about screen by inflating the about_app layout; it keeps no state and handles no
 * input.
 */
package com.lanlevio.social.allnetworks;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class AboutApp extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_app);
    }
}
