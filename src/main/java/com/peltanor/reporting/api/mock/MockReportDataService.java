/*
 * Implements the report data service by building results in memory from fixed values, loop
 * counters, the system clock and a shared Random. Every method ignores repositoryPath, and
 * generateReport writes nothing to outputPath. getMetricsData and getChartData both take series
 * values from generateValueForMetric, which matches the lower-cased metric name. Only four names
 * get tailored ranges there, and every other name falls through to a default. No method here
 * throws ReportDataException, and because values are random, repeated calls return different
 * numbers.
 */
package com.peltanor.reporting.api.mock;

import com.peltanor.reporting.api.IReportDataService;
import com.peltanor.reporting.api.ReportDataException;
import com.peltanor.reporting.api.dto.AnalysisDataDTO;
import com.peltanor.reporting.api.dto.ChartDataDTO;
import com.peltanor.reporting.api.dto.MetricsDataDTO;
import com.peltanor.reporting.api.dto.ReportGenerationResultDTO;
import com.peltanor.reporting.api.dto.TestResultDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

/**
 * Mock implementation of IReportDataService for development and testing purposes.
 * 
 * This class provides mock data for all interface methods to enable
 * development and testing of report generation features.
 */
public class MockReportDataService implements IReportDataService {
    
    /**
     * One unseeded generator shared by all instances, so values differ from run to run and cannot
     * be reproduced.
     */
    private static final Random random = new Random();
    
    @Override
    public List<TestResultDTO> getTestResults(String repositoryPath) throws ReportDataException {
        
        List<TestResultDTO> results = new ArrayList<>();
        
        // Generate mock test results
        for (int i = 1; i <= 3; i++) {
            TestResultDTO result = new TestResultDTO();
            // The id gets a fresh random UUID on every call, so two calls never list the same ids,
            // and the other methods never check a testId against them.
            result.setId("test-" + UUID.randomUUID().toString());
            result.setName("Load Test " + i);
            // For i = 2 the start is now minus 2 × 86,400,000 = 172,800,000 ms; the 1000L factor
            // keeps the multiplication in long arithmetic.
            result.setStartTime(System.currentTimeMillis() - (i * 24 * 60 * 60 * 1000L)); // i days ago
            // The stop is always 1,800,000 ms after the start, so every duration is exactly
            // 1,800,000 ms.
            result.setStopTime(result.getStartTime() + (30 * 60 * 1000L)); // 30 minutes later
            result.setDuration(result.getStopTime() - result.getStartTime());
            result.setComplete(true);
            // For i = 1, 2, 3 this yields 100/200/300 users, 5,000/10,000/15,000 hits and
            // 50/100/150 errors, an error ratio of 1% in each result.
            result.setMaxUsers(100 * i);
            result.setTotalHits(5000L * i);
            result.setTotalErrors(50L * i);
            result.setProfileName("Default Profile " + i);
            
            results.add(result);
        }
        
        return results;
    }
    
    @Override
    public MetricsDataDTO getMetricsData(String repositoryPath, String testId) throws ReportDataException {
        
        MetricsDataDTO metrics = new MetricsDataDTO(testId);
        
        // Add summary metrics
        metrics.addSummaryMetric("totalHits", 15000L);
        metrics.addSummaryMetric("totalErrors", 150L);
        metrics.addSummaryMetric("averageResponseTime", 250.5);
        metrics.addSummaryMetric("peakUsers", 300);
        
        // Add metric series
        metrics.addMetricSeries(createMetricSeries("Response Time", "ms", 30));
        metrics.addMetricSeries(createMetricSeries("Throughput", "hits/sec", 30));
        metrics.addMetricSeries(createMetricSeries("Active Users", "users", 30));
        metrics.addMetricSeries(createMetricSeries("Error Rate", "%", 30));
        
        return metrics;
    }
    
