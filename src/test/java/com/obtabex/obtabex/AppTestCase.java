package com.obtabex.obtabex;

import apiserver.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

import java.io.File;

/**
 * Runs each test against a fresh API stand-in on loopback, with the app launched as Android
 * launches it.
 */
public abstract class AppTestCase {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    protected ApiServer server;
    protected File feedbackFile;

    @Before
    public void startServer() throws Exception {
        feedbackFile = new File(folder.getRoot(), "feedback.log");
        server = AppHost.startServer(feedbackFile);
    }

    @After
    public void stopServer() {
        server.stop();
    }
}
