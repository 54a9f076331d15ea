// Stand-in for the host's core SDK class com.cylalix.wicity.core.afinal.FinalHttp: only the members this app calls.
package com.cylalix.wicity.core.afinal;

import android.os.Handler;
import android.os.Looper;

import com.cylalix.wicity.core.afinal.http.AjaxCallBack;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.client.HttpResponseException;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Plain HTTP through HttpURLConnection (so the JVM proxy settings apply), one background thread per
 * call. The callback runs on the main looper: onSuccess(body, "" when empty), or onFailure with an
 * HttpResponseException for a non-2xx status, the ConnectException of a refused connection, or the
 * exception that stopped the call.
 */
public class FinalHttp {
	private int timeout = 30000;
	private int retryCount;

	public void configTimeout(int ms) {
		timeout = ms;
	}

	/** Stored only: a call is never retried. */
	public void configRequestExecutionRetryCount(int count) {
		retryCount = count;
	}

	public void get(String url, AjaxCallBack<? super String> callBack) {
		send(url, null, null, callBack);
	}

	/** contentType null means the entity's own Content-Type. */
	public void post(String url, HttpEntity entity, String contentType, AjaxCallBack<? super String> callBack) {
		send(url, entity, contentType, callBack);
	}

	private void send(final String url, final HttpEntity entity, final String contentType,
			final AjaxCallBack<? super String> callBack) {
		final Handler main = new Handler(Looper.getMainLooper());
		Thread thread = new Thread(() -> {
			HttpURLConnection conn = null;
			try {
				conn = (HttpURLConnection) new URL(url).openConnection();
				conn.setConnectTimeout(timeout);
				conn.setReadTimeout(timeout);
				if (entity != null) {
					String type = contentType;
					Header header = entity.getContentType();
					if (type == null && header != null) {
						type = header.getValue();
					}
					conn.setRequestMethod("POST");
					conn.setDoOutput(true);
					if (type != null) {
						conn.setRequestProperty("Content-Type", type);
					}
					try (OutputStream out = conn.getOutputStream()) {
						entity.writeTo(out);
					}
				}
				int code = conn.getResponseCode();
				if (code < 200 || code > 299) {
					String reason = conn.getResponseMessage();
					main.post(() -> callBack.onFailure(new HttpResponseException(code, reason), reason));
				} else {
					String body = read(conn.getInputStream());
					main.post(() -> callBack.onSuccess(body));
				}
			} catch (Exception e) {
				main.post(() -> callBack.onFailure(e, e.getMessage()));
			} finally {
				if (conn != null) {
					conn.disconnect();
				}
			}
		}, "FinalHttp");
		thread.setDaemon(true);
		thread.start();
	}

	private static String read(InputStream stream) throws java.io.IOException {
		try (InputStream in = stream) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			for (int n; (n = in.read(buf)) != -1;) {
				out.write(buf, 0, n);
			}
			return new String(out.toByteArray(), StandardCharsets.UTF_8);
		}
	}
}
