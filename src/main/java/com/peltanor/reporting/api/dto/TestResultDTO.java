/*
 * Holds one test run as a mutable bean with a no-argument constructor and a getter and setter for
 * each of its ten fields, so callers fill it through setters. No field is derived from another:
 * duration is stored on its own rather than computed, and the mock service test expects it to
 * equal stopTime minus startTime.
 */
package com.peltanor.reporting.api.dto;

import java.io.Serializable;

/**
 * Data Transfer Object for a single performance test result.
 * 
 * This DTO represents one test run stored in the PeltaNor project repository
 * with its timing, load and hit counts.
 */
public class TestResultDTO implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Passed as the testId argument of the later service calls; the mock data gives ids that start
     * with "test-".
     */
    private String id;
    private String name;
    private long startTime;
    private long stopTime;
    /**
     * In the same unit as startTime and stopTime; the mock test expects 30 * 60 * 1000 =
     * 1,800,000, which is thirty minutes in milliseconds.
     */
    private long duration;
    /**
     * Defaults to false until it is set.
     */
    private boolean complete;
    private int maxUsers;
    /**
     * Stored as a long so that counts above the int range fit.
     */
    private long totalHits;
    private long totalErrors;
    private String profileName;
    
    // Getters and Setters
    
    public String getId() {
        return id;
    }
    
    public void setId(String id) {
        this.id = id;
    }
    
    public String getName() {
        return name;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public long getStartTime() {
        return startTime;
    }
    
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
    
    public long getStopTime() {
        return stopTime;
    }
    
    public void setStopTime(long stopTime) {
        this.stopTime = stopTime;
    }
    
    public long getDuration() {
        return duration;
    }
    
    public void setDuration(long duration) {
        this.duration = duration;
    }
    
    public boolean isComplete() {
        return complete;
    }
    
    public void setComplete(boolean complete) {
        this.complete = complete;
    }
    
    public int getMaxUsers() {
        return maxUsers;
    }
    
    public void setMaxUsers(int maxUsers) {
        this.maxUsers = maxUsers;
    }
    
    public long getTotalHits() {
        return totalHits;
    }
    
    public void setTotalHits(long totalHits) {
        this.totalHits = totalHits;
    }
    
    public long getTotalErrors() {
        return totalErrors;
    }
    
    public void setTotalErrors(long totalErrors) {
        this.totalErrors = totalErrors;
    }
    
    public String getProfileName() {
        return profileName;
    }
    
    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }
}
