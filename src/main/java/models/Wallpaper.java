/*
 * Only name and fullPath come from images entries; WallpapersValueListener sets the other three
 * after reading.
 */
package models;

/**
 * A wallpaper under images/<category>. category and wallpaperId come from its path, and fav marks a
 * favourite of the signed-in user.
 */
public class Wallpaper {
    public String wallpaperId;
    public String name;
    public String fullPath;
    public String category;
    public boolean fav;
}
