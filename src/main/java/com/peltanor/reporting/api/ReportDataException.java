package com.peltanor.reporting.api;

/**
 * Exception thrown when performance test data cannot be accessed, retrieved or reported.
 */
public class ReportDataException extends Exception {
    
    /**
     * Fixed so serialized instances stay readable as long as the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Constructor for ReportDataException.
     * 
     * @param message The description of the failure
     */
    public ReportDataException(String message) {
        super(message);
    }
    
    /**
     * Constructor for ReportDataException.
     * 
     * @param message The description of the failure
     * @param cause The underlying cause of the failure
     */
    public ReportDataException(String message, Throwable cause) {
        // Keeps the cause so its stack trace is printed along with this one.
        super(message, cause);
    }
}
