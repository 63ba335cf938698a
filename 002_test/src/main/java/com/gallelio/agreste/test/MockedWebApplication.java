/*
 * Runs the Agreste application as a servlet listener for tests, with a fixed root name and
 * version. Its parent directory is a random non-existent path in the default temporary folder, and
 * the parent of getDirectory() is deleted after stop. The defaults set the abuse-check property to
 * false, and console logging is added before start.
 */
package com.gallelio.agreste.test;

import com.gallelio.agreste.AgresteApplication;
import com.gallelio.web.toolkit.modules.LogModule;
import com.gallelio.web.toolkit.utils.FileUtils;
import com.gallelio.web.toolkit.utils.Settings;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.servlet.annotation.WebListener;

@WebListener
public class MockedWebApplication extends AgresteApplication {

    public String getRootName() {
        return "test-app";
    }

    public String getVersion() {
        return "0.1.0";
    }

    protected File getParentDir() {
        try {
            // A FileNotFoundException from choosing the directory is rethrown as an unchecked
            // RuntimeException.
            return FileUtils.getRandomNonExistentFile(FileUtils.DEFAULT_TEMPORARY_FOLDER, 8, 1000);
        } catch (FileNotFoundException ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    protected void afterAgresteStop() {
        try {
            super.afterAgresteStop();
            // This deletion runs only after the superclass stop logic completes, and any
            // IOException is rethrown unchecked.
            FileUtils.deleteFile(getDirectory().getParentFile());
        } catch (IOException ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    protected Settings getDefaults() {
        Settings superSettings = super.getDefaults();
        // Falls back to empty settings, so the property below always has an object to be set on.
        if (superSettings == null)
            superSettings = new Settings();
        
        superSettings.setProperty("com.gallelio.agreste.abuseCheckEnabled", "false");
        return superSettings;
    }

    @Override
    protected void beforeAgresteStart() {
        super.beforeAgresteStart();

        LogModule logModule = getModule(LogModule.class);
        // The console stream is added only after the superclass start step has run.
        logModule.addStream(new LogModule.ConsoleLogStream());
    }

    /**
     * These three overrides only delegate to the superclass.
     */
    @Override
    public long getAbuseInterval() {
        return super.getAbuseInterval();
    }

    @Override
    public int getAbuseCountLimit() {
        return super.getAbuseCountLimit();
    }

    @Override
    public boolean isAbuseCheckEnabled() {
        return super.isAbuseCheckEnabled();
    }
}
