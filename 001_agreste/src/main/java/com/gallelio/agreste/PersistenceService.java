package com.gallelio.agreste;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Serviço de Persistência JPA com Hibernate como "persistence provider"
 */
public class PersistenceService extends com.gallelio.web.toolkit.services.PersistenceService {
	
	protected Level getHibernateLogLevel() {
		return Level.OFF;
	}
	
	@Override
	protected void onStart() {
		// Applied before super.onStart() so Hibernate already uses this level when persistence
		// starts.
		Logger.getLogger("org.hibernate").setLevel(getHibernateLogLevel());
		super.onStart();
	}
	
}
