/*
 * Shows a static privacy policy screen by inflating the privacy_policy layout; it keeps no state
 * and handles no input.
 */
package com.lanlevio.social.allnetworks;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class PrivacyPolicy extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_policy);
    }
}
