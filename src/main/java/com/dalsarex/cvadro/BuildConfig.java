package com.dalsarex.cvadro;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