    @Override
    public ChartDataDTO getChartData(String repositoryPath, String testId, String metricName) throws ReportDataException {
        
        // A null metricName makes the title "null Chart" here and then throws NullPointerException
        // in getUnitForMetric when toLowerCase is called.
        ChartDataDTO chart = new ChartDataDTO(metricName + " Chart", "line");
        chart.setXAxisLabel("Time (minutes)");
        chart.setYAxisLabel(getUnitForMetric(metricName));
        
        // Create series data
        ChartDataDTO.ChartSeriesDTO series = new ChartDataDTO.ChartSeriesDTO(metricName);
        series.setColor(getColorForMetric(metricName));
        
        // Generate data points
        for (int i = 0; i < 30; i++) {
            double value = generateValueForMetric(metricName, i);
            series.addDataPoint(new ChartDataDTO.ChartPointDTO(i, value));
        }
        
        chart.addSeries(series);
        
        // Set chart options
        ChartDataDTO.ChartOptionsDTO options = chart.getOptions();
        options.setWidth(800);
        options.setHeight(400);
        options.setShowLegend(true);
        options.setShowGrid(true);
        
        return chart;
    }
    
    @Override
    public AnalysisDataDTO getAnalysisData(String repositoryPath, String testId) throws ReportDataException {
        
        AnalysisDataDTO analysis = new AnalysisDataDTO();
        // Only the test id comes from the argument; the other headline strings are fixed and do
        // not follow from getTestResults.
        analysis.setTestId(testId);
        analysis.setTestName("Load Test Analysis");
        analysis.setStartTime("2025-06-28 10:00:00");
        analysis.setDuration("30 minutes");
        analysis.setTotalHits("15,000");
        analysis.setTotalFailures("150");
        analysis.setTotalRepeats("5,000");
        analysis.setMaxUsers("300");
        analysis.setPeakHitsPerSecond("125.5");
        analysis.setPeakTransferSpeed("15.2 MB/s");
        
        // Performance summary
        AnalysisDataDTO.PerformanceSummaryDTO perfSummary = new AnalysisDataDTO.PerformanceSummaryDTO();
        perfSummary.setAveragePageDuration(250.5);
        perfSummary.setMaxPageDuration(1250.0);
        perfSummary.setAverageWaitTime(50.0);
        perfSummary.setPerformanceGoalsPassed(8);
        perfSummary.setPerformanceGoalsFailed(2);
        analysis.setPerformanceSummary(perfSummary);
        
        // User capacity
        AnalysisDataDTO.UserCapacityDTO userCapacity = new AnalysisDataDTO.UserCapacityDTO();
        userCapacity.setEstimatedCapacity(280);
        userCapacity.setCapacityMethod("Response Time Threshold");
        userCapacity.getCapacityDetails().put("threshold", "500ms");
        userCapacity.getCapacityDetails().put("confidence", "95%");
        analysis.setUserCapacity(userCapacity);
        
        // Mock errors
        for (int i = 1; i <= 3; i++) {
            AnalysisDataDTO.ErrorSummaryDTO error = new AnalysisDataDTO.ErrorSummaryDTO();
            error.setErrorType("HTTP " + (400 + i));
            error.setDescription("Error description " + i);
            error.setCount(50 * i);
            error.setFirstOccurrence("10:" + (10 + i) + ":00");
            error.setSeverity(i == 1 ? "low" : "medium");
            analysis.getErrors().add(error);
        }
        
        // Mock server metrics
        String[] servers = {"Web Server", "App Server", "Database"};
        String[] metrics = {"CPU %", "Memory %", "Disk I/O"};
        
        // Three servers times three metrics give 9 rows. Each average is uniform in [30, 70) and
        // each maximum in [60, 95), drawn separately, and names containing "%" get unit "%" while
        // "Disk I/O" gets "MB/s".
        for (String server : servers) {
            for (String metric : metrics) {
                AnalysisDataDTO.ServerMetricsDTO serverMetric = new AnalysisDataDTO.ServerMetricsDTO();
                serverMetric.setServerName(server);
                serverMetric.setMetricName(metric);
                serverMetric.setAverageValue(30 + random.nextDouble() * 40);
                serverMetric.setMaxValue(60 + random.nextDouble() * 35);
                serverMetric.setUnit(metric.contains("%") ? "%" : "MB/s");
                analysis.getServerMetrics().add(serverMetric);
            }
        }
        
        // Mock slowest pages
        for (int i = 1; i <= 5; i++) {
            AnalysisDataDTO.PagePerformanceDTO page = new AnalysisDataDTO.PagePerformanceDTO();
            page.setPageName("Page " + i);
            page.setTestcaseName("Testcase " + (i % 2 + 1));
            page.setAverageDuration(500 + i * 100);
            page.setMaxDuration(1000 + i * 200);
            page.setHitCount(1000 - i * 100);
            analysis.getSlowestPages().add(page);
        }
        
        return analysis;
    }
    
