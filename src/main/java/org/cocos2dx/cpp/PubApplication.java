package org.cocos2dx.cpp;

import android.app.Application;

public class PubApplication extends Application {
}
