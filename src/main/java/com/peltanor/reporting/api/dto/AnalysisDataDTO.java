/*
 * Holds one test's analysis as a mutable bean. Headline totals are flat display strings, the
 * performance summary and user-capacity estimate are two nested single-value objects, and error,
 * server-metric and page rows sit in three lists. The constructor creates the three lists empty,
 * so a producer fills them by calling a getter and adding to the returned list, while the two
 * nested objects stay null until their setters run. Every nested type is a static class that also
 * implements Serializable. The whole graph can therefore be written by Java serialization, as long
 * as every value placed in the capacity-details map is itself serializable.
 */
package com.peltanor.reporting.api.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Data Transfer Object for comprehensive test analysis data.
 * 
 * This DTO represents the complete analysis of a performance test including
 * performance summary, errors, capacity analysis, server metrics and slowest pages.
 */
public class AnalysisDataDTO implements Serializable {
    
    /**
     * Java serialization refuses to read a stream whose stored version id differs from this one,
     * so change it only when the field layout changes incompatibly.
     */
    private static final long serialVersionUID = 1L;
    
    private String testId;
    private String testName;
    private String startTime;
    private String duration;
    /**
     * These totals are Strings, not numbers, so values arrive already formatted for display (for
     * example "15,000" with a grouping comma), and any consumer that needs arithmetic must parse
     * them itself and allow for such separators.
     */
    private String totalHits;
    private String totalFailures;
    private String totalRepeats;
    private String maxUsers;
    private String peakHitsPerSecond;
    private String peakTransferSpeed;
    /**
     * Stays null until setPerformanceSummary or setUserCapacity is called, because the constructor
     * creates only the lists, so readers of these two fields must check for null.
     */
    private PerformanceSummaryDTO performanceSummary;
    private UserCapacityDTO userCapacity;
    /**
     * These lists start empty rather than null, but a setter replaces the reference as given, so
     * passing null makes the matching getter return null and breaks callers that add through it.
     */
    private List<ErrorSummaryDTO> errors;
    private List<ServerMetricsDTO> serverMetrics;
    private List<PagePerformanceDTO> slowestPages;
    
    /**
     * Constructor for AnalysisDataDTO.
     */
    public AnalysisDataDTO() {
        // Creating the lists here is what lets callers write getErrors().add(...) on a fresh
        // instance; without these lines that call would throw a NullPointerException.
        this.errors = new ArrayList<>();
        this.serverMetrics = new ArrayList<>();
        this.slowestPages = new ArrayList<>();
    }
    
    // Getters and Setters
    
    public String getTestId() {
        return testId;
    }
    
    public void setTestId(String testId) {
        this.testId = testId;
    }
    
    public String getTestName() {
        return testName;
    }
    
    public void setTestName(String testName) {
        this.testName = testName;
    }
    
    public String getStartTime() {
        return startTime;
    }
    
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
    
    public String getDuration() {
        return duration;
    }
    
    public void setDuration(String duration) {
        this.duration = duration;
    }
    
    public String getTotalHits() {
        return totalHits;
    }
    
    public void setTotalHits(String totalHits) {
        this.totalHits = totalHits;
    }
    
    public String getTotalFailures() {
        return totalFailures;
    }
    
    public void setTotalFailures(String totalFailures) {
        this.totalFailures = totalFailures;
    }
    
    public String getTotalRepeats() {
        return totalRepeats;
    }
    
    public void setTotalRepeats(String totalRepeats) {
        this.totalRepeats = totalRepeats;
    }
    
    public String getMaxUsers() {
        return maxUsers;
    }
    
    public void setMaxUsers(String maxUsers) {
        this.maxUsers = maxUsers;
    }
    
    public String getPeakHitsPerSecond() {
        return peakHitsPerSecond;
    }
    
    public void setPeakHitsPerSecond(String peakHitsPerSecond) {
        this.peakHitsPerSecond = peakHitsPerSecond;
    }
    
    public String getPeakTransferSpeed() {
        return peakTransferSpeed;
    }
    
    public void setPeakTransferSpeed(String peakTransferSpeed) {
        this.peakTransferSpeed = peakTransferSpeed;
    }
    
    public PerformanceSummaryDTO getPerformanceSummary() {
        return performanceSummary;
    }
    
