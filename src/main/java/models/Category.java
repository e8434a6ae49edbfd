/*
 * Plain holder for one category, filled by getValue in ResultListener's mode 10.
 */
package models;

/**
 * A category under "categories": its name and thumbnail URL.
 */
public class Category {
    public String name;
    public String thumb;
}
