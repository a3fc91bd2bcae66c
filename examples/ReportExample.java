/*
 * Exercises the reporting service end to end against the mock implementation: it lists the test
 * results in a repository, then uses the first result's id to fetch metrics, a chart of one
 * metric, an analysis and a generated report, printing a short summary of each to standard output.
 * Every call after the listing needs that id, so the listing must run first. Service exceptions
 * are not caught; because main declares throws Exception, any failure ends the program with a
 * stack trace.
 */
import com.peltanor.reporting.api.IReportDataService;
import com.peltanor.reporting.api.dto.AnalysisDataDTO;
import com.peltanor.reporting.api.dto.ChartDataDTO;
import com.peltanor.reporting.api.dto.MetricsDataDTO;
import com.peltanor.reporting.api.dto.ReportGenerationResultDTO;
import com.peltanor.reporting.api.dto.TestResultDTO;
import com.peltanor.reporting.api.mock.MockReportDataService;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Example of the reporting API: makes each of the five calls once and prints what they return.
 * 
 * Arguments: the repository path, the output folder and optionally a metric name.
 */
public class ReportExample {
    
    public static void main(String[] args) throws Exception {
        // At least two arguments are required; with fewer, reading args[0] or args[1] throws
        // ArrayIndexOutOfBoundsException.
        String repositoryPath = args[0];
        String outputPath = args[1];
        // The optional third argument is used only as the metric name for getChartData.
        String metricName = args.length > 2 ? args[2] : "Response Time";
        IReportDataService service = new MockReportDataService();
        
        System.out.println("Test results:");
        List<TestResultDTO> results = service.getTestResults(repositoryPath);
        for (TestResultDTO result : results) {
            System.out.println("  " + result.getId() + " " + result.getName() + ": max users " + result.getMaxUsers()
                + ", hits " + result.getTotalHits() + ", errors " + result.getTotalErrors());
        }
        // If the repository has no results, get(0) throws IndexOutOfBoundsException before any
        // other call is made.
        String testId = results.get(0).getId();
        
        System.out.println("Metrics of " + testId + ":");
        MetricsDataDTO metrics = service.getMetricsData(repositoryPath, testId);
        // The summary map is printed through its toString, and MetricsDataDTO stores it in a
        // HashMap, so the key order is not fixed.
        System.out.println("  summary " + metrics.getSummaryMetrics());
        for (MetricsDataDTO.MetricSeriesDTO series : metrics.getMetricSeries()) {
            System.out.println("  " + series.getName() + " (" + series.getUnit() + "): "
                + series.getDataPoints().size() + " points");
        }
        
        ChartDataDTO chart = service.getChartData(repositoryPath, testId, metricName);
        System.out.println("Chart: " + chart.getTitle() + ", x: " + chart.getXAxisLabel() + ", y: " + chart.getYAxisLabel());
        for (ChartDataDTO.ChartSeriesDTO series : chart.getSeries()) {
            System.out.println("  " + series.getName() + ": " + series.getDataPoints().size() + " points");
        }
        
        AnalysisDataDTO analysis = service.getAnalysisData(repositoryPath, testId);
        // Picks the page with the highest average duration from the slowest-pages list; if that
        // list is empty, Collections.max throws NoSuchElementException.
        AnalysisDataDTO.PagePerformanceDTO slowest = Collections.max(analysis.getSlowestPages(),
            Comparator.comparingDouble(AnalysisDataDTO.PagePerformanceDTO::getAverageDuration));
        System.out.println("Analysis: " + analysis.getTestName() + ", hits " + analysis.getTotalHits()
            + ", failures " + analysis.getTotalFailures() + ", " + analysis.getErrors().size() + " errors, slowest page "
            + slowest.getPageName() + " (" + slowest.getAverageDuration() + " ms)");
        
        ReportGenerationResultDTO report = service.generateReport(repositoryPath, testId, outputPath);
        System.out.println("Report: success " + report.isSuccess() + ", " + report.getReportPath());
        for (String file : report.getGeneratedFiles()) {
            System.out.println("  file " + file);
        }
        for (String warning : report.getWarnings()) {
            System.out.println("  warning " + warning);
        }
    }
}
