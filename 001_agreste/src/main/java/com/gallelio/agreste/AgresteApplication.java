/*
 * Base servlet-context listener: on start it creates a working folder named getRootName under
 * getParentDir, takes settings from getDefaults or an empty set, runs beforeAgresteStart, starts
 * persistence and logs a start line. On stop it closes persistence first, then runs
 * afterAgresteStop. The abuse-check getters read those settings, so they need contextInitialized
 * to have run.
 */
package com.gallelio.agreste;

import com.gallelio.web.toolkit.modules.LogModule;
import com.gallelio.web.toolkit.utils.Settings;

import java.io.File;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

/** Aplicação Agreste, iniciada pelo contêiner de servlets. */
public abstract class AgresteApplication implements ServletContextListener {
	
	private final LogModule logModule = new LogModule();
	private final PersistenceService persistenceService = new PersistenceService();
	private File directory;
	private Settings settings;
	
	public abstract String getRootName();
	
	public abstract String getVersion();
	
	protected abstract File getParentDir();
	
	public File getDirectory() {
		return directory;
	}
	
	protected Settings getDefaults() {
		return null;
	}
	
	/**
	 * Only the log module is exposed: LogModule.class returns it, while a type it is not an
	 * instance of, such as String.class, gets null.
	 */
	public <T> T getModule(Class<T> type) {
		return type.isInstance(logModule) ? type.cast(logModule) : null;
	}
	
	protected void beforeAgresteStart() {
	}
	
	protected void afterAgresteStop() {
	}
	
	@Override
	public void contextInitialized(ServletContextEvent event) {
		directory = new File(getParentDir(), getRootName());
		directory.mkdirs();
		// Hooks and getters can rely on settings being non-null from here on.
		settings = getDefaults();
		if (settings == null)
			settings = new Settings();
		beforeAgresteStart();
		persistenceService.onStart();
		logModule.log(getRootName() + " " + getVersion() + " started in " + directory);
	}
	
	@Override
	public void contextDestroyed(ServletContextEvent event) {
		persistenceService.stop();
		afterAgresteStop();
	}
	
	protected boolean isAbuseCheckEnabled() {
		// Any value other than a case-insensitive true disables the check.
		return Boolean.parseBoolean(settings.getProperty("com.gallelio.agreste.abuseCheckEnabled", "true"));
	}
	
	protected long getAbuseInterval() {
		// A non-numeric value throws NumberFormatException.
		return Long.parseLong(settings.getProperty("com.gallelio.agreste.abuseInterval", "60000"));
	}
	
	protected int getAbuseCountLimit() {
		return Integer.parseInt(settings.getProperty("com.gallelio.agreste.abuseCountLimit", "100"));
	}
	
}
