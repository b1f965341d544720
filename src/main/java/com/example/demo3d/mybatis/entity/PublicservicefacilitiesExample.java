package com.example.demo3d.mybatis.entity;

/**
 * Equality criteria for selectByExample; the criteria that are set are joined by and, and an
 * example with none matches every row.
 */
public class PublicservicefacilitiesExample {

    private final Criteria criteria = new Criteria();

    /**
     * Always returns the same Criteria object, so a later andCityIdEqualTo overwrites the earlier
     * city id instead of adding a second condition.
     */
    public Criteria createCriteria() {
        return criteria;
    }

    public static class Criteria {
        private Integer cityId;

        public Criteria andCityIdEqualTo(Integer value) {
            this.cityId = value;
            return this;
        }
    }
}
