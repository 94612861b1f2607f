/*
 * Shows a single TextView built in code, with no layout resource; FollowingsFragmentTest expects a
 * signed-out tap on a follow button to open it.
 */
package com.aapbd.smartsell;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for the sign-in screen, which lies outside this code: it only shows that sign-in is asked for.
 */
public class WelcomeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("Sign in to follow people");
        setContentView(text);
    }
}
