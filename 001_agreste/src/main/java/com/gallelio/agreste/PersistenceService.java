package com.gallelio.agreste;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Serviço de Persistência JPA com Hibernate como "persistence provider"
 */
public class PersistenceService extends com.gallelio.web.toolkit.services.PersistenceService {
	
	// Held strongly, as the log manager keeps loggers only weakly and would drop the level
	private final Logger hibernateLogger = Logger.getLogger("org.hibernate");
	
	protected Level getHibernateLogLevel() {
		return Level.OFF;
	}
	
	@Override
	protected void onStart() {
		// Applied before super.onStart() so Hibernate already uses this level when persistence
		// starts.
		hibernateLogger.setLevel(getHibernateLogLevel());
		super.onStart();
	}
	
}
