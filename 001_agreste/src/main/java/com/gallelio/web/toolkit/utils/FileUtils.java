/*
 * Static helpers to pick an unused random file name and to delete a file or folder tree.
 */
package com.gallelio.web.toolkit.utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.UUID;

/** Utilitários de arquivos. */
public class FileUtils {
	
	public static final File DEFAULT_TEMPORARY_FOLDER = new File(System.getProperty("java.io.tmpdir"));
	
	/**
	 * length must be 0 to 36, the length of a UUID string; with zero attempts it throws at once.
	 * The file is only checked, never created.
	 */
	public static File getRandomNonExistentFile(File folder, int length, int attempts) throws FileNotFoundException {
		for (int i = 0; i < attempts; i++) {
			File file = new File(folder, UUID.randomUUID().toString().substring(0, length));
			if (!file.exists())
				return file;
		}
		throw new FileNotFoundException("No free name in " + folder);
	}
	
	/**
	 * Deletes children depth-first; listFiles gives null for plain files, ending the recursion,
	 * and the first failure stops the rest.
	 */
	public static void deleteFile(File file) throws IOException {
		File[] children = file.listFiles();
		if (children != null)
			for (File child : children)
				deleteFile(child);
		if (!file.delete())
			throw new IOException("Cannot delete " + file);
	}
	
}
