package com.bridetia.ai;

public final class R {}
