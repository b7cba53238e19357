/*
 * Tests U8HttpUtils' GET and POST, retries and backup host against JDK HttpServer instances on
 * 127.0.0.1. serve() builds a server that counts its hits and echoes its name, the method, the
 * query and the body. A server allowed to fail answers 500 while its hit count is within
 * mainFailures. Each test sets mainFailures, may point u8_request_backup_url at another server and
 * issues a request. awaitAnswer then polls until a result or error arrives, and the test checks it
 * and the hit counts.
 */
package com.u8.sdk.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.mivazo.ugame.MainActivity;
import com.sun.net.httpserver.HttpServer;
import com.u8.sdk.U8TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * U8HttpUtils against local servers: one that fails its first requests (HTTP 500) and answers
 * "METHOD query body" after that, and a backup host.
 */
@RunWith(RobolectricTestRunner.class)
public class U8HttpUtilsTest {
	private HttpServer main;
	private HttpServer backup;
	private final AtomicInteger mainHits = new AtomicInteger();
	private final AtomicInteger backupHits = new AtomicInteger();
	/**
	 * Written by the test thread and read by server threads; it bounds failures for every server
	 * made with mayFail, the down server included.
	 */
	private volatile int mainFailures;
	/**
	 * Set by the callback; awaitAnswer stops as soon as this or error is non-null.
	 */
	private String result;
	private Exception error;

	private final U8HttpCallback callback = new U8HttpCallback() {
		@Override
		public void onResponse(String response, int index) {
			result = response;
		}

		@Override
		public void onError(Exception e, int index) {
			error = e;
		}
	};

	private HttpServer serve(final String name, final AtomicInteger hits, final boolean mayFail) throws Exception {
		// Port 0 takes a free port, which mainUrl and the backup meta-data read back.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// Counted before answering, so failed requests count too: with mainFailures 3, hits 1
			// to 3 get 500 and hit 4 gets 200.
			int hit = hits.incrementAndGet();
			String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			// A request with no query gives null here, which appears as the text null.
			byte[] answer = (name + " " + exchange.getRequestMethod() + " " + exchange.getRequestURI().getQuery() + " " + body)
					.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(mayFail && hit <= mainFailures ? 500 : 200, answer.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(answer);
			}
		});
		server.start();
		return server;
	}

	@Before
	public void startServersAndApp() throws Exception {
		U8TestSupport.reset();
		main = serve("main", mainHits, true);
		backup = serve("backup", backupHits, false);
		Robolectric.buildActivity(MainActivity.class).setup();
	}

	@After
	public void stopServers() {
		main.stop(0);
		backup.stop(0);
	}

	private String mainUrl(String path) {
		return "http://127.0.0.1:" + main.getAddress().getPort() + path;
	}

	/**
	 * Up to 1000 rounds of 10 ms, roughly ten seconds, idling the main looper each round so a
	 * callback posted there can run.
	 */
	private void awaitAnswer() throws InterruptedException {
		for (int i = 0; i < 1000 && result == null && error == null; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
	}

	private static HashMap<String, String> params() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("uid", "u1");
		return params;
	}

	@Test
	public void getSendsItsParametersInTheQueryAndPostInAForm() throws Exception {
		U8HttpUtils.get(mainUrl("/info"), params(), callback);
		awaitAnswer();
		// The GET body is empty, which leaves a trailing space.
		assertEquals("main GET uid=u1 ", result);
		result = null;
		U8HttpUtils.post(mainUrl("/order"), params(), callback);
		awaitAnswer();
		// POST sends the parameters as a form body with no query.
		assertEquals("main POST null uid=u1", result);
	}

	@Test
	public void aFailedGetIsTriedAgainUpToThreeTimes() throws Exception {
		mainFailures = 3;
		U8HttpUtils.get(mainUrl("/info"), params(), callback);
		awaitAnswer();
		assertEquals("main GET uid=u1 ", result);
		// Three failures plus the successful fourth try make four hits.
		assertEquals(4, mainHits.get());
	}

	@Test
	public void afterFourFailuresTheGetGoesToTheBackupHost() throws Exception {
		mainFailures = 100;
		// Given as host:port with no scheme.
		U8TestSupport.setMetaData("u8_request_backup_url", "127.0.0.1:" + backup.getAddress().getPort());
		U8HttpUtils.get(mainUrl("/info"), params(), callback);
		awaitAnswer();
		assertEquals("backup GET uid=u1 ", result);
		// Four main hits before switching, then a single backup hit.
		assertEquals(4, mainHits.get());
		assertEquals(1, backupHits.get());
	}

	@Test
	public void aBackupHostThatFailsTooIsTriedFourTimesThenTheFailureIsReported() throws Exception {
		mainFailures = 100;
		AtomicInteger downHits = new AtomicInteger();
		// It shares mainFailures, so with 100 every request to it fails.
		HttpServer down = serve("down", downHits, true);
		try {
			U8TestSupport.setMetaData("u8_request_backup_url", "127.0.0.1:" + down.getAddress().getPort());
			U8HttpUtils.get(mainUrl("/info"), params(), callback);
			awaitAnswer();
		} finally {
			// Stopped in finally so a failed wait does not leave it running.
			down.stop(0);
		}
		assertNotNull(error);
		assertEquals(4, mainHits.get());
		assertEquals(4, downHits.get());
	}

	@Test
	public void withoutABackupHostTheFourthFailureIsReported() throws Exception {
		mainFailures = 100;
		U8HttpUtils.get(mainUrl("/info"), params(), callback);
		awaitAnswer();
		assertNull(result);
		assertNotNull(error);
		assertEquals(4, mainHits.get());
		error = null;
		// The overload without parameters; its error is expected after one more hit, five in all.
		U8HttpUtils.get(mainUrl("/plain"), callback);
		awaitAnswer();
		assertNotNull(error);
		assertEquals(5, mainHits.get());
	}
}
