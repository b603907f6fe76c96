/*
 * Checks a fresh policy's defaults, the shared instance after a JSON policy is applied, and
 * rejection of malformed input.
 */
package com.valdedex.geofence_sdk.geofence;

import static org.junit.Assert.*;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;

public class R1GeofencePolicyTest {
	/**
	 * Builds a complete policy with every value as a string; only the polling frequency varies.
	 */
	private static JSONObject policy(String poll) {
		return new JSONObject().put("polling_frequency", poll).put("queue_flush_frequency", "60")
				.put("max_queue_size", "500").put("batch_size", "50");
	}

	@Test
	public void defaultsBeforeAnyPolicy() {
		// A new instance is used, so policies applied to the shared one cannot alter these
		// defaults.
		assertEquals("Poll Freq : 600000\nFlush Time : 0\nMax Queue Size :100000\nMax Batch Size : 1000",
				new R1GeofencePolicy().toString());
	}

	@Test
	public void serverPolicyIsSharedInMillis() throws Exception {
		R1GeofencePolicy.getInstance().createPolicyForGeofence(policy("300"));
		R1GeofencePolicy shared = R1GeofencePolicy.getInstance();
		// Frequencies arrive in seconds and are stored in milliseconds (300 -> 300000, 60 ->
		// 60000); sizes pass through unchanged.
		assertEquals(300000, shared.getPollFreq());
		assertEquals(60000, shared.getFlushTime());
		assertEquals(500, shared.getMaxQueueSize());
		assertEquals(50, shared.getMaxBatchSize());
	}

	@Test
	public void badPolicyThrows() {
		JSONObject missing = policy("300");
		missing.remove("batch_size");
		assertThrows(JSONException.class, () -> new R1GeofencePolicy().createPolicyForGeofence(missing));
		// An empty polling string fails numeric parsing rather than falling back to a default.
		assertThrows(NumberFormatException.class, () -> new R1GeofencePolicy().createPolicyForGeofence(policy("")));
	}
}
