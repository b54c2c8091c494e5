/*
 * Abstract ComponentActivity base whose onCreate only calls the superclass, so subclasses keep the
 * default creation behaviour.
 */
package com.evberia.messagechecker.activity;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

public abstract class BaseActivity extends ComponentActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
