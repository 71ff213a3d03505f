package com.zaldavan.android.utils;

/** Exception thrown when a method is called in the wrong thread. */
public final class ThreadUtils$WrongThreadException extends RuntimeException {}
