package com.sellelia.free.dictionary;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
