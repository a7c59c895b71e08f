/*
 * Serializable key-value holder with an enable flag; its fields are public, so callers can read
 * and set them directly as well as through the accessors.
 */
package com.zenvavex.bd.entity;

import java.io.Serializable;

public class BaseCustomViewModel implements Serializable

{

    public String moduleKey;
    public Object moduleValue;
    public boolean isEnable;

    /**
     * Defaults are an empty key, an empty String rather than null as the value, and enabled.
     */
    public BaseCustomViewModel()

    {

        this.moduleKey = "";
        this.moduleValue = "";
        this.isEnable = true;

    }

    public String getModuleKey() {
        return this.moduleKey;
    }

    public void setModuleKey(String moduleKey) {
        this.moduleKey = moduleKey;
    }

    public Object getModuleValue() {
        return this.moduleValue;
    }

    public void setModuleValue(Object moduleValue) {
        this.moduleValue = moduleValue;
    }

    public boolean isEnable() {
        return this.isEnable;
    }

    public void setEnable(boolean enable) {
        this.isEnable = enable;
    }

}
