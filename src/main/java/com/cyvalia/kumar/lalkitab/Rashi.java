package com.cyvalia.kumar.lalkitab;

/**
 * One sign of the grid: the name shown, the name of its page under assets/www and its image.
 */
public class Rashi {
    private String title;
    private String name;
    private int image;

    public Rashi(String title, String name, int image, String number) {
        this.title = title;
        this.name = name;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }
}
