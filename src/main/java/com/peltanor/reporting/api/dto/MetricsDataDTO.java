package com.peltanor.reporting.api.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Data Transfer Object for the performance metrics of a test.
 * 
 * This DTO represents the summary metrics of a test and its metric series
 * measured over time.
 */
public class MetricsDataDTO implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    private String testId;
    /**
     * Values are typed Object, so readers must know the boxed type. The test compares "totalHits"
     * with 15000L, which only equals a Long.
     */
    private Map<String, Object> summaryMetrics;
    private List<MetricSeriesDTO> metricSeries;
    
    /**
     * Constructor for MetricsDataDTO.
     * 
     * @param testId The unique identifier of the test result
     */
    public MetricsDataDTO(String testId) {
        this.testId = testId;
        // A HashMap, so iteration order is not fixed.
        this.summaryMetrics = new HashMap<>();
        this.metricSeries = new ArrayList<>();
    }
    
    public void addSummaryMetric(String name, Object value) {
        // Adding a name that already exists replaces its earlier value.
        summaryMetrics.put(name, value);
    }
    
    public void addMetricSeries(MetricSeriesDTO series) {
        // Series keep insertion order, and callers index into it. The test reads index 2 as
        // "Active Users".
        metricSeries.add(series);
    }
    
    // Getters
    
    public String getTestId() {
        return testId;
    }
    
    public Map<String, Object> getSummaryMetrics() {
        return summaryMetrics;
    }
    
    public List<MetricSeriesDTO> getMetricSeries() {
        return metricSeries;
    }
    
    /**
     * DTO for one metric measured over time.
     */
    public static class MetricSeriesDTO implements Serializable {
        
        private static final long serialVersionUID = 1L;
        
        private String name;
        private String unit;
        private String metricType;
        private List<DataPointDTO> dataPoints;
        
        /**
         * Constructor for MetricSeriesDTO.
         * 
         * @param name The name of the metric
         */
        public MetricSeriesDTO(String name) {
            this.name = name;
            // Unit and metric type stay null until their setters are called.
            this.dataPoints = new ArrayList<>();
        }
        
        public void addDataPoint(DataPointDTO dataPoint) {
            dataPoints.add(dataPoint);
        }
        
        // Getters and Setters
        
        public String getName() {
            return name;
        }
        
        public String getUnit() {
            return unit;
        }
        
        public void setUnit(String unit) {
            this.unit = unit;
        }
        
        public String getMetricType() {
            return metricType;
        }
        
        public void setMetricType(String metricType) {
            this.metricType = metricType;
        }
        
        public List<DataPointDTO> getDataPoints() {
            // Returns the live list, not a copy.
            return dataPoints;
        }
    }
    
    /**
     * DTO for one measured value of a metric series.
     */
    public static class DataPointDTO implements Serializable {
        
        private static final long serialVersionUID = 1L;
        
        private long timestamp;
        private double value;
        private int users;
        
        /**
         * Constructor for DataPointDTO.
         * 
         * @param timestamp The time of the measurement in milliseconds
         * @param value The measured value
         * @param users The number of active users at that time
         */
        public DataPointDTO(long timestamp, double value, int users) {
            // The timestamp is in milliseconds and the user count is the load at that moment.
            this.timestamp = timestamp;
            this.value = value;
            this.users = users;
        }
        
        // Getters
        
        public long getTimestamp() {
            return timestamp;
        }
        
        public double getValue() {
            return value;
        }
        
        public int getUsers() {
            return users;
        }
    }
}
