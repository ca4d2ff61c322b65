package com.ironsource.sdk.controller;

import android.app.Activity;
import android.view.View;

import unnamed.ConnectivityManagerHolder;

/**
 * Stand-in for ironSource's activity that opens an ad's URL in a web view: c is the web controller
 * told of what happens there, d the progress view shown while a page loads.
 */
public class OpenUrlActivity extends Activity {
    public ConnectivityManagerHolder c;
    public View d;
}
