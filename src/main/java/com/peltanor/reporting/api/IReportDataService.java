package com.peltanor.reporting.api;

import com.peltanor.reporting.api.dto.AnalysisDataDTO;
import com.peltanor.reporting.api.dto.ChartDataDTO;
import com.peltanor.reporting.api.dto.MetricsDataDTO;
import com.peltanor.reporting.api.dto.ReportGenerationResultDTO;
import com.peltanor.reporting.api.dto.TestResultDTO;

import java.util.List;

/**
 * Main interface for retrieving performance test data from the PeltaNor framework.
 * 
 * This interface provides methods to access test results, metrics data, and generate
 * various types of reports based on the test data stored in the PeltaNor
 * project repository.
 */
public interface IReportDataService {
    
    /**
     * Retrieves a list of all available test results from the specified repository.
     * 
     * @param repositoryPath The path to the PeltaNor project repository
     * @return List of available test results
     * @throws ReportDataException if the repository cannot be accessed or test data cannot be retrieved
     */
    List<TestResultDTO> getTestResults(String repositoryPath) throws ReportDataException;
    
    /**
     * Retrieves detailed performance metrics for a specific test result.
     * 
     * @param repositoryPath The path to the PeltaNor project repository
     * @param testId The unique identifier of the test result
     * @return Comprehensive metrics data for the specified test
     * @throws ReportDataException if the test data cannot be found or retrieved
     */
    MetricsDataDTO getMetricsData(String repositoryPath, String testId) throws ReportDataException;
    
    /**
     * Retrieves chart data for visualization of performance metrics over time.
     * 
     * @param repositoryPath The path to the PeltaNor project repository
     * @param testId The unique identifier of the test result
     * @param metricName The name of the metric to include in the chart
     * @return Chart data suitable for rendering visualization libraries
     * @throws ReportDataException if the chart data cannot be generated
     */
    ChartDataDTO getChartData(String repositoryPath, String testId, String metricName) throws ReportDataException;
    
    /**
     * Retrieves comprehensive analysis data for a test including summary, errors, and page performance.
     * 
     * @param repositoryPath The path to the PeltaNor project repository
     * @param testId The unique identifier of the test result
     * @return Comprehensive test analysis data
     * @throws ReportDataException if the analysis data cannot be generated
     */
    AnalysisDataDTO getAnalysisData(String repositoryPath, String testId) throws ReportDataException;
    
    /**
     * Generates a report for the specified test result.
     * 
     * @param repositoryPath The path to the PeltaNor project repository
     * @param testId The unique identifier of the test result
     * @param outputPath The path where the generated report should be saved
     * @return Result of the report generation operation
     * @throws ReportDataException if the report cannot be generated or saved
     */
    ReportGenerationResultDTO generateReport(String repositoryPath, String testId, String outputPath) throws ReportDataException;
}
