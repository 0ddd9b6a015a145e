package com.cytato.tms;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
