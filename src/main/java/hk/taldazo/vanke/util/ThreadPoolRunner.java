/*
 * Each instance owns a fixed pool of 30 threads; tasks passed to execute beyond that wait in the
 * pool's queue.
 */
package hk.taldazo.vanke.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPoolRunner {
	private ExecutorService executor = null;

	public ThreadPoolRunner() {
		executor = Executors.newFixedThreadPool(30);
	}

	public final void execute(Runnable runnable) {
		executor.execute(runnable);
	}
}
