package org.fenmero.namibia;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import org.fenmero.namibia.database.DatabaseHandler;

/**
 * Shared by the tests: a fresh database per test (the handler is a process-wide singleton) and a
 * wait that runs the main looper, where Volley and the broadcasts deliver.
 */
public final class TestSupport {

	private TestSupport() {
	}

	public static void resetDatabase() throws Exception {
		Field f = DatabaseHandler.class.getDeclaredField("instance");
		f.setAccessible(true);
		DatabaseHandler db = (DatabaseHandler) f.get(null);
		if (db != null)
			db.close();
		f.set(null, null);
	}

	public static boolean waitFor(Callable<Boolean> condition, long millis) throws Exception {
		long end = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.call())
				return true;
			Thread.sleep(20);
		}
		return false;
	}
}
