/*
 * Declares the application class, which adds no members to BaseApplication.
 */
package com.bridetia.ai;

public class MyApplication extends BaseApplication {}
