/*
 * Checks three utility classes under Robolectric. DeviceId makes a 32-character lowercase hex id
 * once and keeps it in shared preferences. RSAUtils signs and verifies with a freshly generated
 * key pair. EncryptUtils hashes text and splits query strings into maps.
 */
package com.u8.sdk.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class U8UtilsTest {

	@Test
	public void theDeviceIdIsMadeOnceAndKept() {
		Application app = RuntimeEnvironment.getApplication();
		String id = DeviceId.getId(app);
		// The first call creates the id, and the second call must return the same value rather
		// than make a new one.
		assertTrue(id.matches("[0-9a-f]{32}"));
		assertEquals(id, DeviceId.getId(app));
		// The id is persisted under the "Devices" preferences file and the "DeviceId" key, so it
		// outlives the process.
		assertEquals(id, app.getSharedPreferences("Devices", 0).getString("DeviceId", ""));
		DeviceId.saveDeviceID(id, app);
		assertEquals(id, DeviceId.readDeviceID(app));
	}

	@Test
	public void rsaSignaturesVerifyOnlyForTheSignedDataAndKey() throws Exception {
		Map<String, Object> keys = RSAUtils.generateKeys();
		// Signs with the private key taken from the generated map. Verification below uses the
		// public key from the same map.
		String sign = RSAUtils.sign("uid=u1&price=680", RSAUtils.getPrivateKey(keys), "UTF-8");
		assertTrue(RSAUtils.verify("uid=u1&price=680", sign, RSAUtils.getPublicKey(keys), "UTF-8"));
		// Changing one field of the signed text, here 680 to 1, must make verification fail.
		assertFalse(RSAUtils.verify("uid=u1&price=1", sign, RSAUtils.getPublicKey(keys), "UTF-8"));
		// A public key from a second, unrelated pair also rejects the signature.
		assertFalse(RSAUtils.verify("uid=u1&price=680", sign, RSAUtils.getPublicKey(RSAUtils.generateKeys()), "UTF-8"));
		// With a key string it cannot use, sign returns null instead of throwing.
		assertNull(RSAUtils.sign("data", "bm90IGEga2V5", "UTF-8"));
	}

	@Test
	public void digestsAndQueryParsing() {
		// These are the standard MD5 and SHA-1 digests of "abc", written as lowercase hex.
		assertEquals("900150983cd24fb0d6963f7d28e17f72", EncryptUtils.md5("abc"));
		assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", EncryptUtils.sha("abc"));
		// Input that is only whitespace gives null rather than a digest.
		assertNull(EncryptUtils.md5("  "));
		// Both "b=" and a bare "c" map to empty strings. The TreeMap sorts the keys so that the
		// printed form is fixed.
		assertEquals("{a=1, b=, c=}", new java.util.TreeMap<String, String>(EncryptUtils.parseQueryParams("a=1&b=&c")).toString());
	}
}