    public void setPerformanceSummary(PerformanceSummaryDTO performanceSummary) {
        this.performanceSummary = performanceSummary;
    }
    
    public UserCapacityDTO getUserCapacity() {
        return userCapacity;
    }
    
    public void setUserCapacity(UserCapacityDTO userCapacity) {
        this.userCapacity = userCapacity;
    }
    
    /**
     * Returns the stored list itself, not a copy, so adding to or clearing the result changes this
     * object's contents directly; the same holds for the other two list getters.
     */
    public List<ErrorSummaryDTO> getErrors() {
        return errors;
    }
    
    /**
     * Keeps the caller's reference, so later changes the caller makes to that list show through
     * this object.
     */
    public void setErrors(List<ErrorSummaryDTO> errors) {
        this.errors = errors;
    }
    
    public List<ServerMetricsDTO> getServerMetrics() {
        return serverMetrics;
    }
    
    public void setServerMetrics(List<ServerMetricsDTO> serverMetrics) {
        this.serverMetrics = serverMetrics;
    }
    
    public List<PagePerformanceDTO> getSlowestPages() {
        return slowestPages;
    }
    
    public void setSlowestPages(List<PagePerformanceDTO> slowestPages) {
        this.slowestPages = slowestPages;
    }
    
    /**
     * DTO for performance summary data.
     */
    public static class PerformanceSummaryDTO implements Serializable {
        
        private static final long serialVersionUID = 1L;
        
        /**
         * All summary fields are primitives that default to 0, so an unset summary reads as zero
         * durations and zero goals, and a consumer cannot tell a real 0 from a value never set; no
         * time unit is stored alongside the durations.
         */
        private double averagePageDuration;
        private double maxPageDuration;
        private double averageWaitTime;
        /**
         * Passed and failed goals are kept as separate counts, and the total is their sum: 8
         * passed and 2 failed make 10 goals, a pass rate of 80%.
         */
        private int performanceGoalsPassed;
        private int performanceGoalsFailed;
        
        // Getters and Setters
        
        public double getAveragePageDuration() {
            return averagePageDuration;
        }
        
        public void setAveragePageDuration(double averagePageDuration) {
            this.averagePageDuration = averagePageDuration;
        }
        
        public double getMaxPageDuration() {
            return maxPageDuration;
        }
        
        public void setMaxPageDuration(double maxPageDuration) {
            this.maxPageDuration = maxPageDuration;
        }
        
        public double getAverageWaitTime() {
            return averageWaitTime;
        }
        
        public void setAverageWaitTime(double averageWaitTime) {
            this.averageWaitTime = averageWaitTime;
        }
        
        public int getPerformanceGoalsPassed() {
            return performanceGoalsPassed;
        }
        
        public void setPerformanceGoalsPassed(int performanceGoalsPassed) {
            this.performanceGoalsPassed = performanceGoalsPassed;
        }
        
        public int getPerformanceGoalsFailed() {
            return performanceGoalsFailed;
        }
        
        public void setPerformanceGoalsFailed(int performanceGoalsFailed) {
            this.performanceGoalsFailed = performanceGoalsFailed;
        }
    }
    
    /**
     * DTO for user capacity analysis.
     */
    public static class UserCapacityDTO implements Serializable {
        
        private static final long serialVersionUID = 1L;
        
        /**
         * estimatedCapacity defaults to 0 when never set; capacityMethod is free text naming how
         * the estimate was reached, and capacityDetails carries any supporting key/value pairs.
         */
        private int estimatedCapacity;
        private String capacityMethod;
        /**
         * Values are typed Object, so strings and numbers can sit side by side; each value must be
         * Serializable, or writing the DTO with Java serialization throws
         * NotSerializableException.
         */
        private Map<String, Object> capacityDetails;
        
        /**
         * Constructor for UserCapacityDTO.
         */
        public UserCapacityDTO() {
            // Starts empty so details can be put through the getter right after construction, the
            // same pattern the outer class uses for its lists.
            this.capacityDetails = new HashMap<>();
        }
        
        // Getters and Setters
        
        public int getEstimatedCapacity() {
            return estimatedCapacity;
        }
        
