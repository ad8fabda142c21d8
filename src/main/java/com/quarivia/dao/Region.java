/*
 * Holds a nullable Long id and a name. Its constructors build it empty, with the id only, or with
 * both, and it carries no DAO session or relation state.
 */
package com.quarivia.dao;

/**
 * Entity mapped to table "REGION".
 */
public class Region {

    private Long id;
    private String name;

    public Region() {
    }

    public Region(Long id) {
        this.id = id;
    }

    public Region(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
