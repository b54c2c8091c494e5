package com.evberia.messagechecker.activity;

import android.os.Bundle;

import backevent.h_2;

public abstract class BaseActivity extends h_2 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
