/*
 * Empty Application subclass, so Application's behaviour applies unchanged.
 */
package com.bridetia.ai;

import android.app.Application;

public class BaseApplication extends Application {}