        public void setEstimatedCapacity(int estimatedCapacity) {
            this.estimatedCapacity = estimatedCapacity;
        }
        
        public String getCapacityMethod() {
            return capacityMethod;
        }
        
        public void setCapacityMethod(String capacityMethod) {
            this.capacityMethod = capacityMethod;
        }
        
        /**
         * Returns the live map, so puts made through this getter land in this object.
         */
        public Map<String, Object> getCapacityDetails() {
            return capacityDetails;
        }
        
        public void setCapacityDetails(Map<String, Object> capacityDetails) {
            this.capacityDetails = capacityDetails;
        }
    }
    
    /**
     * DTO for error summary data.
     */
    public static class ErrorSummaryDTO implements Serializable {
        
        private static final long serialVersionUID = 1L;
        
        /**
         * One row per error kind; firstOccurrence and severity are plain strings with no format or
         * set of allowed values enforced here, so consumers comparing severity must handle any
         * text.
         */
        private String errorType;
        private String description;
        /**
         * Primitive int, so an error row never given a count reports 0.
         */
        private int count;
        private String firstOccurrence;
        private String severity;
        
        // Getters and Setters
        
        public String getErrorType() {
            return errorType;
        }
        
        public void setErrorType(String errorType) {
            this.errorType = errorType;
        }
        
        public String getDescription() {
            return description;
        }
        
        public void setDescription(String description) {
            this.description = description;
        }
        
        public int getCount() {
            return count;
        }
        
        public void setCount(int count) {
            this.count = count;
        }
        
        public String getFirstOccurrence() {
            return firstOccurrence;
        }
        
        public void setFirstOccurrence(String firstOccurrence) {
            this.firstOccurrence = firstOccurrence;
        }
        
        public String getSeverity() {
            return severity;
        }
        
        public void setSeverity(String severity) {
            this.severity = severity;
        }
    }
    
    /**
     * DTO for server metrics data.
     */
    public static class ServerMetricsDTO implements Serializable {
        
        private static final long serialVersionUID = 1L;
        
        private String serverName;
        private String metricName;
        private double averageValue;
        private double maxValue;
        /**
         * The unit is stored per row because one server-metrics list can mix percentages with
         * transfer rates, so rows cannot be assumed to share a scale.
         */
        private String unit;
        
        // Getters and Setters
        
        public String getServerName() {
            return serverName;
        }
        
        public void setServerName(String serverName) {
            this.serverName = serverName;
        }
        
        public String getMetricName() {
            return metricName;
        }
        
        public void setMetricName(String metricName) {
            this.metricName = metricName;
        }
        
        public double getAverageValue() {
            return averageValue;
        }
        
        public void setAverageValue(double averageValue) {
            this.averageValue = averageValue;
        }
        
        public double getMaxValue() {
            return maxValue;
        }
        
        public void setMaxValue(double maxValue) {
            this.maxValue = maxValue;
        }
        
        public String getUnit() {
            return unit;
        }
        
        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
    
    /**
     * DTO for page performance data.
     */
    public static class PagePerformanceDTO implements Serializable {
        
        private static final long serialVersionUID = 1L;
        
        /**
         * Each row pairs a page with the testcase it ran in, so the same page name can appear
         * under more than one testcase.
         */
        private String pageName;
        private String testcaseName;
        private double averageDuration;
        private double maxDuration;
        /**
         * Durations are doubles and the hit count an int; all three read as 0 until set.
         */
        private int hitCount;
        
        // Getters and Setters
        
        public String getPageName() {
            return pageName;
        }
        
        public void setPageName(String pageName) {
            this.pageName = pageName;
        }
        
        public String getTestcaseName() {
            return testcaseName;
        }
        
        public void setTestcaseName(String testcaseName) {
            this.testcaseName = testcaseName;
        }
        
        public double getAverageDuration() {
            return averageDuration;
        }
        
        public void setAverageDuration(double averageDuration) {
            this.averageDuration = averageDuration;
        }
        
        public double getMaxDuration() {
            return maxDuration;
        }
        
        public void setMaxDuration(double maxDuration) {
            this.maxDuration = maxDuration;
        }
        
        public int getHitCount() {
            return hitCount;
        }
        
        public void setHitCount(int hitCount) {
            this.hitCount = hitCount;
        }
    }
}
