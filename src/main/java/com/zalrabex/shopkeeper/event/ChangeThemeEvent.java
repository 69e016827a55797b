/*
 * Carries one mutable type string from the constructor or setter, and getType returns an empty
 * string in place of null.
 */
package com.zalrabex.shopkeeper.event;

public class ChangeThemeEvent {

    public ChangeThemeEvent(String type){
        this.type = type;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    private String type;
}
