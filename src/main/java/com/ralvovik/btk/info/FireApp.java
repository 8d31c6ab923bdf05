/*
 * Initializes Firebase once per process start, after the base Application's own onCreate runs.
 */
package com.ralvovik.btk.info;

import android.app.Application;

import com.google.firebase.FirebaseApp;

public class FireApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
    }
}
