/*
 * A process-wide singleton that holds one ETag string. Every access is synchronized, so requests
 * on different threads see the latest value. It keeps only memory state, so the value is gone when
 * the process ends.
 */
package com.jalmenia.ecisdk.access.managers;

/**
 * Keeps in memory the ETag of the last customer resource read or changed, so the next change can
 * send it back.
 */
public class ETagManager {

    private static ETagManager instance;

    private String eTag;

    private ETagManager() { }

    public static synchronized ETagManager getInstance() {
        if (instance == null) {
            instance = new ETagManager();
        }
        return instance;
    }

    /**
     * Null until a response carried an ETag.
     */
    public synchronized String getETag() {
        return eTag;
    }

    public synchronized void setETag(String eTag) {
        this.eTag = eTag;
    }
}
