/*
 * Fans each message out to every registered stream in registration order; with no streams, log
 * drops it.
 */
package com.gallelio.web.toolkit.modules;

import java.util.ArrayList;
import java.util.List;

/** Módulo de log da aplicação. */
public class LogModule {
	
	private final List<LogStream> streams = new ArrayList<>();
	
	public void addStream(LogStream stream) {
		streams.add(stream);
	}
	
	public void log(String message) {
		for (LogStream stream : streams)
			stream.write(message);
	}
	
	public interface LogStream {
		void write(String message);
	}
	
	public static class ConsoleLogStream implements LogStream {
		@Override
		public void write(String message) {
			// Prints each message on its own line.
			System.out.println(message);
		}
	}
	
}
