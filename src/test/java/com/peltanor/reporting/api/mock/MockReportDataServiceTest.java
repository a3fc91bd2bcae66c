/*
 * Checks MockReportDataService through the IReportDataService interface and fixes the shape of the
 * data it builds for repository "/repo" and test "test-1". The tests cover the three listed
 * results, the four metric series of 30 points each, a single-series chart, analysis counts,
 * report file paths, and the choice of chart unit and colour by metric name. Series values are
 * checked against bounds rather than exact numbers, so the checks hold for any values that fall
 * inside those bounds.
 */
package com.peltanor.reporting.api.mock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.peltanor.reporting.api.IReportDataService;
import com.peltanor.reporting.api.dto.AnalysisDataDTO;
import com.peltanor.reporting.api.dto.ChartDataDTO;
import com.peltanor.reporting.api.dto.MetricsDataDTO;
import com.peltanor.reporting.api.dto.ReportGenerationResultDTO;
import com.peltanor.reporting.api.dto.TestResultDTO;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class MockReportDataServiceTest {
    
    private static final String REPOSITORY = "/repo";
    
    /**
     * JUnit creates a new test-class instance for each test method by default, so every test gets
     * its own service.
     */
    private final IReportDataService service = new MockReportDataService();
    
    @Test
    void listsTestResultsOfRepository() throws Exception {
        List<TestResultDTO> results = service.getTestResults(REPOSITORY);
        
        assertEquals(3, results.size());
        for (int i = 0; i < results.size(); i++) {
            TestResultDTO result = results.get(i);
            assertTrue(result.getId().startsWith("test-"));
            assertEquals("Load Test " + (i + 1), result.getName());
            // Thirty minutes in milliseconds: 30 * 60 * 1000 = 1,800,000.
            assertEquals(30 * 60 * 1000L, result.getDuration());
            assertEquals(result.getStopTime() - result.getStartTime(), result.getDuration());
            // Results 0, 1 and 2 are expected to have 100, 200 and 300 users.
            assertEquals(100 * (i + 1), result.getMaxUsers());
            assertTrue(result.isComplete());
        }
    }
    
    @Test
    void readsMetricsOfTest() throws Exception {
        MetricsDataDTO metrics = service.getMetricsData(REPOSITORY, "test-1");
        
        assertEquals("test-1", metrics.getTestId());
        // The map value must be a boxed Long to equal 15000L; an Integer 15000 would fail this
        // check.
        assertEquals(15000L, metrics.getSummaryMetrics().get("totalHits"));
        assertEquals(4, metrics.getSummaryMetrics().size());
        assertEquals(4, metrics.getMetricSeries().size());
        for (MetricsDataDTO.MetricSeriesDTO series : metrics.getMetricSeries()) {
            assertEquals(30, series.getDataPoints().size());
        }
    }
    
    @Test
    void chartsOneMetricOfTest() throws Exception {
        ChartDataDTO chart = service.getChartData(REPOSITORY, "test-1", "Throughput");
        
        assertEquals("Throughput Chart", chart.getTitle());
        assertEquals(1, chart.getSeries().size());
        ChartDataDTO.ChartSeriesDTO series = chart.getSeries().get(0);
        assertEquals("Throughput", series.getName());
        assertEquals(30, series.getDataPoints().size());
        for (ChartDataDTO.ChartPointDTO point : series.getDataPoints()) {
            // base 50, varied by at most half of 30 + 2 per minute
            double spread = (30 + point.getX() * 2) / 2;
            // For example, at x = 10 the spread is (30 + 20) / 2 = 25, so y must fall between 25
            // and 75.
            assertTrue(Math.abs(point.getY() - 50) <= spread, "value " + point.getY());
        }
        assertEquals(800, chart.getOptions().getWidth());
        assertTrue(chart.getOptions().isShowLegend());
    }
    
    @Test
    void analysesTest() throws Exception {
        AnalysisDataDTO analysis = service.getAnalysisData(REPOSITORY, "test-1");
        
        assertEquals("test-1", analysis.getTestId());
        assertEquals(3, analysis.getErrors().size());
        assertEquals(9, analysis.getServerMetrics().size());
        assertEquals(5, analysis.getSlowestPages().size());
        for (AnalysisDataDTO.ServerMetricsDTO metric : analysis.getServerMetrics()) {
            // Average values must be in [30, 70) and maxima in [60, 95).
            assertTrue(metric.getAverageValue() >= 30 && metric.getAverageValue() < 70);
            assertTrue(metric.getMaxValue() >= 60 && metric.getMaxValue() < 95);
        }
    }
    
    @Test
    void generatesReportIntoOutputPath() throws Exception {
        ReportGenerationResultDTO result = service.generateReport(REPOSITORY, "test-1", "out");
        
        assertTrue(result.isSuccess());
        // The output folder and file name are joined with "/", so "out" becomes "out/report.html".
        assertEquals("out/report.html", result.getReportPath());
        assertEquals(4, result.getGeneratedFiles().size());
        for (String file : result.getGeneratedFiles()) {
            assertTrue(file.startsWith("out/"), file);
        }
        assertEquals(1, result.getWarnings().size());
    }
    
    /**
     * "THROUGHPUT" and "error rate" show that the name match ignores case, and "Latency" shows the
     * fallback unit "Value" with its grey colour for a name that is not recognised.
     */
    @ParameterizedTest
    @CsvSource({
        "Response Time, Milliseconds, #FF6B6B",
        "THROUGHPUT, Hits/Second, #4ECDC4",
        "Active Users, Users, #45B7D1",
        "error rate, Percentage, #F7DC6F",
        "Latency, Value, #95A5A6"
    })
    void picksUnitAndColorByMetricName(String metricName, String unit, String color) throws Exception {
        ChartDataDTO chart = service.getChartData(REPOSITORY, "test-1", metricName);
        
        assertEquals(unit, chart.getYAxisLabel());
        assertEquals(color, chart.getSeries().get(0).getColor());
    }
    
    @Test
    void activeUsersGrowByTenAndAreCappedAt300() throws Exception {
        MetricsDataDTO metrics = service.getMetricsData(REPOSITORY, "test-1");
        
        // Depends on the series order: the third series, at index 2, must be "Active Users".
        MetricsDataDTO.MetricSeriesDTO activeUsers = metrics.getMetricSeries().get(2);
        assertEquals("Active Users", activeUsers.getName());
        List<MetricsDataDTO.DataPointDTO> points = activeUsers.getDataPoints();
        for (int i = 0; i < points.size(); i++) {
            // With 30 points, i runs from 0 to 29, so the expected value is i * 10 up to 290.
            // Math.min only changes the result from i = 31 onward.
            assertEquals(Math.min(300, i * 10), points.get(i).getValue());
            assertEquals(Math.min(300, i * 10), points.get(i).getUsers());
        }
    }
}
