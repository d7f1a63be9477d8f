/*
 * A Runnable that runs one collection pass for a LogFileManager and sends any exception to
 * CrashLogger.
 */
package app.log;

public final class LogCollectTask implements Runnable {
	public final LogFileManager collector;

	public LogCollectTask(LogFileManager logFileManager) {
		this.collector = logFileManager;
	}

	@Override
	public final void run() {
		try {
			LogFileManager.runCollect(this.collector);
		} catch (Exception e) {
			CrashLogger.logThrowable(e);
		}
	}
}
