package com.peltanor.reporting.api.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Data Transfer Object for chart data.
 * 
 * This DTO represents a chart of performance metrics over time with its axes,
 * data series and display options, ready for a visualization library.
 */
public class ChartDataDTO implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Title and chart type have no setters, so they are fixed after construction.
     */
    private String title;
    private String chartType;
    private String xAxisLabel;
    private String yAxisLabel;
    private List<ChartSeriesDTO> series;
    private ChartOptionsDTO options;
    
    /**
     * Constructor for ChartDataDTO.
     * 
     * @param title The title of the chart
     * @param chartType The type of the chart, such as "line"
     */
    public ChartDataDTO(String title, String chartType) {
        this.title = title;
        this.chartType = chartType;
        // Series and options are created here, so getSeries and getOptions never return null.
        // Options start at width 0, height 0 and both flags false until set.
        this.series = new ArrayList<>();
        this.options = new ChartOptionsDTO();
    }
    
    public void addSeries(ChartSeriesDTO chartSeries) {
        // Series keep insertion order; null and duplicate entries are not rejected.
        series.add(chartSeries);
    }
    
    // Getters and Setters
    
    public String getTitle() {
        return title;
    }
    
    public String getChartType() {
        return chartType;
    }
    
    public String getXAxisLabel() {
        return xAxisLabel;
    }
    
    public void setXAxisLabel(String xAxisLabel) {
        this.xAxisLabel = xAxisLabel;
    }
    
    public String getYAxisLabel() {
        return yAxisLabel;
    }
    
    public void setYAxisLabel(String yAxisLabel) {
        this.yAxisLabel = yAxisLabel;
    }
    
    public List<ChartSeriesDTO> getSeries() {
        // Returns the live list, so a caller's changes alter this chart.
        return series;
    }
    
    public ChartOptionsDTO getOptions() {
        return options;
    }
    
    /**
     * DTO for one data series of a chart.
     */
    public static class ChartSeriesDTO implements Serializable {
        
        private static final long serialVersionUID = 1L;
        
        private String name;
        private String color;
        private List<ChartPointDTO> dataPoints;
        
        /**
         * Constructor for ChartSeriesDTO.
         * 
         * @param name The name of the series
         */
        public ChartSeriesDTO(String name) {
            this.name = name;
            // The series starts with no points. Its color stays null until setColor is called.
            this.dataPoints = new ArrayList<>();
        }
        
        public void addDataPoint(ChartPointDTO dataPoint) {
            dataPoints.add(dataPoint);
        }
        
        // Getters and Setters
        
        public String getName() {
            return name;
        }
        
        public String getColor() {
            return color;
        }
        
        public void setColor(String color) {
            this.color = color;
        }
        
        public List<ChartPointDTO> getDataPoints() {
            // Returns the live list, not a copy.
            return dataPoints;
        }
    }
    
    /**
     * DTO for one point of a chart series.
     */
    public static class ChartPointDTO implements Serializable {
        
        private static final long serialVersionUID = 1L;
        
        /**
         * A point has no setters, so it cannot be changed after construction.
         */
        private double x;
        private double y;
        
        /**
         * Constructor for ChartPointDTO.
         * 
         * @param x The position on the x axis
         * @param y The position on the y axis
         */
        public ChartPointDTO(double x, double y) {
            this.x = x;
            this.y = y;
        }
        
        // Getters
        
        public double getX() {
            return x;
        }
        
        public double getY() {
            return y;
        }
    }
    
    /**
     * DTO for the display options of a chart.
     */
    public static class ChartOptionsDTO implements Serializable {
        
        private static final long serialVersionUID = 1L;
        
        /**
         * No constructor sets these, so a new options object has width 0, height 0 and no legend
         * or grid.
         */
        private int width;
        private int height;
        private boolean showLegend;
        private boolean showGrid;
        
        // Getters and Setters
        
        public int getWidth() {
            return width;
        }
        
        public void setWidth(int width) {
            this.width = width;
        }
        
        public int getHeight() {
            return height;
        }
        
        public void setHeight(int height) {
            this.height = height;
        }
        
        public boolean isShowLegend() {
            return showLegend;
        }
        
        public void setShowLegend(boolean showLegend) {
            this.showLegend = showLegend;
        }
        
        public boolean isShowGrid() {
            return showGrid;
        }
        
        public void setShowGrid(boolean showGrid) {
            this.showGrid = showGrid;
        }
    }
}
