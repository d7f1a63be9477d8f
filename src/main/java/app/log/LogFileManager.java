/*
 * Uploads finished daily log files from a directory and then deletes old ones. startCollect starts
 * a thread running LogCollectTask, which calls runCollect and so the synchronized
 * collectAndUploadLogs. That method sorts the file names and picks the newest file not named after
 * today's date. It reads that file through FeedCounter, wraps it with buildErrorJson and hands the
 * JSON to the LogCollectCallback. The callback's result decides whether the uploaded file is
 * deleted.
 */
package app.log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

import app.logcollect.LogCollectCallback;

import app.util.FeedCounter;

public final class LogFileManager {
	public File logDir = null;

	public LogCollectCallback uploader = null;

	public LogFileManager(String path, LogCollectCallback callback) {
		this.logDir = new File(path);
		this.uploader = callback;
	}

	// Uploads the newest finished log file and deletes the older ones; today's file is kept.
	private synchronized void collectAndUploadLogs() throws JSONException {
		File file = this.logDir;
		if (file != null) {
			int deleteCount = 0;
			if (file.exists() && this.logDir.isDirectory()) {
				String[] list = this.logDir.list();
				if (list.length != 0) {
					ArrayList names = new ArrayList();
					String[] fileNames = this.logDir.list();
					for (String name : fileNames) {
						names.add(name);
					}
					// String order puts yyyyMMdd.log names oldest first, so the last entry is the
					// newest.
					Collections.sort(names);
					String lastName = (String) names.get(names.size() - 1);
					int size = names.size();
					String format = new SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().getTime());
					StringBuilder sb = new StringBuilder();
					sb.append(format);
					sb.append(".log");
					String todayName = sb.toString();
					String uploadName;
					// Example with names A.log < B.log < today's file: B.log is uploaded and
					// deleteCount is 2, which removes A.log and B.log. If today's file is the only
					// one, the method returns without uploading.
					if (lastName.equals(todayName)) {
						if (names.size() < 2) {
							return;
						}
						uploadName = (String) names.get(names.size() - 2);
						deleteCount = size - 1;
					} else {
						uploadName = lastName;
						deleteCount = size;
					}
					String logJson = buildErrorJson(FeedCounter.readLogContent(this.logDir.getAbsolutePath(), uploadName));
					// In both branches the uploaded name is at index deleteCount - 1. Decrementing
					// on a failed upload therefore keeps that file for a later pass and still
					// deletes the older ones.
					if (!this.uploader.logCollect(logJson)) {
						deleteCount--;
					}
					for (int index = 0; index < deleteCount; index++) {
						new File(this.logDir, (String) names.get(index)).delete();
					}
				}
			}
		}
	}

	public static void runCollect(LogFileManager logFileManager) throws JSONException {
		logFileManager.collectAndUploadLogs();
	}

	/**
	 * Returns a JSON object string with type set to id and error set to the given text. It returns
	 * an empty string if building the JSON throws.
	 */
	public static String buildErrorJson(String error) {
		JSONObject jSONObject = new JSONObject();
		try {
			jSONObject.put("type", "id");
			jSONObject.put("error", error);
			return jSONObject.toString();
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * Each call starts a new thread. The synchronized collect method runs overlapping passes one
	 * after another.
	 */
	public final void startCollect() {
		new Thread(new LogCollectTask(this)).start();
	}
}
