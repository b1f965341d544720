package com.example.demo3d.mybatis.entity;

/**
 * Equality criteria for selectByExample; the criteria that are set are joined by and, and an
 * example with none matches every row.
 */
public class ModelTypeExample {

    private final Criteria criteria = new Criteria();

    /**
     * Returns one Criteria for the whole example, so setting both fields on it, as in
     * andModelTypeEqualTo("a").andModelIdEqualTo(5), requires both the type and the model id to
     * match.
     */
    public Criteria createCriteria() {
        return criteria;
    }

    public static class Criteria {
        private String modelType;

        private Integer modelId;

        public Criteria andModelTypeEqualTo(String value) {
            this.modelType = value;
            return this;
        }

        public Criteria andModelIdEqualTo(Integer value) {
            this.modelId = value;
            return this;
        }
    }
}
