package com.peltanor.reporting.api.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Data Transfer Object for the result of a report generation.
 * 
 * This DTO represents whether a report was generated, where it was saved,
 * the files it consists of and any warnings raised while generating it.
 */
public class ReportGenerationResultDTO implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Until set, success is false, path and type are null and generation time is 0.
     */
    private boolean success;
    private String reportPath;
    private String reportType;
    private long generationTime;
    private List<String> generatedFiles;
    private List<String> warnings;
    
    /**
     * Constructor for ReportGenerationResultDTO.
     */
    public ReportGenerationResultDTO() {
        // Both lists are created here, so the getters never return null. A report with no files or
        // warnings gives empty lists.
        this.generatedFiles = new ArrayList<>();
        this.warnings = new ArrayList<>();
    }
    
    public void addGeneratedFile(String filePath) {
        generatedFiles.add(filePath);
    }
    
    public void addWarning(String warning) {
        // Warnings do not change success; the two are set independently.
        warnings.add(warning);
    }
    
    // Getters and Setters
    
    public boolean isSuccess() {
        return success;
    }
    
    public void setSuccess(boolean success) {
        this.success = success;
    }
    
    public String getReportPath() {
        return reportPath;
    }
    
    public void setReportPath(String reportPath) {
        this.reportPath = reportPath;
    }
    
    public String getReportType() {
        return reportType;
    }
    
    public void setReportType(String reportType) {
        this.reportType = reportType;
    }
    
    public long getGenerationTime() {
        return generationTime;
    }
    
    public void setGenerationTime(long generationTime) {
        this.generationTime = generationTime;
    }
    
    public List<String> getGeneratedFiles() {
        // Returns the live list, not a copy.
        return generatedFiles;
    }
    
    public List<String> getWarnings() {
        return warnings;
    }
}
