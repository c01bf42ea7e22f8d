/*
 * id and name have getters only, so just code that writes fields directly can set them. selected
 * starts false and changes only through setSelected.
 */
package com.talvidex.user.net.model;

public class FeedbackTypeModel {
    private int id;
    private String name;
    private boolean selected;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
