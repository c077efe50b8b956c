/*
 * Mutable bean that keeps the session token alongside the profile fields. Each field is null until
 * it is set.
 */
package com.garsato.model;

/**
 * The signed-in user: the token from sign-in, and the profile.
 */
public class User {
    /**
     * Set separately from the profile fields, so a User can hold a token with no profile yet, or a
     * profile with no token.
     */
    private String token;
    private String name;
    private String email;
    private String phone;
    private String address;
    /**
     * Wallet balance as a boxed whole number; null means it was never set, not zero.
     */
    private Long wallet;
    private String picture;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Long getWallet() {
        return wallet;
    }

    public void setWallet(Long wallet) {
        this.wallet = wallet;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
