package com.obtabex.obtabex.utils;

import android.support.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs disk work on one background thread, in the order it was handed in.
 */
public class DiskIOThreadExecutor implements Executor {

    private final ExecutorService diskIO = Executors.newSingleThreadExecutor();

    @Override
    public void execute(@NonNull Runnable command) {
        diskIO.execute(command);
    }
}
