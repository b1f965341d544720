/*
 * A mutable holder for one outline's points and height, filled by Jackson through the setters with
 * no checks on either.
 */
package com.example.demo3d.dto;

import java.util.List;

/**
 * One building outline of a build_model request: its points in order and the height it is raised
 * to.
 */
public class PathGroupDTO {

    private List<Point> points;
    /**
     * A primitive, so an outline sent without a height gets 0.
     */
    private double height;

    public List<Point> getPoints() {
        return points;
    }

    public void setPoints(List<Point> points) {
        this.points = points;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    /**
     * Static, so Jackson can create points without an enclosing PathGroupDTO instance.
     */
    public static class Point {

        private double x;
        private double y;

        public double getX() {
            return x;
        }

        public void setX(double x) {
            this.x = x;
        }

        public double getY() {
            return y;
        }

        public void setY(double y) {
            this.y = y;
        }
    }
}
