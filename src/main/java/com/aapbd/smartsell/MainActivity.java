/*
 * Hosts an ExchangeFragment as the whole content view.
 */
package com.aapbd.smartsell;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.social.ExchangeFragment;

/**
 * The launcher: shows the signed-in user's exchanges.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on a first start, because after recreation the
        // FragmentManager restores it by itself and adding it again would stack a second one.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ExchangeFragment()).commit();
    }
}
