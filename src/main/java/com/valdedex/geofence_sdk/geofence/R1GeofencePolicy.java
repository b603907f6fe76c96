/*
 * Holds one process-wide set of geofence polling and event-queue limits, starting from defaults
 * and replaced by parsing a JSON policy object. Fields are volatile so other threads see new
 * values, but the four are written separately.
 */
package com.valdedex.geofence_sdk.geofence;

import org.json.JSONException;
import org.json.JSONObject;

public class R1GeofencePolicy {
    private static R1GeofencePolicy sInstance = null;
    /**
     * Default is 600000 ms, i.e. ten minutes.
     */
    private volatile int mPollFreq = 600*1000;
	/**
	 * Stays 0 until a policy is parsed.
	 */
	private volatile int mFlushTime; //in millisecs
	private volatile int mMaxQueueSize = 100*1000; //number of events
	private volatile int mMaxBatchSize = 1000; //number of events

    public static synchronized R1GeofencePolicy getInstance() {
        if (sInstance == null) {

            sInstance = new R1GeofencePolicy();
        }
        return sInstance;
    }
    
	public int getPollFreq() {
		return mPollFreq;
	}
	
	public int getFlushTime() {
		return mFlushTime;
	}
	
	public int getMaxQueueSize() {
		return mMaxQueueSize;
	}
	
	public int getMaxBatchSize() {
		return mMaxBatchSize;
	}

	public void createPolicyForGeofence(JSONObject policyObj) throws NumberFormatException, JSONException {
	    // Values arrive as strings in seconds, so "600" becomes 600000 ms. A missing key or
	    // non-numeric value throws, leaving fields already assigned updated.
	    mPollFreq = Integer.parseInt(policyObj.getString("polling_frequency")) * 1000;
	    mFlushTime = Integer.parseInt(policyObj.getString("queue_flush_frequency")) * 1000;
	    mMaxQueueSize = Integer.parseInt(policyObj.getString("max_queue_size"));
	    mMaxBatchSize = Integer.parseInt(policyObj.getString("batch_size"));
	}
	
	public String toString() {return "Poll Freq : "+mPollFreq +"\nFlush Time : "+ mFlushTime +"\nMax Queue Size :"+mMaxQueueSize+"\nMax Batch Size : "+mMaxBatchSize; }
}
