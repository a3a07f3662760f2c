/*
 * Each test runs against an AdServerStub that setUp starts and tearDown stops. The tests call
 * AdFetcher.fetch, AdListLoader.loadAds and AdCache directly, without any view, and check each
 * failure by the AdErrorCode its AdException carries.
 */
package com.kakao.adfit.publisher.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.kakao.adfit.stub.AdServerStub;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The branches the AdFit banner rests on: the ad server's answers as AdListLoader reads them, the
 * unknown client id, and the cached ad's expiry.
 */
@RunWith(RobolectricTestRunner.class)
public class AdFetchTest {

	private final Context context = RuntimeEnvironment.getApplication();
	private final AdServerStub server = new AdServerStub(0);

	@Before
	public void setUp() throws Exception {
		server.start();
	}

	@After
	public void tearDown() {
		server.stop();
		AdLogger.forceRefresh();
	}

	@Test
	public void statusCodesGiveTheAdOrNoAd() throws Exception {
		AdItem ad = AdFetcher.fetch(context, server.getUrl(), params("banner-7"));
		assertTrue(ad.getHtml().contains("banner-7"));
		// The expected click link is the server URL with its /ads path swapped, so a base ending
		// in /ads becomes one ending in /click?id=banner-7 on the same server.
		assertEquals(server.getUrl().replace("/ads", "/click?id=banner-7"), ad.getClickUrl());

		try { // without an id the server answers status 301; fetch would not ask it
			// A 301 answer must map to NOAD, not to HTTPFAILED like the 404 below.
			new AdListLoader(context).loadAds(server.getUrl(), new HashMap());
			fail("loaded an ad from a 301 answer");
		} catch (AdException e) {
			assertEquals(AdErrorCode.AD_DOWNLOAD_ERROR_NOAD, e.getErrorCode());
		}
	}

	@Test
	public void httpFailuresAreHttpFailed() throws Exception {
		String url = server.getUrl();
		assertFetchFails(AdErrorCode.AD_DOWNLOAD_ERROR_HTTPFAILED, url.replace("/ads", "/missing"), "banner-7"); // 404
		// Once the server stops, the same URL fails at connection instead of with a status code,
		// and it still counts as HTTPFAILED.
		server.stop();
		assertFetchFails(AdErrorCode.AD_DOWNLOAD_ERROR_HTTPFAILED, url, "banner-7"); // closed port
		server.start(); // only for tearDown to stop
	}

	@Test
	public void emptyClientIdIsUnknown() {
		assertFetchFails(AdErrorCode.AD_DOWNLOAD_ERROR_UNKNOWN_CLIENTID, server.getUrl(), "");
	}

	@Test
	public void cachedAdExpiresAfterTheRequestInterval() throws Exception {
		AdItem ad = new AdItem();
		AdCache.put(ad);
		assertSame(ad, AdCache.get(1));
		// 1100 ms is just past one second, so the same get(1) that returned the ad before the
		// sleep must now return null.
		Thread.sleep(1100);
		assertNull(AdCache.get(1));
	}

	private static Map params(String clientId) {
		Map params = new HashMap();
		params.put("id", clientId);
		return params;
	}

	/**
	 * fail() throws an AssertionError, which the AdException catch does not take, so a fetch that
	 * succeeds still fails the test.
	 */
	private void assertFetchFails(AdErrorCode expected, String url, String clientId) {
		try {
			AdFetcher.fetch(context, url, params(clientId));
			fail("fetched an ad from " + url);
		} catch (AdException e) {
			assertEquals(expected, e.getErrorCode());
		}
	}
}
