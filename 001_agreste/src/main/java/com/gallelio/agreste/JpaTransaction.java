package com.gallelio.agreste;

import javax.persistence.EntityManager;

/**
 * Interface de transação de banco de dados.
 */
public interface JpaTransaction {
	
	/**
	 * Retorna o EntityManager associado.
	 * @return entity manager associado.
	 */
	public EntityManager getEntityManager();
	
	/**
	 * Adiciona um item que deve ser executado quando a transação for confirmada (commit).
	 * @param runnable item a ser executado após o commit da transação.
	 */
	public void invokeAfterCommit(Runnable runnable);
	
	/**
	 * Adiciona um item que deve ser executado quando a transação for cancelada (rollback).
	 * @param runnable item a ser executado após o rollback da transação.
	 */
	public void invokeAfterRollback(Runnable runnable);
}
