/*
 * Runs a full start and stop, checking the folder, the settings, the single start line and that
 * stopping removes the parent folder.
 */
package com.gallelio.agreste.test;

import static org.junit.Assert.*;

import com.gallelio.web.toolkit.modules.LogModule;

import java.io.File;

import org.junit.Test;

public class MockedWebApplicationTest {

    @Test
    public void startsAndStops() {
        MockedWebApplication app = new MockedWebApplication();
        StringBuilder log = new StringBuilder();
        // Messages are appended with no separator, so the equality check below holds only if
        // exactly one line is logged.
        app.getModule(LogModule.class).addStream(log::append);
        app.contextInitialized(null);
        File dir = app.getDirectory();
        assertTrue(dir.isDirectory());
        assertEquals("test-app", dir.getName());
        assertFalse(app.isAbuseCheckEnabled());
        assertEquals("test-app 0.1.0 started in " + dir, log.toString());
        app.contextDestroyed(null);
        assertFalse(dir.getParentFile().exists());
    }
}