    @Override
    public ReportGenerationResultDTO generateReport(String repositoryPath, String testId, String outputPath) throws ReportDataException {
        
        ReportGenerationResultDTO result = new ReportGenerationResultDTO();
        result.setSuccess(true);
        // Paths are joined with "/" whatever the platform separator, so an outputPath ending in
        // "/" produces a doubled slash; no file is actually created.
        result.setReportPath(outputPath + "/report.html");
        result.setReportType("HTML");
        result.setGenerationTime(System.currentTimeMillis());
        
        // Add mock generated files
        result.addGeneratedFile(outputPath + "/report.html");
        result.addGeneratedFile(outputPath + "/assets/style.css");
        result.addGeneratedFile(outputPath + "/assets/charts.js");
        result.addGeneratedFile(outputPath + "/data/metrics.json");
        
        result.addWarning("This is a mock report generated for testing purposes");
        
        return result;
    }
    
    /**
     * Point i is stamped now minus (points − i) minutes, so with 30 points the first is 30 minutes
     * old and the last one minute old. Users rise by 10 per point with a cap of 300, so 30 points
     * end at 290. The clock is read once per point.
     */
    private MetricsDataDTO.MetricSeriesDTO createMetricSeries(String name, String unit, int points) {
        
        MetricsDataDTO.MetricSeriesDTO series = new MetricsDataDTO.MetricSeriesDTO(name);
        series.setUnit(unit);
        series.setMetricType("gauge");
        
        for (int i = 0; i < points; i++) {
            double value = generateValueForMetric(name, i);
            int users = Math.min(300, i * 10);
            series.addDataPoint(new MetricsDataDTO.DataPointDTO(
                System.currentTimeMillis() - ((points - i) * 60000L),
                value,
                users
            ));
        }
        
        return series;
    }
    
    private double generateValueForMetric(String metricName, int timeIndex) {
        
        double base = 0;
        double variation = 0;
        
        // Lower-casing makes the four names match regardless of case; any other name takes the
        // default branch.
        switch (metricName.toLowerCase()) {
            case "response time":
                base = 200;
                variation = 50 + (timeIndex * 5);
                break;
            case "throughput":
                base = 50;
                variation = 30 + (timeIndex * 2);
                break;
            case "active users":
                // Active users skip the noise and follow the same ramp as the data-point user
                // counts: index 12 gives 120, and index 35 is capped at 300.
                return Math.min(300, timeIndex * 10);
            case "error rate":
                base = 0.5;
                variation = 0.5 + (timeIndex * 0.1);
                break;
            default:
                base = 100;
                variation = 20;
        }
        
        // Adds uniform noise in [−variation/2, +variation/2) to the base. For response time at
        // index 10, variation is 100, so values fall between 150 and 250; the default case gives
        // 90 to 110.
        return base + (random.nextDouble() - 0.5) * variation;
    }
    
    /**
     * Supplies the y-axis label; names outside the four known metrics get "Value".
     */
    private String getUnitForMetric(String metricName) {
        switch (metricName.toLowerCase()) {
            case "response time": return "Milliseconds";
            case "throughput": return "Hits/Second";
            case "active users": return "Users";
            case "error rate": return "Percentage";
            default: return "Value";
        }
    }
    
    /**
     * Supplies a fixed colour string for each of the four known metrics and one shared default for
     * every other name.
     */
    private String getColorForMetric(String metricName) {
        switch (metricName.toLowerCase()) {
            case "response time": return "#FF6B6B";
            case "throughput": return "#4ECDC4";
            case "active users": return "#45B7D1";
            case "error rate": return "#F7DC6F";
            default: return "#95A5A6";
        }
    }
}
