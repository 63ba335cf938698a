/*
 * Holds a JPA factory for the "agreste" unit; stop needs onStart first, since factory is null
 * until then.
 */
package com.gallelio.web.toolkit.services;

import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

/** Serviço de persistência JPA. */
public class PersistenceService {
	
	private EntityManagerFactory factory;
	
	protected void onStart() {
		factory = Persistence.createEntityManagerFactory("agreste");
	}
	
	public void stop() {
		factory.close();
	}
	
}
