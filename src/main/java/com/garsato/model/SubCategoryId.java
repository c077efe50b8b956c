/*
 * Declares a type with no fields and only a no-argument constructor.
 */
package com.garsato.model;

public class SubCategoryId {

    public SubCategoryId(){
    }
}
